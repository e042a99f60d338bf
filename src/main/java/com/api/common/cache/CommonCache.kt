/*
 * Keeps boolean flags in one private SharedPreferences file named common_cache; the injector
 * shares a single instance built from the application context.
 */
package com.api.common.cache

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** Small key-value store over one SharedPreferences file. */
@Singleton
class CommonCache @Inject constructor(@ApplicationContext context: Context) {

    private val prefs = context.getSharedPreferences("common_cache", Context.MODE_PRIVATE)

    /**
     * Returns def when the key was never written.
     */
    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) {
        // apply writes to disk in the background, but the new value is visible to getBoolean at
        // once.
        prefs.edit().putBoolean(key, value).apply()
    }
}
