/*
 * Robolectric tests of the street view screens: the Baidu panorama page opened from a URL extra or
 * from coordinates, the Google street page, and the Baidu Mercator conversion in StreetUtils.
 * Activities are opened with Device.open and closed after each test with Device.closeAll, and the
 * backend on Wait.PORT runs once for the class. web() and tap() reach the WebView the activity
 * puts into web_layout and drive its WebViewClient as a tapped link would. The error test posts
 * location replies on a fresh EventBus and reads the toast each one leaves.
 */
package com.dalnodor.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalnodor.map.act.BaiduA1PanoramaActivity;
import com.dalnodor.map.act.GoogleA1StreetActivity;
import com.dalnodor.map.act.MainA1Activity;
import com.dalnodor.map.event.StreetMessageEvent;
import com.dalnodor.map.utils.StreetUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StreetViewTest {
    @Rule
    public final TestRule freshEventBus = Wait.freshEventBus();

    /**
     * The page URL that the first baidumap link returns to.
     */
    private static final String PAGE = "https://map.baidu.com/mobile/webapp/index/streetview/pid=X";

    @BeforeClass
    public static void backend() {
        Wait.backend();
    }

    @After
    public void close() {
        Device.closeAll();
    }

    /**
     * The activity's WebView is expected as the first child of web_layout; with no child this
     * returns null.
     */
    private static WebView web(android.app.Activity activity) {
        return (WebView) ((ViewGroup) activity.findViewById(R.id.web_layout)).getChildAt(0);
    }

    /**
     * Feeds the WebViewClient a main-frame GET with a user gesture for the given URL and returns
     * its answer: true means the app handled the link itself, false lets the WebView load it.
     */
    private static boolean tap(WebView web, String url) {
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        });
    }

    @Test
    public void urlExtraLoadsUnderTitleAndBaidumapLinksReloadOnlyOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaiduA1PanoramaActivity.class)
                .putExtra("url", PAGE).putExtra("title", "故宫");
        BaiduA1PanoramaActivity page = Device.open(BaiduA1PanoramaActivity.class, intent);
        assertEquals("故宫", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView web = web(page);
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());

        // Moving to another page first makes the reload visible: after the first baidumap link the
        // last URL is PAGE again.
        web.loadUrl("https://map.baidu.com/other");
        assertTrue(tap(web, "baidumap://map/streetview"));
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        // A second baidumap link is still claimed (true) but no longer reloads, so the last URL
        // stays the one just loaded.
        web.loadUrl("https://map.baidu.com/other");
        assertTrue(tap(web, "baidumap://map/streetview"));
        assertEquals("https://map.baidu.com/other", shadowOf(web).getLastLoadedUrl());
        // An ordinary https link is not claimed and is left to the WebView.
        assertFalse(tap(web, "https://map.baidu.com/next"));

        GoogleA1StreetActivity.startMe(page, "https://www.google.com/maps/@?pano=abc", "自由女神像");
        GoogleA1StreetActivity google = Device.open(GoogleA1StreetActivity.class,
                shadowOf(page).getNextStartedActivity());
        assertEquals("自由女神像", ((TextView) google.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://www.google.com/maps/@?pano=abc", shadowOf(web(google)).getLastLoadedUrl());
        // The back icon finishes the Google page.
        google.findViewById(R.id.ivBack).performClick();
        assertTrue(google.isFinishing());
    }

    @Test
    public void noPanoramaFailedAndBadRepliesAreTold() {
        MainA1Activity main = Device.startMain();
        // Clears earlier toasts so the wait below matches only the error from this panorama
        // lookup.
        ShadowToast.reset();
        BaiduA1PanoramaActivity.startMe(main, 30.5, 114.3);
        BaiduA1PanoramaActivity page = Device.open(BaiduA1PanoramaActivity.class, shadowOf(main).getNextStartedActivity());
        // No panorama is expected for this point, so the page only reports the load error; the
        // lookup reply arrives later, hence the wait.
        Wait.until(() -> "加载街景出错".equals(ShadowToast.getTextOfLatestToast()));

        // Four bad replies: none at all (a failed request), an empty body, non-JSON text, and JSON
        // whose content item has no fields. Each must give the same error toast, and the reply
        // doubles as the assertion message.
        for (String reply : new String[]{null, "", "<html>", "{\"content\":[{}]}"}) {
            ShadowToast.reset();
            StreetMessageEvent.BaiduLocationMessageEvent event = new StreetMessageEvent.BaiduLocationMessageEvent();
            event.success = reply != null;
            event.result = reply;
            EventBus.getDefault().post(event);
            // Runs any delivery the post queued on the main looper before the toast is read.
            ShadowLooper.idleMainLooper();
            assertEquals(reply, "加载街景出错", ShadowToast.getTextOfLatestToast());
        }
        // No WebView was ever added for any of these replies.
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.web_layout)).getChildCount());
    }

    @Test
    public void convertLL2MCGivesBaidusBeijingValue() {
        // Baidu's Mercator values for this Beijing point, checked to within 0.01.
        Map<String, Double> mc = StreetUtils.convertLL2MC(116.403874, 39.914889);
        assertEquals(12958160.97, mc.get("x"), 0.01);
        assertEquals(4825907.72, mc.get("y"), 0.01);
        // Negating both inputs negates both outputs, so points south and west of zero are handled
        // by their sign.
        Map<String, Double> south = StreetUtils.convertLL2MC(-116.403874, -39.914889);
        assertEquals(-12958160.97, south.get("x"), 0.01);
        assertEquals(-4825907.72, south.get("y"), 0.01);
    }
}
