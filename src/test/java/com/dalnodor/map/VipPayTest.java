/*
 * Robolectric tests of the VIP purchase flow: the buy dialog shown from the main map, the pay
 * screen's product list and price line, the result of an order that was not paid, and the entry
 * activity that receives WeChat's pay result. Main screens come from AccountTest.main. payScreen
 * builds the pay activity and waits until its three product cards are laid out, since the list
 * fills only after setup. The backend on Wait.PORT runs once for the class, each test gets a fresh
 * EventBus, and Device.closeAll runs after each test.
 */
package com.dalnodor.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnodor.map.act.MainA1Activity;
import com.dalnodor.map.act.PayVipA1Activity;
import com.dalnodor.map.dia.BuyVipAlertDialog;
import com.dalnodor.map.dia.TipsDialog;
import com.dalnodor.map.wxapi.WXPayEntryActivity;
import com.dalnodor.net.CacheUtils;
import com.dalnodor.net.constants.FeatureEnum;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The buy dialog, the pay screen and WeChat's pay result entry (on a phone-sized screen: the pay layout needs it). */
@RunWith(RobolectricTestRunner.class)
public class VipPayTest {
    @Rule
    public final TestRule freshEventBus = Wait.freshEventBus();


    @BeforeClass
    public static void backend() {
        Wait.backend();
    }

    @After
    public void close() {
        Device.closeAll();
    }

    /**
     * Reads the text of the TextView with this id under root; a view of another type throws
     * ClassCastException.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static PayVipA1Activity payScreen() {
        PayVipA1Activity pay = Robolectric.buildActivity(PayVipA1Activity.class).setup().get();
        RecyclerView list = pay.findViewById(R.id.recyclerView);
        // The products arrive after setup, so this polls for three cards, failing after 10 s.
        Wait.until(() -> list.getChildCount() == 3);
        return pay;
    }

    @Test
    public void zoomingPastTheLimitAsksToBuyAndLeadsToThePayScreen() {
        MainA1Activity main = AccountTest.main();
        // Seven zoom-in taps go past the zoom a non-member may use, which must bring up the buy
        // dialog.
        for (int i = 0; i < 7; i++) {
            main.findViewById(R.id.ivScaleIn).performClick();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BuyVipAlertDialog);
        assertTrue(dialog.isShowing());
        assertEquals("普通用户只能查看到当前级别的地图，开通会员即可查看更清晰的地图", text(dialog.getWindow().getDecorView(), R.id.tvDes));
        // Going on to buy closes the dialog and starts the pay screen from the main activity.
        dialog.findViewById(R.id.cardGoVip).performClick();
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PayVipA1Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theBuyDialogTellsWhyAndCloses() {
        MainA1Activity main = AccountTest.main();
        // Without an argument the dialog gives the street view reason, and showBuyVipDialog(true)
        // must give a different one. Closing the dialog starts no activity, as the final null
        // check confirms.
        main.showBuyVipDialog();
        Dialog vip = ShadowDialog.getLatestDialog();
        String why = text(vip.getWindow().getDecorView(), R.id.tvDes);
        assertEquals("该功能为会员专享，开通会员即可查看全部街景", why);
        vip.findViewById(R.id.close).performClick();
        assertFalse(vip.isShowing());
        main.showBuyVipDialog(true);
        assertNotEquals(why, text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvDes));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void payScreenChecksOneProductAndShowsItsDailyPrice() {
        PayVipA1Activity pay = payScreen();
        RecyclerView list = pay.findViewById(R.id.recyclerView);
        String[] lines = {"1个月", "1年", "终身"};
        for (int i = 0; i < 3; i++) {
            View card = list.getChildAt(i);
            // At first only the first card is checked and shows the hot mark; the other cards hide
            // it as INVISIBLE, which keeps its space.
            assertEquals(i == 0, card.findViewById(R.id.ll_product_wrapper).isSelected());
            assertEquals(i == 0 ? View.VISIBLE : View.INVISIBLE, card.findViewById(R.id.ivHot).getVisibility());
            assertEquals(lines[i], text(card, R.id.tv_product_features));
        }
        assertEquals("18.8", text(list.getChildAt(0), R.id.tv_current_price));
        // The line under the list shows the checked product's lowest price per day.
        assertEquals("低至¥0.63/天", text(pay.getWindow().getDecorView(), R.id.tvPriceAverage));

        list.getChildAt(2).performClick();
        // The selection change is waited for; once it lands, no other card stays checked.
        Wait.until(() -> list.getChildAt(2).findViewById(R.id.ll_product_wrapper).isSelected());
        assertFalse(list.getChildAt(0).findViewById(R.id.ll_product_wrapper).isSelected());
        assertFalse(list.getChildAt(1).findViewById(R.id.ll_product_wrapper).isSelected());
        // The lifetime product shows a one-time payment line instead of a daily price.
        assertEquals("一次付费，终身使用", text(pay.getWindow().getDecorView(), R.id.tvPriceAverage));
        list.getChildAt(1).performClick();
        assertEquals("低至¥0.16/天", text(pay.getWindow().getDecorView(), R.id.tvPriceAverage));
    }

    @Test
    public void anUnpaidOrderIsToldAndKeepsTheVipState() {
        // Saves a login with a time 1 ms before now, and the member-only MAP_VR feature is
        // expected to stay unusable.
        AccountTest.saveLogin(System.currentTimeMillis() - 1);
        String before = CacheUtils.getLoginData().getToken();
        PayVipA1Activity pay = payScreen();
        // Each pay button is tried in turn on the same screen; each attempt must report the same
        // outcome and change nothing.
        for (int button : new int[]{R.id.btWechat, R.id.btAliy}) {
            pay.findViewById(button).performClick();
            // The order reply comes back asynchronously, so this waits until the latest dialog is
            // a showing TipsDialog.
            Wait.until(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog && ShadowDialog.getLatestDialog().isShowing());
            Dialog told = ShadowDialog.getLatestDialog();
            assertEquals("本次支付没有完成，会员状态未变更", text(told.getWindow().getDecorView(), R.id.text1));
            told.findViewById(R.id.bt_ok).performClick();
            // After confirming, the feature stays locked, the saved token is the same, and the pay
            // screen remains open for another try.
            assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));
            assertEquals(before, CacheUtils.getLoginData().getToken());
            assertFalse(pay.isFinishing());
        }
    }

    @Test
    public void weChatPayResultIsToldAndTheEntryCloses() {
        MainA1Activity main = AccountTest.main();
        // No AlertDialog may be showing on the main screen before the pay result arrives.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof AlertDialog);
        }
        // -2 is WeChat's user-cancel error code; the entry must toast the cancel message and
        // finish itself.
        Intent result = new Intent(main, WXPayEntryActivity.class).putExtra("_wxapi_baseresp_errcode", -2);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, result).setup().get();
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }
}
