/*
 * Shows an about screen: the app name, a support QQ line read from the manifest metadata key
 * "KEFU_QQ", the version name after a "v", and the launcher icon loaded through Glide with rounded
 * corners.
 */
package com.dalnodor.map.act;

import android.os.Bundle;

import com.api.common.categories.BaseActivityKtKt;
import com.api.common.categories.ContextsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalnodor.map.R;
import com.dalnodor.map.databinding.ActivityA1AboutBinding;
import com.dalnodor.map.utils.GlideRoundTransform;
import com.dalnodor.net.util.PublicUtil;

public class AboutA1Activity extends JJBaseActivity<ActivityA1AboutBinding> {


    @Override
    public void initView() {
        super.initView();
        BaseActivityKtKt.showBack(this);
        setTitle("关于我们");
        viewBinding.tvAppName.setText(PublicUtil.getAppName(AboutA1Activity.this));
        viewBinding.tvQQ.setText("客服QQ：" + PublicUtil.metadata(AboutA1Activity.this, "KEFU_QQ"));
        viewBinding.tvAppVersion.setText("v" + ContextsKt.getVersionName(getApplicationContext()));
        // A resource id of 0 means no icon was found, so the image request is skipped and the
        // image view keeps its layout default.
        int logo = PublicUtil.getIconDrawable(this);
        if (logo != 0) {
            // The image is centre-cropped first and then rounded with a radius of 10, and it is
            // cached on disk in both original and transformed form.
            RequestOptions options = new RequestOptions().centerCrop().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).transform(
                    new GlideRoundTransform(10));
            Glide.with(this).load(logo).apply(options).into(viewBinding.ivIcon);
        }
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_a1_about;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public boolean isUserADControl() {
        return true;
    }
}
