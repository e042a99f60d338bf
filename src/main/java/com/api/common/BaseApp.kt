package com.api.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.core.view.WindowCompat

open class BaseApp : Application() {

    /** Whether status bar icons are drawn dark (for light backgrounds) in every activity. */
    open val isAppearanceLightStatusBars: Boolean
        get() = false

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // Applied on start, when the content view and decor are in place.
            override fun onActivityStarted(activity: Activity) {
                val window = activity.window ?: return
                WindowCompat.getInsetsController(window, window.decorView)
                    ?.isAppearanceLightStatusBars = isAppearanceLightStatusBars
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
