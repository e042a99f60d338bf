/*
 * Shows the country screen with two lists filled from the same country-list reply: a two-column
 * grid of every country and a horizontal strip of the popular ones. The list is requested once in
 * initView, and the reply arrives as a CountryListMessageEvent on the main thread. Tapping a
 * country in either list opens CountryA1DetailListActivity. The menu icon opens the all-country
 * grid, and the search icon opens SearchPanoramaA1Activity with true and "google".
 */
package com.dalnodor.map.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnodor.map.R;
import com.dalnodor.map.adapter.CountryA1ListAdapter;
import com.dalnodor.map.adapter.HotCountryA1ListAdapter;
import com.dalnodor.map.api.MapVRAPI;
import com.dalnodor.map.databinding.ActivityA1CountryListBinding;
import com.dalnodor.map.event.StreetMessageEvent;
import com.dalnodor.net.common.vo.CountryVO;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CountryA1ListActivity extends JJBaseActivity<ActivityA1CountryListBinding> implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener {
    /**
     * Only onRefresh writes it, setting it back to 0, so every reply replaces the grid rather than
     * appending to it.
     */
    private int pageIndex = 0;
    private CountryA1ListAdapter adapter;
    private HotCountryA1ListAdapter hotCountryListAdapter;
    private boolean isInternational = false;

    @Override
    public void initView() {
        super.initView();

        viewBinding.ivSearch.setOnClickListener(this);
        viewBinding.ivCountryMenu.setOnClickListener(this);
        initRecyclerView();
        requestData();

    }

    private void initRecyclerView() {
        adapter = new CountryA1ListAdapter(vo -> {
            CountryA1DetailListActivity.startIntent(CountryA1ListActivity.this, vo);
        });
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.refreshLayout.setOnRefreshListener(this);
        viewBinding.refreshLayout.setOnLoadMoreListener(this);
        viewBinding.refreshLayout.setEnableRefresh(false);
        // Both gestures are off, so the user cannot trigger onRefresh or onLoadMore.
        viewBinding.refreshLayout.setEnableLoadMore(false);

        hotCountryListAdapter = new HotCountryA1ListAdapter(vo -> {
            CountryA1DetailListActivity.startIntent(CountryA1ListActivity.this, vo);
        });
        viewBinding.hotRecyclerView.setAdapter(hotCountryListAdapter);
        // A horizontal, non-reversed layout keeps the popular countries in reply order from left
        // to right.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        viewBinding.hotRecyclerView.setLayoutManager(linearLayoutManager);
    }

    private void requestData() {
        showDialogProgress();
        MapVRAPI.getCountryList(new StreetMessageEvent.CountryListMessageEvent());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * EventBus hands every CountryListMessageEvent to each registered subscriber of that type, so
     * this screen also sees replies requested by CountryA1AllListActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCountryListEvent(StreetMessageEvent.CountryListMessageEvent event) {
        dismissDialogProgress();
        if (event != null) {
            List<CountryVO> data = event.response.getData();
            if (data != null) {
                if (pageIndex == 0) {
                    adapter.setList(data);
                } else {
                    adapter.addList(data);
                }
                // Keeps the countries whose isPopular is true, in their original order. Of five
                // countries with two marked popular, the strip shows those two.
                List<CountryVO> hotCountryList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    CountryVO countryVO = data.get(i);
                    if (countryVO.isPopular()) {
                        hotCountryList.add(countryVO);
                    }
                }
                // Replaces the strip, so a later reply (the all-countries screen's too) adds no
                // duplicates.
                hotCountryListAdapter.setList(hotCountryList);
            }
            viewBinding.refreshLayout.finishLoadMore();
            viewBinding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 0;
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_a1_country_list;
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
        if (v.getId() == R.id.ivCountryMenu) {
            // Opens the full grid of countries, which sends its own country-list request.
            Intent intent = new Intent(CountryA1ListActivity.this, CountryA1AllListActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.ivSearch) {
            SearchPanoramaA1Activity.startActivity(CountryA1ListActivity.this, true, "google");
        }
    }
}
