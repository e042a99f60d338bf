package com.dalnodor.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;

import androidx.core.view.WindowCompat;

import com.api.common.categories.ContextsKt;
import com.api.common.ui.activity.CommonWebActivity;
import com.api.common.util.IdUtils;
import com.dalnodor.map.act.LauncherA1Activity;
import com.dalnodor.map.act.MainA1Activity;
import com.dalnodor.map.act.ProtocolA1Activity;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** Start-up, first-run consent, the agreement pages, the common web page and the device id. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * Before each test this clears EventBus's default instance, so a reply left queued when an
     * earlier test ended cannot hold up the bus this test uses.
     */
    @Rule
    public final TestRule freshEventBus = Wait.freshEventBus();


    @BeforeClass
    public static void backend() {
        Wait.backend();
    }

    /**
     * The one-element array is an out-parameter: the caller gets the launcher through it and the
     * consent dialog as the result. getLatestDialog gives null if setup showed no dialog.
     */
    private static Dialog launchForConsent(LauncherA1Activity[] launcher) {
        launcher[0] = Robolectric.buildActivity(LauncherA1Activity.class).setup().get();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void agreeingRunsTheSdkSetupAndUnpacksTheMapPages() {
        LauncherA1Activity[] launcher = new LauncherA1Activity[1];
        launchForConsent(launcher).findViewById(R.id.btOpen).performClick();
        File page = new File(App.ref.getFilesDir(), "3dmap/index.html");
        // The pages are unpacked after the agree tap returns, so this polls the main looper until
        // index.html exists, failing after 10 s.
        Wait.until(page::exists);
        assertEquals("file://" + page.getParent(), App.ref.localMapWebDir());
        // Also checks that the launcher's status bar was switched to the light appearance, which
        // means dark icons.
        assertTrue(WindowCompat.getInsetsController(launcher[0].getWindow(), launcher[0].getWindow().getDecorView()).isAppearanceLightStatusBars());
    }

    @Test
    public void decliningLeavesTheAppWithoutStoringConsent() {
        LauncherA1Activity[] launcher = new LauncherA1Activity[1];
        launchForConsent(launcher).findViewById(R.id.btClose).performClick();
        // Declining finishes the launcher without writing app.agree, so reading it gives back the
        // default false and the dialog would show again on the next start.
        assertTrue(launcher[0].isFinishing());
        assertFalse(App.ref.cache.getBoolean("app.agree", false));
    }

    @Test
    public void aSecondStartSkipsTheDialogAndOpensTheMap() {
        // Storing consent before the launcher is built is what makes it skip the dialog.
        App.ref.cache.putBoolean("app.agree", true);
        LauncherA1Activity launcher = Robolectric.buildActivity(LauncherA1Activity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // The launcher finishes some time after setup rather than within it, so this waits before
        // reading which activity it started.
        Wait.until(launcher::isFinishing);
        assertEquals(MainA1Activity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theConsentLinksOpenTheAgreementAndThePrivacyPolicy() {
        LauncherA1Activity[] launcher = new LauncherA1Activity[1];
        Dialog dialog = launchForConsent(launcher);
        dialog.findViewById(R.id.tvUserAgreement).performClick();
        // The link tap only starts an intent; the page is built from the intent read off the
        // launcher's shadow, as Android would deliver it.
        ProtocolA1Activity page = Robolectric.buildActivity(ProtocolA1Activity.class, shadowOf(launcher[0]).getNextStartedActivity()).setup().get();
        assertEquals("用户协议", page.<android.widget.TextView>findViewById(R.id.tvTitle).getText().toString());
        WebView web = page.findViewById(R.id.webView);
        // The company query parameter is percent-encoded UTF-8.
        assertEquals("http://127.0.0.1:18080/protocol/user.html?soft=jiejing&company=%E8%BE%BE%E8%AF%BA%E5%A4%9A%E5%9C%B0%E5%9B%BE%E7%A7%91%E6%8A%80",
                shadowOf(web).getLastLoadedUrl());
        // The page registers a JavaScript interface under this name; calling its getters directly
        // checks what the page script would read.
        ProtocolA1Activity.JsInterface js = (ProtocolA1Activity.JsInterface) ((ShadowWebView) shadowOf(web)).getJavascriptInterface("DuanZiObject");
        assertEquals("800000000", js.getKefuQQ());
        assertEquals("达诺多地图科技", js.getCompany());

        // The dialog is still open after the first link, so its second link can be tapped; only
        // the title and the path of the privacy URL are checked.
        dialog.findViewById(R.id.tvPrivacy).performClick();
        page = Robolectric.buildActivity(ProtocolA1Activity.class, shadowOf(launcher[0]).getNextStartedActivity()).setup().get();
        assertEquals("隐私政策", page.<android.widget.TextView>findViewById(R.id.tvTitle).getText().toString());
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl().contains("/protocol/privacy.html?"));
    }

    @Test
    public void theCommonWebPageLoadsItsUrlUnderItsTitleAndStaysBlankWithout() {
        CommonWebActivity.Companion.startActivity(App.ref, "标题", "http://127.0.0.1:18080/page.html");
        // The page was started from the application context, so its intent is read from the
        // application's shadow.
        Intent intent = shadowOf(App.ref).getNextStartedActivity();
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
        assertEquals("标题", web.getTitle().toString());
        assertEquals("http://127.0.0.1:18080/page.html", shadowOf(web.binding.web).getLastLoadedUrl());
        assertEquals(ContextsKt.getAppName(App.ref), web.appName());

        // Rebuilding from the same intent without the URL extra: the page must stay open and load
        // nothing, so the last loaded URL is null.
        intent.removeExtra(CommonWebActivity.EXTRA_URL);
        web = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
        assertFalse(web.isFinishing());
        assertNull(shadowOf(web.binding.web).getLastLoadedUrl());
    }

    @Test
    public void theDeviceIdIsTheHashedAndroidIdComputedOnce() throws Exception {
        // Robolectric lets a test write ANDROID_ID. The expected id is the md5 of "androidid_"
        // followed by that value, here md5("androidid_1234abcd").
        Settings.Secure.putString(App.ref.getContentResolver(), Settings.Secure.ANDROID_ID, "1234abcd");
        String id = IdUtils.INSTANCE.getUniqueId();
        assertEquals(ContextsKt.md5("androidid_1234abcd"), id);
        // Changing ANDROID_ID afterwards must not change the id: the first result is kept and
        // returned again.
        Settings.Secure.putString(App.ref.getContentResolver(), Settings.Secure.ANDROID_ID, "ffff0000");
        assertEquals(id, IdUtils.INSTANCE.getUniqueId());
    }
}
