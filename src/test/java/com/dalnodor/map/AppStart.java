/*
 * Prints a text dump of the app's first screen rather than asserting anything. It starts the
 * backend replacement, builds the launcher activity through create, start and resume, and then
 * writes the activity's class name and every visible non-empty text in its view tree to standard
 * output, followed by the latest dialog's texts if that dialog is still showing.
 */
package com.dalnodor.map;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnodor.map.act.LauncherA1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start under its host here (see README.md): starts the backend replacement,
 * launches the manifest's launcher activity and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // The backend has to be up before the launcher is built, since the launcher may request
        // data during setup.
        Wait.backend();
        Activity activity = Robolectric.buildActivity(LauncherA1Activity.class).setup().get();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog could already have been dismissed, so it is printed only while it is
        // showing.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // A hidden view is skipped with its whole subtree, so children of a GONE parent never
        // print even when they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
