package com.dalnodor.map.act;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.dalnodor.map.adapter.PanoramaA1ListAdapter;
import com.dalnodor.map.bean.Constant;
import com.dalnodor.map.dia.BuyVipAlertDialog;
import com.dalnodor.map.dia.TipsDialog;
import com.dalnodor.net.CacheUtils;
import com.dalnodor.net.PagedList;
import com.dalnodor.net.common.vo.ScenicSpotVO;
import com.dalnodor.net.constants.FeatureEnum;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's screens: sets the layout that initContentView names, binds it to VB, then
 * runs initParam and initView. Screens whose isUserEvent is true receive EventBus events.
 */
public abstract class JJBaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB viewBinding;
    protected Context context;
    private CompositeDisposable compositeDisposable;
    private ProgressDialog progressDialog;

    protected abstract int initContentView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(initContentView(savedInstanceState));
        viewBinding = bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        if (isUserEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initParam();
        initView();
    }

    @SuppressWarnings("unchecked")
    private VB bind(View root) {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)
                || ((ParameterizedType) type).getRawType() != JJBaseActivity.class) {
            type = ((Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type)).getGenericSuperclass();
        }
        try {
            Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
            return (VB) bindingClass.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void initParam() {
    }

    public void initView() {
    }

    public boolean isUserEvent() {
        return false;
    }

    public boolean isUserADControl() {
        return false;
    }

    public CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    public void showAlertDialog(String title, String message, TipsDialog.OnClickListener listener) {
        showAlertDialog(title, message, "确定", "取消", listener);
    }

    public void showAlertDialog(String title, String message, String ok, String cancel, TipsDialog.OnClickListener listener) {
        new TipsDialog(this, title, message, ok, cancel, listener).show();
    }

    public void showBuyVipDialog() {
        showBuyVipDialog(false);
    }

    /**
     * @param zoomLimit true when the map was zoomed past the limit of non-VIP users
     */
    public void showBuyVipDialog(boolean zoomLimit) {
        new BuyVipAlertDialog(this, zoomLimit).show();
    }

    /** Shows the buy dialog, and returns true, for a VIP spot while payment is needed and MAP_VR can't be used. */
    protected boolean askToBuy(ScenicSpotVO vo) {
        if (vo.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            showBuyVipDialog();
            return true;
        }
        return false;
    }

    /**
     * Opens a scenic spot's street view (Baidu's for a China spot, Google's otherwise), or the
     * buy dialog (askToBuy).
     */
    protected void openStreetView(ScenicSpotVO vo) {
        if (askToBuy(vo)) {
            return;
        }
        if ("baidu".equals(vo.getSource())) {
            BaiduA1PanoramaActivity.startMe(this, vo.getLatitude(), vo.getLongitude());
        } else {
            GoogleA1StreetActivity.startMe(this, Constant.getGoogleStreetUrl(vo.getLatitude(), vo.getLongitude(), vo.getPanoId()), vo.getTitle());
        }
    }

    /**
     * Shows a page of spots: the first page replaces the list, later ones append; a page under 20
     * ends load more. A reply without content changes nothing and steps the page back, so the
     * next load more asks for it again. Returns the page index to keep.
     */
    protected int showPage(PanoramaA1ListAdapter adapter, SmartRefreshLayout refreshLayout, int pageIndex, PagedList<ScenicSpotVO> page) {
        if (page == null || page.getContent() == null) {
            return pageIndex > 0 ? pageIndex - 1 : pageIndex;
        }
        List<ScenicSpotVO> content = page.getContent();
        if (pageIndex == 0) {
            adapter.setList(content);
        } else {
            adapter.addList(content);
        }
        refreshLayout.setEnableLoadMore(content.size() >= 20);
        return pageIndex;
    }

    public void showDialogProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    public void dismissDialogProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        dismissDialogProgress();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
