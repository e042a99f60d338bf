package com.dalnodor.map.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.dalnodor.map.R;
import com.dalnodor.map.databinding.ActivityA1WebBinding;
import com.dalnodor.net.common.vo.ScenicSpotVO;

/**
 * A scenic spot's VR page under its title, with the spot's introduction in a panel that can be
 * closed and opened again.
 */
public class WebA1Activity extends JJBaseActivity<ActivityA1WebBinding> {

    /**
     * @param showIntroduce whether the introduction panel is open when the page shows (the main
     *                      map's featured spot opens it; the VR list leaves it to the user)
     */
    public static void startActivity(Context context, ScenicSpotVO spot, boolean showIntroduce) {
        Intent intent = new Intent(context, WebA1Activity.class);
        intent.putExtra("title", spot.getTitle());
        intent.putExtra("url", spot.getVrUrl());
        intent.putExtra("introduce", spot.getIntroduce());
        intent.putExtra("showIntroduce", showIntroduce);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        viewBinding.tvTitle.setText(getIntent().getStringExtra("title"));
        viewBinding.tvIntroduce.setText(getIntent().getStringExtra("introduce"));
        viewBinding.llIntroduce.setVisibility(getIntent().getBooleanExtra("showIntroduce", false) ? View.VISIBLE : View.GONE);
        viewBinding.ivCloseIntroduce.setOnClickListener(v -> viewBinding.llIntroduce.setVisibility(View.GONE));
        viewBinding.ivIntroduce.setOnClickListener(v -> viewBinding.llIntroduce.setVisibility(View.VISIBLE));
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.webview.getSettings().setJavaScriptEnabled(true);
        viewBinding.webview.getSettings().setDomStorageEnabled(true);
        viewBinding.webview.setWebViewClient(new WebViewClient());
        viewBinding.webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_a1_web;
    }

    @Override
    protected void onDestroy() {
        viewBinding.webview.destroy();
        super.onDestroy();
    }
}
