/*
 * Drives the main map screen under Robolectric with clicks, sensor events and location fixes, then
 * checks the Baidu map state, views, dialogs, toasts and stored preferences. Each test starts the
 * screen with Device.startMain. Wait and Device supply the backend, the waits and the fixes.
 * Location permission decides the path a test takes: without it the search card opens a permission
 * dialog, and with it the card opens the search screen and fixes move the camera. Shared app
 * state, such as App.poiModel and saved preferences, is read straight back after each step.
 */
package com.dalnodor.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.dalnodor.map.act.BaiduA1PanoramaActivity;
import com.dalnodor.map.act.MainA1Activity;
import com.dalnodor.map.act.SearchAddrA1Activity;
import com.dalnodor.net.CacheUtils;
import com.dalnodor.net.util.SharePreferenceUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainMapTest {
    /**
     * The rule from Wait.freshEventBus wraps every test method in this class.
     */
    @Rule
    public final TestRule freshEventBus = Wait.freshEventBus();


    /**
     * Runs once before any test here; this class does not need the value it returns.
     */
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
     * Every test reads map state through this helper, so the checks see the live map of the screen
     * under test.
     */
    private static BaiduMap map(MainA1Activity main) {
        return ((MapView) main.findViewById(R.id.map)).getMap();
    }

    @Test
    public void mapTypeZoomCompassDrawerAndBack() {
        MainA1Activity main = Device.startMain();
        BaiduMap map = map(main);
        // The screen opens in satellite mode, and each tap on ivMapType switches between satellite
        // and normal.
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());
        main.findViewById(R.id.ivMapType).performClick();
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map.getMapType());
        main.findViewById(R.id.ivMapType).performClick();
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());

        // Each zoom tap moves one level; the checks allow a 0.01 tolerance because zoom is a
        // float.
        float zoom = map.getMapStatus().zoom;
        main.findViewById(R.id.ivScaleIn).performClick();
        assertEquals(zoom + 1, map.getMapStatus().zoom, 0.01);
        main.findViewById(R.id.ivScaleOut).performClick();
        assertEquals(zoom, map.getMapStatus().zoom, 0.01);
        // Twenty zoom-out taps go past the lowest level, so the check shows the zoom stops at
        // getMinZoomLevel and goes no lower.
        for (int i = 0; i < 20; i++) {
            main.findViewById(R.id.ivScaleOut).performClick();
        }
        assertEquals(map.getMinZoomLevel(), map.getMapStatus().zoom, 0.01);

        // The compass turns against the map: a map rotation of 30 degrees leaves ivCompass at 360
        // - 30 = 330.
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().rotate(30).build()));
        assertEquals(330, main.findViewById(R.id.ivCompass).getRotation(), 0.01);

        // Opening and closing the drawer are animated, so Wait.drawn is used until isDrawerOpen
        // reports the new state.
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        main.findViewById(R.id.ivMenu).performClick();
        Wait.drawn(main, () -> drawer.isDrawerOpen(GravityCompat.START));
        main.findViewById(R.id.nav_view).findViewById(R.id.ivBack).performClick();
        Wait.drawn(main, () -> !drawer.isDrawerOpen(GravityCompat.START));
        main.findViewById(R.id.ivMenu).performClick();
        Wait.drawn(main, () -> drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer open, back only closes the drawer and the screen keeps running.
        main.onBackPressed();
        Wait.drawn(main, () -> !drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        // With the drawer shut, the first back press does not finish the screen and the second one
        // does.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // Once the screens are closed, a rotation of 90 no longer reaches the compass, which keeps
        // its earlier 330.
        Device.closeAll();
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().rotate(90).build()));
        assertEquals(330, main.findViewById(R.id.ivCompass).getRotation(), 0.01);
    }

    @Test
    public void noticeFlagStillAsksTheSystemForPermission() {
        MainA1Activity main = Device.startMain();
        // The config flag is saved after the screen has started; the check is that the dialog's ok
        // button still sends a system permission request.
        CacheUtils.saveConfig(Collections.singletonMap("need_loc_permission", "1"));
        main.findViewById(R.id.searchCard).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        assertNotNull(shadowOf(main).getLastRequestedPermission());
    }

    @Test
    @Config(shadows = Device.BeijingGeocoder.class)
    public void permissionFixOrientationAndStreetViewAtMyPlace() {
        // The orientation sensor is added to the shadow SensorManager before the screen starts, so
        // it already exists when the screen looks it up.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        MainA1Activity main = Device.startMain();

        // Without permission, the search card starts no activity and shows the permission dialog;
        // its title and button text are fixed here.
        main.findViewById(R.id.searchCard).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("权限申请", ((TextView) dialog.findViewById(R.id.tips)).getText().toString());
        assertEquals("去申请", ((TextView) dialog.findViewById(R.id.bt_ok)).getText().toString());
        dialog.findViewById(R.id.bt_ok).performClick();
        // The test answers the request by hand: Device.grantLocation grants it, two result codes
        // of 0 (PERMISSION_GRANTED) are passed back, and the looper is idled so posted work runs.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        Device.grantLocation();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        ShadowLooper.idleMainLooper();

        // The camera target after this fix is not the fix itself. The test fixes the latitude,
        // longitude and zoom the screen shows for it, the name and city placed in App.poiModel,
        // and the stored location_permission flag.
        Device.fix(39.907374, 116.391349);
        BaiduMap map = map(main);
        assertEquals(39.915119, map.getMapStatus().target.latitude, 1e-6);
        assertEquals(116.403963, map.getMapStatus().target.longitude, 1e-6);
        assertEquals(8.95, map.getMapStatus().zoom, 0.001);
        assertEquals("我的位置", App.poiModel.getName());
        assertEquals("北京市", App.poiModel.getCity());
        assertEquals(true, SharePreferenceUtils.get("location_permission", false));

        // An orientation event with azimuth 90 becomes the direction of the map's location data,
        // which is 90.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[]{90, 0, 0}).setTimestamp(1).build());
        assertEquals(90, map.getLocationData().direction, 0.01);

        // With permission granted, the same card now starts SearchAddrA1Activity directly.
        main.findViewById(R.id.searchCard).performClick();
        assertEquals(SearchAddrA1Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The panorama button shows only once a street view is found at the fix. Tapping it starts
        // the panorama screen, which loads a page in a WebView added to web_layout, and that URL
        // ends with a fixed panorama id.
        View pano = main.findViewById(R.id.ivMyPanorama);
        Wait.until(() -> pano.getVisibility() == View.VISIBLE);
        pano.performClick();
        Intent street = shadowOf(main).getNextStartedActivity();
        BaiduA1PanoramaActivity page = Device.open(BaiduA1PanoramaActivity.class, street);
        ViewGroup web = page.findViewById(R.id.web_layout);
        Wait.until(() -> web.getChildCount() > 0);
        assertTrue(shadowOf((WebView) web.getChildAt(0)).getLastLoadedUrl().endsWith("&pid=09002200011601081229346926B"));
        page.findViewById(R.id.ivBack).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void zeroFixIsRefusedAndLocateRecentresWhereNoPanorama() {
        // Permission is granted before the start, so no permission dialog appears.
        Device.grantLocation();
        MainA1Activity main = Device.startMain();
        assertNull(ShadowDialog.getLatestDialog());
        // A fix at 0,0 is rejected with a toast, location_permission is stored as false, and
        // App.poiModel gets no name.
        Device.fix(0, 0);
        assertEquals("无法获取到位置信息，请检查网络或定位是否打开", ShadowToast.getTextOfLatestToast());
        assertEquals(false, SharePreferenceUtils.get("location_permission", true));
        assertNull(App.poiModel.getName());

        Device.fix(39.907374, 116.391349);
        View pano = main.findViewById(R.id.ivMyPanorama);
        Wait.until(() -> pano.getVisibility() == View.VISIBLE);
        BaiduMap map = map(main);
        // After the camera is moved to 20,100 at zoom 10, a new fix does not pull it back, and the
        // latitude stays 20.
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(20, 100)).zoom(10).build()));
        Device.fix(30.496788, 114.287984);
        assertEquals(20, map.getMapStatus().target.latitude, 1e-6);
        // ivLocation recentres on the latest fix and keeps zoom 10. The expected latitude of 30.5
        // is what the screen shows for the 30.496788 fix. The panorama button then hides because
        // there is no street view there.
        main.findViewById(R.id.ivLocation).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(30.5, map.getMapStatus().target.latitude, 1e-6);
        assertEquals(10, map.getMapStatus().zoom, 0.001);
        Wait.until(() -> pano.getVisibility() == View.GONE);
    }
}
