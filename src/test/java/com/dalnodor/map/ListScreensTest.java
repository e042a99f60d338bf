/*
 * Walks the list screens from the main map: the featured card, the country grid and hot strip, a
 * country's paged spots, the panorama and VR lists and panorama search. Every screen is started
 * through start, which records its controller; next follows the intent the previous screen
 * started, so each test runs as a chain of real navigations. After each test the recorded screens
 * are destroyed newest first. Paid spots are checked in both states: without MAP_VR a buy dialog
 * appears, and after a login carrying an unexpired MAP_VR the same click opens the spot.
 */
package com.dalnodor.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnodor.map.act.BaiduA1PanoramaActivity;
import com.dalnodor.map.act.CountryA1AllListActivity;
import com.dalnodor.map.act.CountryA1DetailListActivity;
import com.dalnodor.map.act.CountryA1ListActivity;
import com.dalnodor.map.act.GoogleA1StreetActivity;
import com.dalnodor.map.act.LauncherA1Activity;
import com.dalnodor.map.act.MainA1Activity;
import com.dalnodor.map.act.PanoramaListA1Activity;
import com.dalnodor.map.act.SearchPanoramaA1Activity;
import com.dalnodor.map.act.VRA1ListActivity;
import com.dalnodor.map.act.WebA1Activity;
import com.dalnodor.map.bean.Constant;
import com.dalnodor.net.CacheUtils;
import com.dalnodor.net.common.vo.CountryVO;
import com.dalnodor.net.common.vo.LoginVO;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7-10: the featured card, world panoramas by country, panorama and VR lists, panorama search. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    @Rule
    public final TestRule freshEventBus = Wait.freshEventBus();

    /**
     * Every controller built by start, in start order, so that destroy can tear down the whole
     * chain each test navigated.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        Wait.backend();
    }

    @After
    public void destroy() {
        // Walks backwards so that screens opened from another are destroyed before the screen that
        // opened them.
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
    }

    @Test
    public void mainCardShowsTheFirstBaiduSpotAndOpensItsVrPageWithTheIntroduction() {
        MainA1Activity main = main();
        // The launcher's config request has stored this prefix through CacheUtils.saveConfig, and
        // spot posters are relative to it.
        assertEquals("http://127.0.0.1:18080/img/", CacheUtils.getConfig("mapvr_image_url_prefix", null));
        View card = main.findViewById(R.id.bottomCard);
        Wait.until(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("天安门广场", text(main, R.id.tvMainStreetName));
        ImageView poster = main.findViewById(R.id.ivMainStreet);
        // The poster counts as loaded only once a bitmap replaces whatever drawable the view held
        // before.
        Wait.until(() -> poster.getDrawable() instanceof BitmapDrawable);

        card.performClick();
        WebA1Activity web = (WebA1Activity) next(main);
        assertEquals("天安门广场", text(web, R.id.tv_title));
        // The web screen loads the spot's vrUrl, and for this spot the introduction panel starts
        // open.
        assertEquals("http://127.0.0.1:18080/vr/101.html", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(text(web, R.id.tvIntroduce).startsWith("天安门广场位于北京"));
        View panel = web.findViewById(R.id.llIntroduce);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The close and open buttons only toggle the panel between GONE and VISIBLE, and the page
        // stays loaded.
        web.findViewById(R.id.ivCloseIntroduce).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        web.findViewById(R.id.ivIntroduce).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void countriesGridAndHotStripThenAllCountriesThenACountrysSpots() {
        MainA1Activity main = main();
        main.findViewById(R.id.llPanoramaW).performClick();
        CountryA1ListActivity countries = (CountryA1ListActivity) next(main);
        RecyclerView grid = list(countries, R.id.recyclerview, 10);
        assertEquals("USA", ((TextView) grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_name)).getText().toString());
        RecyclerView hot = list(countries, R.id.hotRecyclerView, 5);

        countries.findViewById(R.id.ivSearch).performClick();
        Intent search = shadowOf(countries).getNextStartedActivity();
        assertEquals(SearchPanoramaA1Activity.class.getName(), search.getComponent().getClassName());
        // Search started from the world countries screen is limited to international spots from
        // the "google" source.
        assertTrue(search.getBooleanExtra("international", false));
        assertEquals("google", search.getStringExtra("source"));

        countries.findViewById(R.id.ivCountryMenu).performClick();
        CountryA1AllListActivity all = (CountryA1AllListActivity) next(countries);
        RecyclerView allGrid = list(all, R.id.recyclerview, 10);
        // the all-countries reply reached the strip too, before this screen
        shadowOf(Looper.getMainLooper()).idle();
        // The hot strip still shows 5 items after the all-countries reply has been handled, so
        // that reply does not replace its contents.
        assertEquals(5, hot.getAdapter().getItemCount());

        allGrid.findViewHolderForAdapterPosition(3).itemView.performClick();
        CountryA1DetailListActivity france = (CountryA1DetailListActivity) next(all);
        assertEquals("法国热门景点", text(france, R.id.tvTitle));
        assertEquals("发现法国", text(france, R.id.tvCountry));
        list(france, R.id.recyclerview, 5);

        hot.findViewHolderForAdapterPosition(1).itemView.performClick();
        CountryA1DetailListActivity detail = (CountryA1DetailListActivity) next(countries);
        // The country reaches the detail screen as a Parcelable extra and comes back through
        // CountryVO's parcel constructor.
        assertEquals("美国", detail.getIntent().<CountryVO>getParcelableExtra("country").getName());
        list(detail, R.id.recyclerview, 20);
    }

    @Test
    public void countrySpotsPageBy20AndVipSpotsAskToBuy() {
        MainA1Activity main = main();
        main.findViewById(R.id.llPanoramaW).performClick();
        CountryA1ListActivity countries = (CountryA1ListActivity) next(main);
        list(countries, R.id.recyclerview, 10).findViewHolderForAdapterPosition(2).itemView.performClick();
        CountryA1DetailListActivity usa = (CountryA1DetailListActivity) next(countries);
        RecyclerView spots = list(usa, R.id.recyclerview, 20);
        SmartRefreshLayout refresh = usa.findViewById(R.id.refreshLayout);
        // The first page holds 20 spots and loading more is triggered. Once 23 items are in and
        // the layout is idle, a second autoLoadMore returns false, so loading stops after that
        // page.
        assertTrue(refresh.autoLoadMore());
        Wait.until(() -> spots.getAdapter().getItemCount() == 23 && refresh.getState() == RefreshState.None);
        assertFalse(refresh.autoLoadMore());

        // 时代广场 (VIP) while payment is needed and MAP_VR is not bought
        spots.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(buy.isShowing());
        assertNotNull(buy.findViewById(R.id.cardGoVip));
        // No activity was started, so the dialog took the place of the street view.
        assertNull(shadowOf(usa).getNextStartedActivity());

        // 自由女神像 (not VIP)
        spots.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent street = shadowOf(usa).getNextStartedActivity();
        assertEquals(GoogleA1StreetActivity.class.getName(), street.getComponent().getClassName());
        assertEquals("自由女神像", street.getStringExtra("title"));
        // The URL is built from the spot's latitude, longitude and panoId with the same helper the
        // app uses.
        assertEquals(Constant.getGoogleStreetUrl(40.6892, -74.0445, "sSxOZ73ilseQaMwdcuFP01"), street.getStringExtra("url"));

        // a bought MAP_VR opens the VIP spot
        CacheUtils.saveLoginData(new Gson().fromJson("{userId:1,features:[{feature:MAP_VR,expireTime:"
                + (System.currentTimeMillis() + 60_000) + "}]}", LoginVO.class));
        // canUse is read at click time, so a login saved while the screen is open takes effect
        // without restarting it.
        spots.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("时代广场", shadowOf(usa).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void panoramaListSwitchesChinaAndWorldAndOpensTheirStreetViews() {
        MainA1Activity main = main();
        main.findViewById(R.id.llPanorama).performClick();
        PanoramaListA1Activity panoramas = (PanoramaListA1Activity) next(main);
        RecyclerView spots = list(panoramas, R.id.recyclerview, 12);
        spots.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.cardGoVip));
        spots.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent baidu = shadowOf(panoramas).getNextStartedActivity();
        assertEquals(BaiduA1PanoramaActivity.class.getName(), baidu.getComponent().getClassName());
        // Coordinates are compared within 1e-9 because they travel as doubles in the intent.
        assertEquals(39.915119, baidu.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(116.403963, baidu.getDoubleExtra("longitude", 0), 1e-9);

        panoramas.findViewById(R.id.llSelectWorld).performClick();
        assertEquals("国外街景", text(panoramas, R.id.tvSelectType));
        // The list is refilled from the world source; the wait lasts until row 0 shows the first
        // foreign spot, and the list then holds 20 items.
        Wait.until(() -> "自由女神像".equals(title(spots, 0)));
        list(panoramas, R.id.recyclerview, 20).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent google = shadowOf(panoramas).getNextStartedActivity();
        assertEquals(GoogleA1StreetActivity.class.getName(), google.getComponent().getClassName());
        assertEquals("自由女神像", google.getStringExtra("title"));
    }

    @Test
    public void vrListAsksToBuyAVipSpotAndOpensAPlainOnesPageWithTheIntroductionClosed() {
        MainA1Activity main = main();
        main.findViewById(R.id.llVR).performClick();
        VRA1ListActivity vr = (VRA1ListActivity) next(main);
        RecyclerView spots = list(vr, R.id.recyclerview, 12);
        // 故宫博物院 (VIP) while payment is needed and MAP_VR is not bought
        spots.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.cardGoVip));
        assertNull(shadowOf(vr).getNextStartedActivity());
        spots.findViewHolderForAdapterPosition(2).itemView.performClick();
        WebA1Activity web = (WebA1Activity) next(vr);
        assertEquals("八达岭长城", text(web, R.id.tv_title));
        // Unlike the featured card's page, a page opened from the VR list starts with the
        // introduction panel hidden.
        assertEquals(View.GONE, web.findViewById(R.id.llIntroduce).getVisibility());
    }

    @Test
    public void panoramaSearchFindsSpotsAndTellsEmptyKeywordAndNoResult() {
        MainA1Activity main = main();
        main.findViewById(R.id.llPanorama).performClick();
        PanoramaListA1Activity panoramas = (PanoramaListA1Activity) next(main);
        list(panoramas, R.id.recyclerview, 12);
        panoramas.findViewById(R.id.ivSearch).performClick();
        SearchPanoramaA1Activity search = (SearchPanoramaA1Activity) next(panoramas);
        EditText field = search.findViewById(R.id.et_search);

        search.findViewById(R.id.btn_search).performClick();
        // An empty keyword is rejected with a toast before any request is made.
        assertEquals("请输入要搜索的景点", ShadowToast.getTextOfLatestToast());

        field.setText("广场");
        search.findViewById(R.id.btn_search).performClick();
        RecyclerView found = list(search, R.id.hometownRecyclerview, 1);
        assertEquals("天安门广场", title(found, 0));
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(BaiduA1PanoramaActivity.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        search.findViewById(R.id.iv_clear).performClick();
        assertEquals("", field.getText().toString());
        View empty = search.findViewById(R.id.llEmpty);
        // Clearing the field leaves the empty-result view hidden, so the later VISIBLE state comes
        // only from the search that finds nothing.
        assertEquals(View.GONE, empty.getVisibility());
        field.setText("自由女神");
        search.findViewById(R.id.btn_search).performClick();
        Wait.until(() -> empty.getVisibility() == View.VISIBLE);
        // A search with no match shows the empty view and leaves the list with 0 items.
        assertEquals(0, found.getAdapter().getItemCount());
    }

    /** From the launcher (terms agreed before) to the main map. */
    private MainA1Activity main() {
        // With the agree flag set, the launcher skips the terms step, moves on to the main map and
        // finishes. Unlike Device.startMain, this does not reset App.poiModel, and the screens go
        // into started, so they are destroyed after the test.
        App.ref.cache.putBoolean("app.agree", true);
        LauncherA1Activity launcher = start(LauncherA1Activity.class, null);
        Wait.until(launcher::isFinishing);
        return (MainA1Activity) next(launcher);
    }

    private Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        try {
            // The screen class comes from the intent's component, and the intent itself is passed
            // on so the new screen receives its extras; an unknown class fails the test as an
            // AssertionError.
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup runs create, start and resume, so the returned screen is already showing and its
        // view lookups work.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The list once it holds count items and shows some of them. */
    private static RecyclerView list(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        // Waits both for the adapter's count and for at least one laid-out child, since
        // findViewHolderForAdapterPosition returns null until rows have been bound.
        Wait.until(() -> list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
        return list;
    }

    private static String title(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Returns null while the row is not laid out, so a Wait.until on the title keeps waiting
        // instead of throwing.
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
