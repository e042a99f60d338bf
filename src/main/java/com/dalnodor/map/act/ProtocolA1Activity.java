/*
 * Shows the user agreement or the privacy policy in a web view, chosen by an integer type extra. A
 * script bridge gives the page the app name and two manifest metadata values.
 */
package com.dalnodor.map.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.dalnodor.map.App;
import com.dalnodor.map.R;
import com.dalnodor.map.bean.LollipopFixedWebView;
import com.dalnodor.map.databinding.ActivityA1ProtocolBinding;
import com.dalnodor.net.util.PublicUtil;

/**
 * 用户协议、隐私协议
 */
public class ProtocolA1Activity extends JJBaseActivity<ActivityA1ProtocolBinding> {

    /**
     * Type codes for startIntent; any value other than USER_AGREEMENT, USER_AGREEMENT_AND_PROTOCOL
     * included, loads the privacy page.
     */
    public static final int USER_AGREEMENT = 1;
    public static final int PROTOCOL = 2;
    public static final int USER_AGREEMENT_AND_PROTOCOL = 3;

    private int type = USER_AGREEMENT;

    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, ProtocolA1Activity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        if (getIntent() != null) {
            // A missing extra falls back to the user agreement.
            type = getIntent().getIntExtra("type", USER_AGREEMENT);
        }
        LollipopFixedWebView webView = findViewById(R.id.webView);
        //注入js到webKit中
        webView.addJavascriptInterface(new JsInterface(this, PublicUtil.getAppName(this), PublicUtil.metadata(this, "COMPANY_NAME"), PublicUtil.metadata(this, "KEFU_QQ")), "DuanZiObject");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);

        //清除不安全漏洞
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        if (type == USER_AGREEMENT) {
            setCenterTitle("用户协议");
            webView.loadUrl(App.ref.protocolUrl());
        } else if (type == PROTOCOL) {
            setCenterTitle("隐私政策");
            webView.loadUrl(App.ref.privateUrl());
        } else {
            setCenterTitle("隐私政策");
            webView.loadUrl(App.ref.privateUrl());
        }
    }

    private void setCenterTitle(String title) {
        viewBinding.tvTitle.setText(title);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_a1_protocol;
    }

    /**
     * Holds the values handed to the page; only methods marked JavascriptInterface are callable
     * from script, and each returns its stored string unchanged.
     */
    public static class JsInterface {
        private Context mContext;
        private String appName;
        private String companyName;
        private String kefuQQ;

        public JsInterface(Context context, String appName, String companyName, String kefuQQ) {
            mContext = context;
            this.appName = appName;
            this.kefuQQ = kefuQQ;
            this.companyName = companyName;
        }

        /**  与js交互时用到的方法，在js里直接调用的 */
        @JavascriptInterface
        public String getAppName() {
            return this.appName;
        }

        @JavascriptInterface
        public String getKefuQQ() {
            return this.kefuQQ;
        }

        @JavascriptInterface
        public String getCompany() {
            return this.companyName;
        }
    }
}
