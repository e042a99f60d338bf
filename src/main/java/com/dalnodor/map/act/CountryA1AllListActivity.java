/*
 * Shows every country in a two-column grid. The list is requested once in initView through
 * MapVRAPI, and the reply arrives as a CountryListMessageEvent on the main thread. Tapping a
 * country opens CountryA1DetailListActivity for it, and the search icon opens
 * SearchPanoramaA1Activity with true and "google". Pull-to-refresh and load-more are switched off,
 * so pageIndex stays 0 and each reply replaces the grid.
 */
package com.dalnodor.map.act;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalnodor.map.R;
import com.dalnodor.map.adapter.CountryA1ListAdapter;
import com.dalnodor.map.api.MapVRAPI;
import com.dalnodor.map.databinding.ActivityA1CountryAllListBinding;
import com.dalnodor.map.event.StreetMessageEvent;
import com.dalnodor.net.common.vo.CountryVO;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CountryA1AllListActivity extends JJBaseActivity<ActivityA1CountryAllListBinding> implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener {
    /**
     * When 0, a reply replaces the grid; any other value makes it append. It is changed only by
     * onLoadMore and onRefresh.
     */
    private int pageIndex = 0;
    private CountryA1ListAdapter adapter;
    private boolean isInternational = false;

    @Override
    public void initView() {
        super.initView();

        viewBinding.ivSearch.setOnClickListener(this);
        initRecyclerView();
        requestData();

    }

    private void initRecyclerView() {
        adapter = new CountryA1ListAdapter(vo -> {
            CountryA1DetailListActivity.startIntent(CountryA1AllListActivity.this, vo);
        });
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.refreshLayout.setOnRefreshListener(this);
        viewBinding.refreshLayout.setOnLoadMoreListener(this);
        // With both gestures off, the user cannot trigger onRefresh or onLoadMore.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
    }

    private void requestData() {
        // The dialog is closed first thing in getStreetListEvent, so it closes whether or not data
        // comes back.
        showDialogProgress();
        MapVRAPI.getCountryList(new StreetMessageEvent.CountryListMessageEvent());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * EventBus delivers every CountryListMessageEvent to each registered subscriber of that type,
     * so a reply requested by another screen also lands here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.CountryListMessageEvent event) {
        dismissDialogProgress();
        if (event != null) {
            List<CountryVO> data = event.response.getData();
            // A null data list leaves the grid as it was, but the spinners below are still
            // stopped.
            if (data != null) {
                if (pageIndex == 0) {
                    adapter.setList(data);
                } else {
                    adapter.addList(data);
                }
            }
            viewBinding.refreshLayout.finishLoadMore();
            viewBinding.refreshLayout.finishRefresh();
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex += 1;
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // This only resets the page index and sends no request.
        pageIndex = 0;
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_a1_country_all_list;
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivSearch) {
            SearchPanoramaA1Activity.startActivity(CountryA1AllListActivity.this, true, "google");
        }
    }
}
