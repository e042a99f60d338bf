/*
 * Shows the URL passed in the intent in an AgentWeb page that fills the web layout, with the title
 * text above it. startMe fills both extras; the AgentWeb instance lives until onDestroy releases
 * it.
 */
package com.dalnodor.map.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.dalnodor.map.R;
import com.dalnodor.map.databinding.ActivityA1GoogleStreetBinding;
import com.just.agentweb.AgentWeb;

/**
 * Shows a Google street view page under the spot's title.
 */
public class GoogleA1StreetActivity extends JJBaseActivity<ActivityA1GoogleStreetBinding> {
    private AgentWeb mAgentWeb;

    public static void startMe(Context context, String url, String title) {
        Intent intent = new Intent(context, GoogleA1StreetActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        viewBinding.tvTitle.setText(getIntent().getStringExtra("title"));
        viewBinding.ivBack.setOnClickListener(v -> finish());
        // Uses AgentWeb's default progress indicator; loading starts as soon as go runs inside
        // initView.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(viewBinding.webLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_a1_google_street;
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
        // The web page is released before the activity's own teardown.
        super.onDestroy();
    }
}
