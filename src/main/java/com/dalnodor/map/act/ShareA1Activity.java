/*
 * Builds a plain-text ACTION_SEND intent from the app name and a download address that carries
 * this package's name. It hands the intent to the system chooser when the share button is tapped.
 */
package com.dalnodor.map.act;

import android.content.Intent;
import android.os.Bundle;

import com.dalnodor.map.R;
import com.dalnodor.map.databinding.ActivityA1ShareBinding;
import com.dalnodor.net.util.PublicUtil;

/**
 * Shares the app's name and download address through the system chooser.
 */
public class ShareA1Activity extends JJBaseActivity<ActivityA1ShareBinding> {

    @Override
    public void initView() {
        viewBinding.tvTitle.setText("分享应用");
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.btShare.setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, PublicUtil.getAppName(this) + "：https://a.app.qq.com/o/simple.jsp?pkgname=" + getPackageName());
            // createChooser makes Android show the target picker every time instead of reusing a
            // default share app.
            startActivity(Intent.createChooser(send, "分享到"));
        });
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_a1_share;
    }
}
