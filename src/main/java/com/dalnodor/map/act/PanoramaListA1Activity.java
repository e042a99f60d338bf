/*
 * Lists street view spots in a two-column grid for one region at a time. Choosing China or world
 * resets to page 0 and requests it; load more advances the page. Each request shows a progress
 * dialog, and the reply, delivered through EventBus, is merged by showPage, which also decides
 * whether more pages exist. Tapping a spot goes to openStreetView, which may show the buy dialog
 * instead.
 */
package com.dalnodor.map.act;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalnodor.map.R;
import com.dalnodor.map.adapter.PanoramaA1ListAdapter;
import com.dalnodor.map.api.StreetViewListAPI;
import com.dalnodor.map.databinding.ActivityA1PanoramaListBinding;
import com.dalnodor.map.event.StreetMessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Street views in China (Baidu) or in the world (Google), 20 a page with load more.
 */
public class PanoramaListA1Activity extends JJBaseActivity<ActivityA1PanoramaListBinding> {
    private PanoramaA1ListAdapter adapter;
    /**
     * False means the China list with baidu as source; true means the world list with google.
     */
    private boolean isInternational = false;
    /**
     * Zero-based; showPage steps it back when a reply brings no content, so the next load more
     * retries the same page.
     */
    private int pageIndex = 0;

    @Override
    public void initView() {
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.ivSearch.setOnClickListener(v -> SearchPanoramaA1Activity.startActivity(this, isInternational, source()));
        viewBinding.llSelectChina.setOnClickListener(v -> select(false));
        viewBinding.llSelectWorld.setOnClickListener(v -> select(true));
        adapter = new PanoramaA1ListAdapter(this::openStreetView);
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        // Pull-to-refresh is off; switching region is what reloads page 0.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex += 1;
            requestData();
        });
        // The screen starts on the China list.
        select(false);
    }

    private void select(boolean international) {
        isInternational = international;
        viewBinding.tvSelectType.setText(international ? "国外街景" : "国内街景");
        pageIndex = 0;
        requestData();
    }

    private String source() {
        return isInternational ? "google" : "baidu";
    }

    private void requestData() {
        showDialogProgress();
        StreetViewListAPI.getStreetListNew("", source(), isInternational, pageIndex, new StreetMessageEvent.PanoramaListMessageEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.PanoramaListMessageEvent event) {
        dismissDialogProgress();
        // For example, pageIndex 2 with a reply lacking content comes back as 1, while page 0
        // holding 12 spots replaces the list and turns load more off, since 12 is under 20.
        pageIndex = showPage(adapter, viewBinding.refreshLayout, pageIndex, event.response.getData());
        // Stops the footer's spinner whether or not the page had content.
        viewBinding.refreshLayout.finishLoadMore();
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_a1_panorama_list;
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }
}
