package com.dalnodor.map.wxapi;

import android.os.Bundle;
import android.widget.Toast;

import com.dalnodor.map.R;
import com.dalnodor.map.act.JJBaseActivity;
import com.dalnodor.map.databinding.ActivityWxEntryBinding;

/**
 * Where WeChat hands a payment's result back (its error code: 0 paid, -2 cancelled, else
 * failed); the result is told and the screen closes.
 */
public class WXPayEntryActivity extends JJBaseActivity<ActivityWxEntryBinding> {

    @Override
    public void initView() {
        int errCode = getIntent().getIntExtra("_wxapi_baseresp_errcode", -1);
        Toast.makeText(this, errCode == 0 ? "支付成功" : errCode == -2 ? "支付已取消" : "支付失败", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wx_entry;
    }
}
