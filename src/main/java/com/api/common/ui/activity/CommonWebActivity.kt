/*
 * Shows a web page in a WebView, taking its URL and title from the intent extras that the
 * companion's startActivity sets. initView turns on JavaScript and exposes this activity to page
 * scripts under the name "android", so pages can call appName(). loadData has no body.
 */
package com.api.common.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface

import com.api.common.categories.showBack
import com.api.common.categories.getAppName
import com.api.common.databinding.CommonActivityWebBinding
import com.api.common.ui.BaseActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommonWebActivity : BaseActivity<CommonActivityWebBinding, CommonViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        // With no intent there is nothing to show, so the activity closes before it touches the
        // binding.
        if (intent == null) {
            finish()
            return
        }
        showBack()
        title = intent.getStringExtra(EXTRA_TITLE)
        binding.web.apply {
            settings.javaScriptEnabled = true
            settings.defaultTextEncodingName = "utf-8"
            // Page scripts can call only the methods marked @JavascriptInterface, which here is
            // appName.
            addJavascriptInterface(this@CommonWebActivity, "android")
        }
        val url = intent.getStringExtra(EXTRA_URL)
        // A missing URL extra leaves the WebView blank instead of failing.
        if (url != null) {
            binding.web.loadUrl(url)
        }
    }

    override fun loadData() {

    }


    @JavascriptInterface
    fun appName(): String {
        return applicationContext.getAppName()
    }


    companion object {

        const val EXTRA_TITLE = "EXTRA_TITLE"

        const val EXTRA_URL = "EXTRA_URL"

        fun startActivity(context: Context, title: String, url: String) {
            val intent = Intent(context, CommonWebActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_TITLE, title)
            }
            // NEW_TASK lets callers pass a context that is not an activity, such as the
            // application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    }

}
