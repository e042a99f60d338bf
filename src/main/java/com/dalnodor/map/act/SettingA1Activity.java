/*
 * Wires the seven settings rows to their screens, or for the last one to the log-out dialog, and
 * keeps that row's visibility in step with CacheUtils.isLogin(). showLogout runs on every
 * onResume, so logging in or out on another screen shows when the user comes back. It is also
 * handed to LogoutAlertDialog as its callback.
 */
package com.dalnodor.map.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalnodor.map.R;
import com.dalnodor.map.databinding.ActivityA1SettingBinding;
import com.dalnodor.map.dia.LogoutAlertDialog;
import com.dalnodor.net.CacheUtils;

/**
 * Settings: the agreement pages, about, VIP, feedback, share and log out (shown only while
 * logged in).
 */
public class SettingA1Activity extends JJBaseActivity<ActivityA1SettingBinding> {

    @Override
    public void initView() {
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.llSetting1.setOnClickListener(v -> ProtocolA1Activity.startIntent(this, ProtocolA1Activity.USER_AGREEMENT));
        viewBinding.llSetting2.setOnClickListener(v -> ProtocolA1Activity.startIntent(this, ProtocolA1Activity.PROTOCOL));
        viewBinding.llSetting3.setOnClickListener(v -> startActivity(new Intent(this, AboutA1Activity.class)));
        viewBinding.llSetting4.setOnClickListener(v -> startActivity(new Intent(this, PayVipA1Activity.class)));
        viewBinding.llSetting5.setOnClickListener(v -> startActivity(new Intent(this, OpinionA1Activity.class)));
        viewBinding.llSetting6.setOnClickListener(v -> startActivity(new Intent(this, ShareA1Activity.class)));
        // The dialog gets showLogout as its callback so it can re-check the login state and hide
        // this row after logging out.
        viewBinding.llSetting7.setOnClickListener(v -> new LogoutAlertDialog(this, this::showLogout).show());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checked here rather than once in initView, because the login state can change while
        // this screen is in the background.
        showLogout();
    }

    private void showLogout() {
        viewBinding.llSetting7.setVisibility(CacheUtils.isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_a1_setting;
    }
}
