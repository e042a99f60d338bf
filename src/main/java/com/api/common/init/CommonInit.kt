package com.api.common.init

import android.app.Application
import android.content.Context
import com.api.common.icon.AntDesign
import com.api.common.icon.Phosphor
import com.api.common.util.IdUtils
import com.blankj.utilcode.util.Utils
import com.mikepenz.iconics.Iconics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommonInit @Inject constructor(@ApplicationContext private val context: Context) {

    /** Sets up what this library needs: the app for utilcode, the context for IdUtils and the icon fonts. */
    @Suppress("UNUSED_PARAMETER")
    fun initAll(debug: Boolean) {
        Utils.init(context as Application)
        IdUtils.initContext(context)
        Iconics.init(context)
        Iconics.registerFont(Phosphor)
        Iconics.registerFont(AntDesign)
    }
}
