/*
 * Shows a Baidu street-view page in an embedded AgentWeb view, either from a ready URL passed as
 * an extra or from a latitude and longitude. For coordinates, the point is converted to Baidu
 * Mercator x and y and sent to Baidu's street-view query service. The reply comes back over
 * EventBus on the main thread, and the first panorama ID in it is appended to the mobile
 * street-view page URL, which is then loaded. The activity registers with EventBus in initView and
 * unregisters in onDestroy, where it also destroys the web view. A persisted "isFirstLoad"
 * preference controls a one-time reload when the page asks to open a baidumap link.
 */
package com.dalnodor.map.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnodor.map.R;
import com.dalnodor.map.api.HttpManager;
import com.dalnodor.map.databinding.ActivityA1GoogleStreetBinding;
import com.dalnodor.map.event.StreetMessageEvent;
import com.dalnodor.map.utils.StreetUtils;
import com.dalnodor.net.util.SharePreferenceUtils;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaiduA1PanoramaActivity extends JJBaseActivity<ActivityA1GoogleStreetBinding> implements View.OnClickListener {
    /**
     * Set by each loadStreetByUrl call and read by its WebViewClient to reload the page; onDestroy
     * destroys the instance held at that time.
     */
    private AgentWeb mAgentWeb;

    /**
     * Puts only coordinates in the intent, so initView takes the coordinate path and the title
     * keeps its layout text.
     */
    public static void startMe(Context context, double latitude, double longitude) {
        Intent mIntent = new Intent(context, BaiduA1PanoramaActivity.class);
        mIntent.putExtra("longitude", longitude);
        mIntent.putExtra("latitude", latitude);
        context.startActivity(mIntent);
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        // Missing extras default to 0.0, which makes the query use the point 0,0.
        double latitude = intent.getDoubleExtra("latitude", 0.0);
        double longitude = intent.getDoubleExtra("longitude", 0.0);
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");

        findViewById(R.id.ivBack).setOnClickListener(this);
        TextView tv_title = findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }

        // A non-empty url extra takes priority, and the coordinates are then ignored.
        if (!TextUtils.isEmpty(url)) {
            loadStreetByUrl(url);
        } else {
            loadStreetData(latitude, longitude);
        }
    }

    /**
     * 加载街景数据
     *
     * @param latitude
     * @param longitude
     */
    private void loadStreetData(double latitude, double longitude) {
        //gps坐标转百度mc
        Map<String, Double> pointMC = StreetUtils.convertLL2MC(longitude, latitude);
        // intValue truncates the Mercator values toward zero, and unboxing throws if the map has
        // no "x" or "y" entry.
        int x = pointMC.get("x").intValue();
        int y = pointMC.get("y").intValue();

        String url = String.format("http://sv.map.baidu.com/?qt=qsdata&x=%s&y=%s&action=1", x, y);
        // The event type passed here is the one processBaiduLocationData subscribes to, so the
        // reply lands there.
        HttpManager.getInstance().doGet(url, new StreetMessageEvent.BaiduLocationMessageEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processBaiduLocationData(StreetMessageEvent.BaiduLocationMessageEvent event) {
        // A failed request, an empty body and a reply without an ID all show the same toast, and
        // no page is loaded.
        if (event.success) {
            String response_text = event.result;
            String pid = TextUtils.isEmpty(response_text) ? "" : getBaiduStreetId(response_text);
            if (TextUtils.isEmpty(pid)) {
                Toast.makeText(this, "加载街景出错", Toast.LENGTH_SHORT).show();
                return;
            }
            // The heading, pitch and panorama type are fixed, and only the pid at the end changes.
            String mUrl = "https://map.baidu.com/mobile/webapp/index/streetview/ss_heading=772.1054172772455&ss_pitch=-16.529575445825927&ss_panoType=street&third_party=uriapi&hidenav=1&pid=" + pid;
            loadStreetByUrl(mUrl);
        } else {
            Toast.makeText(this, "加载街景出错", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 加载url
     *
     * @param url
     */
    private void loadStreetByUrl(String url) {
        System.out.println("-----" + url);
        LinearLayout web_layout = findViewById(R.id.web_layout);
        // Each call builds a new AgentWeb inside web_layout and replaces mAgentWeb.
        mAgentWeb = AgentWeb.with(BaiduA1PanoramaActivity.this)//传入Activity or Fragment
                .setAgentWebParent(web_layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应
                .useDefaultIndicator()// 使用默认进度条
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        String url1 = request.getUrl().toString();
                        if (TextUtils.isEmpty(url1)) {
                            return super.shouldOverrideUrlLoading(view, request);
                        } else if (url1.startsWith("baidumap")) {
                            boolean isFirstLoad = (boolean) SharePreferenceUtils.get("isFirstLoad", true);
                            if (isFirstLoad) {
                                // baidumap 协议只在首次时重新加载页面
                                mAgentWeb.getUrlLoader().loadUrl(url);
                                SharePreferenceUtils.put("isFirstLoad", false);
                            }
                            return true;
                        }
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                })
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {
                        // toSetting applies AgentWeb's default settings first, and the lines below
                        // override them.
                        WebSettings webSettings = super.toSetting(agentWeb.getWebCreator().getWebView()).getWebSettings();
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setDomStorageEnabled(true);
                        webSettings.setLoadsImagesAutomatically(true);
                        webSettings.setBlockNetworkImage(false);
                        webSettings.setUseWideViewPort(true);
                        webSettings.setLoadWithOverviewMode(true);//页面缩放至适应屏幕宽度
                        // No cache is used, so every load fetches the page from the network.
                        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                        // Sends an iPhone Safari user agent instead of the WebView's own.
                        webSettings.setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 13_2_3 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/13.0.3 Mobile/15E148 Safari/604.1 Edg/96.0.4664.110");
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
    }

    /**
     * 获取百度街景ID
     *
     * @param response_text
     * @return
     */
    private String getBaiduStreetId(String response_text) {
        try {
            // Reads content[0].ID from the reply, so {"content":[{"ID":"abc"}]} gives "abc". A
            // missing or empty array, a first element that is not an object, or a missing key all
            // give "".
            JSONObject jsonObject = new JSONObject(response_text);
            JSONArray jsonArray = jsonObject.optJSONArray("content");
            if (jsonArray != null && jsonArray.length() > 0) {
                JSONObject subJsonObject = jsonArray.optJSONObject(0);
                if (subJsonObject != null) {
                    return subJsonObject.optString("ID");
                }
            }
        } catch (JSONException e) {
        }
        return "";
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_a1_google_street;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null if no page was ever loaded, for example when the panorama query failed.
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
        // Pairs with the registration in initView, so a finished activity gets no more replies.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}
