/*
 * Tests the place screen, PoiA1ViewActivity, which is reached either from a search on the main map
 * or from a PoiModel built here. Most tests go through openPlace, which grants location, starts
 * the main screen, asks it to open the place and idles the main looper before any check. The
 * checks cover the map type and zoom controls, the zoom cap and the member check on street view,
 * the route hand-off to a map app, and the refusal of a place at latitude 0. Login data saved
 * through CacheUtils changes the outcome of the same zoom and street view actions within one test.
 */
package com.dalnodor.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.dalnodor.map.act.BaiduA1PanoramaActivity;
import com.dalnodor.map.act.MainA1Activity;
import com.dalnodor.map.act.PoiA1ViewActivity;
import com.dalnodor.map.act.SearchAddrA1Activity;
import com.dalnodor.map.bean.PoiModel;
import com.dalnodor.net.ApiClient;
import com.dalnodor.net.CacheUtils;
import com.dalnodor.net.common.vo.LoginVO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlaceTest {
    /**
     * The rule from Wait.freshEventBus wraps every test method in this class.
     */
    @Rule
    public final TestRule freshEventBus = Wait.freshEventBus();


    @BeforeClass
    public static void backend() {
        Wait.backend();
    }

    /**
     * JUnit runs this after each test even when an assertion failed, so Device.closeAll is always
     * reached.
     */
    @After
    public void close() {
        Device.closeAll();
    }

    /**
     * The address is the name plus a fixed suffix. world goes straight to setWorld; the Eiffel
     * case below sets it to true and opens at a lower zoom than the other places.
     */
    private static PoiModel place(String name, double lat, double lng, boolean world) {
        PoiModel poi = new PoiModel();
        poi.setName(name);
        poi.setAddress(name + "路1号");
        poi.setLatitude(lat);
        poi.setLongitude(lng);
        poi.setWorld(world);
        return poi;
    }

    /** The place map as the search list opens it, from the main map. */
    private static PoiA1ViewActivity openPlace(PoiModel poi) {
        // Location is granted first so the main screen opens without its permission dialog.
        Device.grantLocation();
        MainA1Activity main = Device.startMain();
        // startIntent is called with main, so the started intent is read back from main's shadow,
        // and Device.open builds the place screen from it.
        PoiA1ViewActivity.startIntent(main, poi);
        PoiA1ViewActivity view = Device.open(PoiA1ViewActivity.class, shadowOf(main).getNextStartedActivity());
        // Idling the main looper runs the work the place screen posted while opening, so callers
        // can check right away.
        ShadowLooper.idleMainLooper();
        return view;
    }

    private static BaiduMap map(PoiA1ViewActivity view) {
        return ((MapView) view.findViewById(R.id.map)).getMap();
    }

    @Test
    @Config(shadows = Device.BeijingGeocoder.class)
    public void searchInMyCityLoadsMoreAndOpensThePlace() {
        Device.grantLocation();
        MainA1Activity main = Device.startMain();
        // The fix comes before the search opens; for this user the hometown row stays hidden on
        // the search screen.
        Device.fix(39.985338, 116.298301);
        main.findViewById(R.id.searchCard).performClick();
        SearchAddrA1Activity search = Device.open(SearchAddrA1Activity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(View.GONE, search.findViewById(R.id.hometownLayout).getVisibility());
        EditText keyword = search.findViewById(R.id.et_search);
        RecyclerView list = search.findViewById(R.id.recyclerview);

        // An empty keyword gives a toast and no search.
        search.findViewById(R.id.btn_search).performClick();
        assertEquals("请输入要搜索的地点", ShadowToast.getTextOfLatestToast());
        // This keyword fills the list with 20 rows, and one load-more brings the count to 21.
        keyword.setText("北京市");
        search.findViewById(R.id.btn_search).performClick();
        Wait.until(() -> list.getAdapter().getItemCount() == 20);
        ((SmartRefreshLayout) search.findViewById(R.id.refresh_layout)).autoLoadMore();
        Wait.drawn(search, () -> list.getAdapter().getItemCount() == 21);

        search.findViewById(R.id.iv_clear).performClick();
        assertEquals("", keyword.getText().toString());
        keyword.setText("天安门");
        search.findViewById(R.id.btn_search).performClick();
        // The test waits on getChildCount as well as the adapter count, so the single row is laid
        // out before its views are read and clicked.
        Wait.drawn(search, () -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("天安门广场", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        list.getChildAt(0).findViewById(R.id.cv_item).performClick();

        // The result row starts the place screen for a result, so its intent is read from the
        // search screen's started-for-result record.
        PoiA1ViewActivity view = Device.open(PoiA1ViewActivity.class, shadowOf(search).getNextStartedActivityForResult().intent);
        TextView entry = view.findViewById(R.id.tvCurrentPanorama);
        // The entry text changes only after the street view lookup has finished; the title and
        // street address are then checked.
        Wait.until(() -> "查看当前街景".equals(entry.getText().toString()));
        assertEquals("天安门广场", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertEquals("北京市东城区东长安街", ((TextView) view.findViewById(R.id.tvStreetAddress)).getText().toString());
        // Opening a place leaves the main screen's own panorama button hidden.
        assertEquals(View.GONE, main.findViewById(R.id.ivMyPanorama).getVisibility());
    }

    @Test
    public void placeMapControlsAndGoThere() {
        PoiA1ViewActivity view = openPlace(place("天安门广场", 39.903738, 116.397827, false));
        BaiduMap map = map(view);
        // A place opens in satellite mode at zoom 15, centred on its own latitude.
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());
        assertEquals(15, map.getMapStatus().zoom, 0.01);
        assertEquals(39.903738, map.getMapStatus().target.latitude, 1e-6);
        view.findViewById(R.id.ivMapType).performClick();
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map.getMapType());
        // Zoom in gives 16, and two zoom-outs then leave 14.
        view.findViewById(R.id.ivZoomIn).performClick();
        assertEquals(16, map.getMapStatus().zoom, 0.01);
        view.findViewById(R.id.ivZoomOut).performClick();
        view.findViewById(R.id.ivZoomOut).performClick();
        // After panning away, btn_location recentres on the place at the current zoom of 14, not
        // the opening 15.
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(30, 120)).build()));
        view.findViewById(R.id.btn_location).performClick();
        assertEquals(39.903738, map.getMapStatus().target.latitude, 1e-6);
        assertEquals(14, map.getMapStatus().zoom, 0.01);

        // In the go-there dialog, the Amap choice only shows a toast, because the test package
        // manager has no such app.
        view.findViewById(R.id.cardGoThere).performClick();
        Dialog go = ShadowDialog.getLatestDialog();
        go.findViewById(R.id.tvAmap).performClick();
        assertEquals("您尚未安装高德地图", ShadowToast.getTextOfLatestToast());
        // A Baidu Map activity with a VIEW filter on the baidumap scheme is registered so the
        // Baidu choice can resolve. The started intent targets that package, carries the place's
        // latitude and longitude in the direction URI, and closes the dialog.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(
                new ComponentName("com.baidu.BaiduMap", "com.baidu.BaiduMap.Route"));
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("baidumap");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(
                new ComponentName("com.baidu.BaiduMap", "com.baidu.BaiduMap.Route"), filter);
        go.findViewById(R.id.tvBaidu).performClick();
        Intent route = shadowOf(view).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", route.getPackage());
        assertTrue(route.getDataString().startsWith("baidumap://map/direction?destination=latlng:39.903738,116.397827|name:"));
        assertFalse(go.isShowing());
        // The dialog can also be closed with ivClose.
        view.findViewById(R.id.cardGoThere).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivClose).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After the screens close, zoom 19 is not pulled back to the cap of 15 seen in the next
        // test, so the cap no longer applies to this map.
        Device.closeAll();
        map.animateMapStatus(MapStatusUpdateFactory.zoomTo(19));
        assertEquals(19, map.getMapStatus().zoom, 0.01);
    }

    @Test
    public void zoomLimitAndStreetViewAskToBuyUntilBought() {
        // A world place opens at zoom 7.
        PoiA1ViewActivity world = openPlace(place("Eiffel", 48.8584, 2.2945, true));
        assertEquals(7, map(world).getMapStatus().zoom, 0.01);
        // A zoom to 8 set in code shows no dialog. The zoom-in button keeps the zoom at 7 and
        // opens a dialog whose description contains a fixed phrase.
        map(world).animateMapStatus(MapStatusUpdateFactory.zoomTo(8));
        assertNull(ShadowDialog.getLatestDialog());
        world.findViewById(R.id.ivZoomIn).performClick();
        assertEquals(7, map(world).getMapStatus().zoom, 0.01);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDes)).getText().toString().contains("更清晰"));

        PoiA1ViewActivity view = openPlace(place("天安门广场", 39.903738, 116.397827, false));
        // Without a membership, an in-country place caps the zoom: a move to 19 ends at 15.
        map(view).animateMapStatus(MapStatusUpdateFactory.zoomTo(19));
        assertEquals(15, map(view).getMapStatus().zoom, 0.01);
        // The entry is tapped only once the lookup enables it; without a membership it opens a
        // dialog and starts no activity.
        Wait.until(() -> view.findViewById(R.id.panoramaInclude).isEnabled());
        view.findViewById(R.id.panoramaInclude).performClick();
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDes)).getText().toString().contains("会员专享"));
        assertNull(shadowOf(view).getNextStartedActivity());

        // Saves login data with a MAP_VR feature that expires 86400000 ms (one day) from now. With
        // it, the same zoom to 19 stays at 19, and the street view tap starts
        // BaiduA1PanoramaActivity with the place's latitude.
        CacheUtils.saveLoginData(ApiClient.GSON.fromJson("{userId:1,features:[{feature:MAP_VR,expireTime:"
                + (System.currentTimeMillis() + 86400000L) + "}]}", LoginVO.class));
        map(view).animateMapStatus(MapStatusUpdateFactory.zoomTo(19));
        assertEquals(19, map(view).getMapStatus().zoom, 0.01);
        view.findViewById(R.id.panoramaInclude).performClick();
        Intent street = shadowOf(view).getNextStartedActivity();
        assertEquals(BaiduA1PanoramaActivity.class.getName(), street.getComponent().getClassName());
        assertEquals(39.903738, street.getDoubleExtra("latitude", 0), 1e-6);
    }

    @Test
    public void placeAtZeroIsRefusedAndNoPanoramaDisablesTheEntry() {
        // A place at latitude 0 gets a refusal dialog, and the screen finishes.
        PoiA1ViewActivity zero = openPlace(place("无名", 0, 116.4, false));
        assertEquals("抱歉，没有查到该位置的地理信息", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text1)).getText().toString());
        assertTrue(zero.isFinishing());

        // The lookup finds no street view at this spot, so the entry shows that text and is
        // disabled.
        PoiA1ViewActivity view = openPlace(place("北京大学", 39.992706, 116.310865, false));
        TextView entry = view.findViewById(R.id.tvCurrentPanorama);
        Wait.until(() -> "当前位置暂无街景".equals(entry.getText().toString()));
        assertFalse(view.findViewById(R.id.panoramaInclude).isEnabled());
    }
}
