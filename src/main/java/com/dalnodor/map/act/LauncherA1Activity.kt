package com.dalnodor.map.act

import android.content.Intent
import android.os.Bundle
import com.api.common.globalUi
import com.dalnodor.map.App
import com.dalnodor.map.R
import com.dalnodor.map.api.MapVRAPI
import com.dalnodor.map.databinding.HbActivityLauncherBinding
import com.dalnodor.map.dia.PrivacyPolicyDialog
import com.dalnodor.map.event.StreetMessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The app's entry: asks for agreement to the terms on the first run, loads the backend's config,
 * then opens the main map.
 */
class LauncherA1Activity : JJBaseActivity<HbActivityLauncherBinding>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.hb_activity_launcher

    override fun isUserEvent(): Boolean = true

    override fun initView() {
        if (App.ref.cache.getBoolean("app.agree", false)) {
            MapVRAPI.loadConfig(StreetMessageEvent.ConfigMessageEvent())
            return
        }
        PrivacyPolicyDialog(this, {
            App.ref.cache.putBoolean("app.agree", true)
            globalUi { App.ref.agreeAndInit() }
            MapVRAPI.loadConfig(StreetMessageEvent.ConfigMessageEvent())
        }, { finish() }).show()
    }

    /** The config is stored by the call itself; without a reply the last stored one is used. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfig(event: StreetMessageEvent.ConfigMessageEvent) {
        startActivity(Intent(this, MainA1Activity::class.java))
        finish()
    }
}
