/*
 * Inflates every generated data binding class found in the compiled classes, so any layout that
 * fails to inflate in the test environment fails this test.
 */
package com.dalnodor.map;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final TestRule freshEventBus = Wait.freshEventBus();


    @BeforeClass
    public static void backend() {
        Wait.backend();
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The path is relative to the working directory; at least 41 class files ending in
        // Binding.class must be found.
        File dir = new File("target/classes/com/dalnodor/map/databinding");
        String[] names = dir.list((d, name) -> name.endsWith("Binding.class"));
        assertTrue(names.length >= 41);
        // App.ref is wrapped in AppTheme so the layouts resolve theme attributes against the app
        // theme.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(App.ref, R.style.AppTheme));
        for (String name : names) {
            Class<?> binding = Class.forName("com.dalnodor.map.databinding." + name.replace(".class", ""));
            // Each class is loaded by name and its static inflate(LayoutInflater) is called
            // through reflection; the file name is the failure message.
            assertNotNull(name, binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
        }
    }
}
