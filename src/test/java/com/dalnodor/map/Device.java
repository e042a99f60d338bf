package com.dalnodor.map;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.dalnodor.map.act.LauncherA1Activity;
import com.dalnodor.map.act.MainA1Activity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The host's part in the map tests: app start, location permission, fixes and a geocoder. */
final class Device {
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private Device() {
    }

    /** Creates, starts and resumes a screen, kept for closeAll. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    /** Destroys the screens opened, so that none stays on the JVM-wide EventBus. */
    static void closeAll() {
        for (ActivityController<?> controller : OPEN) {
            controller.pause().stop().destroy();
        }
        OPEN.clear();
    }

    /** Pauses and resumes a screen that open started, as when the user comes back to it. */
    static void comeBack(Activity screen) {
        for (ActivityController<?> controller : OPEN) {
            if (controller.get() == screen) {
                controller.pause().resume();
            }
        }
    }

    /** Starts the app as a returning user: launcher, config, then the main map. */
    static MainA1Activity startMain() {
        App.poiModel.setName(null);
        App.poiModel.setCity(null);
        App.poiModel.setLatitude(0);
        App.poiModel.setLongitude(0);
        App.ref.cache.putBoolean("app.agree", true);
        ActivityController<LauncherA1Activity> launcher = Robolectric.buildActivity(LauncherA1Activity.class).setup();
        Wait.until(launcher.get()::isFinishing);
        Intent next = shadowOf(launcher.get()).getNextStartedActivity();
        launcher.pause().stop().destroy();
        MainA1Activity main = open(MainA1Activity.class, next);
        ShadowLooper.idleMainLooper();
        return main;
    }

    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The device's next GPS fix (WGS-84, as a phone gives it), 10 s (the client's interval) after the last. */
    static void fix(double lat, double lng) {
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(12);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(l);
        ShadowLooper.idleMainLooper();
    }

    /** The host's geocoder, naming 北京市 for any point. */
    @Implements(Geocoder.class)
    public static class BeijingGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address a = new Address(Locale.CHINA);
            a.setLocality("北京市");
            return Collections.singletonList(a);
        }
    }
}
