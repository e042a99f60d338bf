// Stand-in for AgentWeb's settings hook: applies base WebView settings, then lets the subclass adjust them.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings {
    private WebSettings webSettings;

    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    public AbsAgentWebSettings toSetting(WebView webView) {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        return this;
    }

    public WebSettings getWebSettings() {
        return webSettings;
    }
}
