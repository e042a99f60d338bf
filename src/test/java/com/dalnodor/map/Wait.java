package com.dalnodor.map;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.dalnodor.stubs.backend.BackendServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;

/** Test helpers: the backend replacement, and waiting for replies that reach the main thread. */
public final class Wait {
    public static final int PORT = 18080;

    private Wait() {
    }

    public static BackendServer backend() {
        return BackendServer.start(PORT);
    }

    /** Draws the activity's window until the condition holds, so that view animations run. */
    public static void drawn(Activity activity, BooleanSupplier condition) {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        until(() -> {
            decor.draw(canvas);
            return condition.getAsBoolean();
        });
    }

    /**
     * A fresh EventBus for each test: a reply that reached the main thread's queue as a test
     * ended is dropped with that queue, and would leave the old bus waiting on it for good.
     */
    public static TestRule freshEventBus() {
        return new ExternalResource() {
            @Override
            protected void before() throws Exception {
                Field instance = EventBus.class.getDeclaredField("defaultInstance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        };
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
