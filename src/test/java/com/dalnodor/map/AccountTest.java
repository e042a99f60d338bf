/*
 * Drives sign-in and registration from the main map's drawer against the backend replacement,
 * which is started once for the class, and then checks both the drawer and what CacheUtils stored.
 * Each test opens the main map through Device.startMain. The @After step destroys every screen
 * opened that way, and the rule gives each test its own EventBus, so no test sees another test's
 * screens or events. A login can also be written directly with saveLogin to test expiry without
 * going through the dialog.
 */
package com.dalnodor.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnodor.map.act.MainA1Activity;
import com.dalnodor.map.act.ProtocolA1Activity;
import com.dalnodor.map.dia.LoginAlertDialog;
import com.dalnodor.map.dia.RegisterAlertDialog;
import com.dalnodor.net.ApiClient;
import com.dalnodor.net.CacheUtils;
import com.dalnodor.net.common.vo.LoginVO;
import com.dalnodor.net.constants.FeatureEnum;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login and register from the main map's drawer, and the VIP state the drawer shows. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public final TestRule freshEventBus = Wait.freshEventBus();


    /**
     * Runs once before any test so that the launcher's config request and the login requests have
     * a server to answer them.
     */
    @BeforeClass
    public static void backend() {
        Wait.backend();
    }

    @After
    public void close() {
        Device.closeAll();
    }

    static MainA1Activity main() {
        return Device.startMain();
    }

    /**
     * The click has to show its dialog synchronously, because the newest dialog is taken right
     * after performClick.
     */
    static Dialog clickForDialog(View view) {
        view.performClick();
        return ShadowDialog.getLatestDialog();
    }

    static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    /** Stores a login the way a purchase would (only a test may do this). */
    static void saveLogin(long expireTime) {
        CacheUtils.saveLoginData(ApiClient.GSON.fromJson("{userId:12345678,phone:'13800000000',token:'t',features:[{feature:'MAP_VR',expireTime:"
                + expireTime + "}]}", LoginVO.class));
    }

    /**
     * Compares resources rather than bitmaps: the shadow reports which resource id the drawable
     * was created from, so callers compare the result with R.mipmap ids.
     */
    static int vipIcon(MainA1Activity main) {
        ImageView icon = main.findViewById(R.id.ivVipTypeImage);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void loginFromTheDrawerShowsTheUserIdAndVipStateAndDisablesLogin() {
        MainA1Activity main = main();
        Dialog login = clickForDialog(main.findViewById(R.id.llLogin));
        assertTrue(login instanceof LoginAlertDialog);
        login.findViewById(R.id.tvLogin).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Clears the toast so the next assertion is satisfied only by a new toast from the code
        // button, not by the one still recorded from the login button.
        ShadowToast.reset();
        login.findViewById(R.id.tvGetCode).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.etPhone, "13800000000");
        login.findViewById(R.id.tvGetCode).performClick();
        // The code request goes to the backend, so the toast arrives asynchronously and the test
        // waits for it rather than asserting at once.
        Wait.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.findViewById(R.id.tvGetCode).getWidth() > 0);
        login.findViewById(R.id.tvLogin).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.etVerification, "1234");
        login.findViewById(R.id.tvLogin).performClick();
        Wait.until(() -> !login.isShowing());

        long userId = CacheUtils.getLoginData().getUserId();
        assertEquals("ID:" + userId, ((TextView) main.findViewById(R.id.tvUserId)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.tvClickLogin).getVisibility());
        // A fresh login holds no unexpired MAP_VR, so the drawer keeps the normal icon and canUse
        // stays false.
        assertEquals(R.mipmap.menu_vip_normal, vipIcon(main));
        assertFalse(main.findViewById(R.id.llLogin).isEnabled());
        assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));
    }

    @Test
    public void registerNeedsItsBoxTickedThenSignsIn() {
        MainA1Activity main = main();
        Dialog login = clickForDialog(main.findViewById(R.id.llLogin));
        Dialog register = clickForDialog(login.findViewById(R.id.tvGoRegister));
        assertTrue(register instanceof RegisterAlertDialog);
        // Opening registration hides the login dialog, so only one of the two is showing at a
        // time.
        assertFalse(login.isShowing());

        register.findViewById(R.id.tvAgreement).performClick();
        Intent agreement = shadowOf(main).getNextStartedActivity();
        assertEquals(ProtocolA1Activity.class.getName(), agreement.getComponent().getClassName());
        // getIntExtra falls back to 0, so the check also fails when the extra is missing.
        assertEquals(ProtocolA1Activity.USER_AGREEMENT, agreement.getIntExtra("type", 0));

        type(register, R.id.etPhone, "13900000000");
        type(register, R.id.etVerification, "1234");
        register.findViewById(R.id.tvLogin).performClick();
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // Without the ticked box no request is made and nothing is stored.
        assertFalse(CacheUtils.isLogin());

        register.findViewById(R.id.checkbox).performClick();
        register.findViewById(R.id.tvLogin).performClick();
        Wait.until(() -> !register.isShowing());
        assertEquals("ID:" + CacheUtils.getLoginData().getUserId(), ((TextView) main.findViewById(R.id.tvUserId)).getText().toString());
    }

    @Test
    public void aFeatureCountsOnlyWhileItsExpiryIsAhead() {
        assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));
        // An expireTime one minute in the past fails the expireTime > now check in canUse, so the
        // feature does not count.
        saveLogin(System.currentTimeMillis() - 60_000);
        assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));
        assertEquals(R.mipmap.menu_vip_normal, vipIcon(main()));

        // An expireTime one day ahead (86 400 000 ms) passes the check. A newly started main map
        // reads the stored record and shows the VIP icon together with the userId from the saved
        // JSON.
        saveLogin(System.currentTimeMillis() + 86_400_000L);
        assertTrue(CacheUtils.canUse(FeatureEnum.MAP_VR));
        MainA1Activity main = main();
        assertEquals(R.mipmap.menu_vip_v, vipIcon(main));
        assertEquals("ID:12345678", ((TextView) main.findViewById(R.id.tvUserId)).getText().toString());
    }
}
