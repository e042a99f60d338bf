/*
 * Collects feedback: the commit button checks the trimmed remark and sends it, with the trimmed
 * phone text, through MapVRAPI. The reply arrives as a FeedbackMessageEvent on the main thread,
 * because isUserEvent makes the base class register this screen with EventBus.
 */
package com.dalnodor.map.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.dalnodor.map.R;
import com.dalnodor.map.api.MapVRAPI;
import com.dalnodor.map.databinding.ActivityA1OpinionBinding;
import com.dalnodor.map.event.StreetMessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Feedback: a remark and an optional phone number sent to the backend.
 */
public class OpinionA1Activity extends JJBaseActivity<ActivityA1OpinionBinding> {

    @Override
    public void initView() {
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.btCommit.setOnClickListener(v -> {
            String remark = viewBinding.etRemark.getText().toString().trim();
            // Blank or whitespace-only remarks stop here with a toast and no request.
            if (TextUtils.isEmpty(remark)) {
                Toast.makeText(this, "请输入您的意见或建议", Toast.LENGTH_SHORT).show();
                return;
            }
            // The phone text may be empty and is sent as it is.
            MapVRAPI.feedback(viewBinding.etPhone.getText().toString().trim(), remark, new StreetMessageEvent.FeedbackMessageEvent());
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedback(StreetMessageEvent.FeedbackMessageEvent event) {
        // On success the screen closes; otherwise the server's message is shown and the form stays
        // open for another try.
        if (event.response.isSuccess()) {
            Toast.makeText(this, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, event.response.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_a1_opinion;
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }
}
