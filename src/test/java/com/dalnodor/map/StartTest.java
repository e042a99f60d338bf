package com.dalnodor.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dalnodor.map.act.LauncherA1Activity;
import com.dalnodor.map.act.MainA1Activity;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final TestRule freshEventBus = Wait.freshEventBus();


    @BeforeClass
    public static void backend() {
        Wait.backend();
    }

    @Test
    public void launcherAgreesThenOpensTheMainMapWithItsDrawer() {
        LauncherA1Activity launcher = Robolectric.buildActivity(LauncherA1Activity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.btOpen).performClick();
        assertTrue(App.ref.cache.getBoolean("app.agree", false));

        Wait.until(launcher::isFinishing);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainA1Activity.class.getName(), next.getComponent().getClassName());

        MainA1Activity main = Robolectric.buildActivity(MainA1Activity.class, next).setup().get();
        assertNotNull(main.findViewById(R.id.map));
        main.findViewById(R.id.ivMenu).performClick();
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        Wait.drawn(main, () -> drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        File dir = new File("target/classes/com/dalnodor/map/databinding");
        String[] names = dir.list((d, name) -> name.endsWith("Binding.class"));
        assertTrue(names.length >= 41);
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(App.ref, R.style.AppTheme));
        for (String name : names) {
            Class<?> binding = Class.forName("com.dalnodor.map.databinding." + name.replace(".class", ""));
            assertNotNull(name, binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
        }
    }
}
