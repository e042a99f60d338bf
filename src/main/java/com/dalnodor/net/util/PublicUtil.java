package com.dalnodor.net.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.api.common.categories.ContextsKt;

/**
 * Application-level facts read from the package manager.
 */
public final class PublicUtil {
    private PublicUtil() {
    }

    /** A value of the application's manifest meta-data as text, or null when absent. */
    public static String metadata(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            Object value = data == null ? null : data.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppName(Context context) {
        return ContextsKt.getAppName(context);
    }

    /** The application icon's resource id. */
    public static int getIconDrawable(Context context) {
        return context.getApplicationInfo().icon;
    }
}
