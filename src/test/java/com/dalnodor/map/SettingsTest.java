/*
 * Opens the settings screen from the main screen and checks each entry it leads to, the about,
 * feedback and share screens, and logging out. The open helper clicks a view, checks which
 * activity was started and builds that activity from the recorded intent, so the tests chain
 * screens without real navigation. The backend handle is kept so the feedback test can read what
 * the server stored. Login state goes through AccountTest and CacheUtils.
 */
package com.dalnodor.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalnodor.map.act.AboutA1Activity;
import com.dalnodor.map.act.MainA1Activity;
import com.dalnodor.map.act.OpinionA1Activity;
import com.dalnodor.map.act.PayVipA1Activity;
import com.dalnodor.map.act.ProtocolA1Activity;
import com.dalnodor.map.act.SettingA1Activity;
import com.dalnodor.map.act.ShareA1Activity;
import com.dalnodor.map.dia.LogoutAlertDialog;
import com.dalnodor.net.CacheUtils;
import com.dalnodor.stubs.backend.BackendServer;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The settings screen and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public final TestRule freshEventBus = Wait.freshEventBus();

    /**
     * This is set once for the class and shared by every test, so it may already hold feedback
     * from earlier tests.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void start() {
        backend = Wait.backend();
    }

    @After
    public void close() {
        Device.closeAll();
    }

    /**
     * Fails at once if the click starts a different activity. The returned activity has gone
     * through Robolectric setup, so it is created, started and resumed.
     */
    static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        from.findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /**
     * Settings are reached through ivMenuSetting on the main screen that AccountTest.main returns.
     */
    static SettingA1Activity settings() {
        return open(AccountTest.main(), R.id.ivMenuSetting, SettingA1Activity.class);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void eachSettingOpensItsScreen() {
        SettingA1Activity settings = settings();
        // Both protocol entries open the same screen and differ only in the type extra; 0 is the
        // default if the extra is missing.
        assertEquals(ProtocolA1Activity.USER_AGREEMENT, open(settings, R.id.llSetting1, ProtocolA1Activity.class).getIntent().getIntExtra("type", 0));
        assertEquals(ProtocolA1Activity.PROTOCOL, open(settings, R.id.llSetting2, ProtocolA1Activity.class).getIntent().getIntExtra("type", 0));
        open(settings, R.id.llSetting3, AboutA1Activity.class);
        open(settings, R.id.llSetting4, PayVipA1Activity.class);
        open(settings, R.id.llSetting5, OpinionA1Activity.class);
        open(settings, R.id.llSetting6, ShareA1Activity.class);
        // Log out stays hidden while no login is saved.
        assertEquals(View.GONE, settings.findViewById(R.id.llSetting7).getVisibility());
        settings.findViewById(R.id.ivBack).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aboutShowsTheAppAndItsUpArrowCloses() {
        AboutA1Activity about = open(settings(), R.id.llSetting3, AboutA1Activity.class);
        assertEquals(about.getString(R.string.app_name), text(about, R.id.tvAppName));
        assertEquals("客服QQ：800000000", text(about, R.id.tvQQ));
        assertEquals("v1.0.0", text(about, R.id.tvAppVersion));
        // The home menu item, the up arrow on the action bar, finishes the about screen.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackIsSentAndKeptAndAnEmptyRemarkIsTold() {
        OpinionA1Activity opinion = open(settings(), R.id.llSetting5, OpinionA1Activity.class);
        // The count is taken before this test because the backend is shared, so the new entry is
        // expected at index kept, not 0.
        int kept = backend.getFeedback().size();
        ((TextView) opinion.findViewById(R.id.etPhone)).setText("13700000000");
        // A phone number without a remark gives a toast, and nothing is submitted.
        opinion.findViewById(R.id.btCommit).performClick();
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());

        // nanoTime makes the remark unique, so it cannot match an entry stored earlier.
        String remark = "街景很清楚 " + System.nanoTime();
        ((TextView) opinion.findViewById(R.id.etRemark)).setText(remark);
        opinion.findViewById(R.id.btCommit).performClick();
        // The screen finishes once the submit succeeds, and the backend list then holds one more
        // entry with this remark and phone.
        Wait.until(opinion::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        List<Map<String, String>> feedback = backend.getFeedback();
        assertEquals(kept + 1, feedback.size());
        assertEquals(remark, feedback.get(kept).get("remark"));
        assertEquals("13700000000", feedback.get(kept).get("phone"));
    }

    @Test
    public void shareOpensTheChooserWithTheAppName() {
        ShareA1Activity share = open(settings(), R.id.llSetting6, ShareA1Activity.class);
        // The share button wraps an ACTION_SEND intent in a chooser, and its text starts with the
        // app name.
        share.findViewById(R.id.btShare).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(share.getString(R.string.app_name)));
    }

    @Test
    public void logOutShowsOnlyWhileLoggedInAndClearsTheLogin() {
        // saveLogin(0) stores a login before the main screen starts, so the screen shows the user
        // id.
        AccountTest.saveLogin(0);
        MainA1Activity main = Device.startMain();
        assertEquals("ID:12345678", text(main, R.id.tvUserId));
        SettingA1Activity settings = open(main, R.id.ivMenuSetting, SettingA1Activity.class);
        View logout = settings.findViewById(R.id.llSetting7);
        assertEquals(View.VISIBLE, logout.getVisibility());
        // The dialog's close button leaves the login in place.
        Dialog ask = AccountTest.clickForDialog(logout);
        assertTrue(ask instanceof LogoutAlertDialog);
        ask.findViewById(R.id.tvClose).performClick();
        assertTrue(CacheUtils.isLogin());

        // The confirm button logs out: the login is cleared, the entry is hidden and a toast is
        // shown.
        AccountTest.clickForDialog(logout).findViewById(R.id.tvLogin).performClick();
        assertFalse(CacheUtils.isLogin());
        assertEquals(View.GONE, logout.getVisibility());
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        // comeBack returns to main, which then shows the logged-out label and enables llLogin.
        Device.comeBack(main);
        assertEquals("未登录...", text(main, R.id.tvUserId));
        assertTrue(main.findViewById(R.id.llLogin).isEnabled());
    }
}
