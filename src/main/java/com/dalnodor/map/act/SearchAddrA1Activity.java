/*
 * Searches places with Baidu's PoiSearch in the city held by App.poiModel, twenty results a page.
 * A search resets to page 0 and shows progress; load more asks for the next page with the same
 * keyword. Each reply reaches onPoiResult, which turns every PoiInfo into a PoiModel, replaces or
 * extends the list and enables load more only while pages remain. Tapping a result opens it in
 * PoiA1ViewActivity, and the search object is destroyed with the screen.
 */
package com.dalnodor.map.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.dalnodor.map.App;
import com.dalnodor.map.R;
import com.dalnodor.map.adapter.SearchResultA1ListAdapter;
import com.dalnodor.map.bean.PoiModel;
import com.dalnodor.map.databinding.ActivityA1SearchAddressBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches places by keyword in the city of the user's fix, 20 a page, and opens one on its map.
 */
public class SearchAddrA1Activity extends JJBaseActivity<ActivityA1SearchAddressBinding> {
    private PoiSearch poiSearch;
    private SearchResultA1ListAdapter adapter;
    /**
     * Kept from the last search, so load more uses it even if the text box has changed since.
     */
    private String keyword;
    /**
     * Zero-based page number sent to Baidu as pageNum.
     */
    private int pageIndex = 0;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SearchAddrA1Activity.class));
    }

    @Override
    public void initView() {
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.ivClear.setOnClickListener(v -> viewBinding.etSearch.setText(""));
        viewBinding.btnSearch.setOnClickListener(v -> search());
        adapter = new SearchResultA1ListAdapter(poi -> PoiA1ViewActivity.startIntent(this, poi));
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.refreshLayout.setEnableRefresh(false);
        // Stays off until a reply shows that more pages remain.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load more shows no progress dialog; the footer shows its own spinner.
            pageIndex += 1;
            request();
        });
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this::onPoiResult);
    }

    private void search() {
        keyword = viewBinding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(this, "请输入要搜索的地点", Toast.LENGTH_SHORT).show();
            return;
        }
        pageIndex = 0;
        showDialogProgress();
        request();
    }

    private void request() {
        // A null city is sent as an empty string instead of null.
        String city = App.poiModel.getCity();
        poiSearch.searchInCity(new PoiCitySearchOption().city(city == null ? "" : city)
                .keyword(keyword).pageNum(pageIndex).pageCapacity(20));
    }

    private void onPoiResult(PoiResult result) {
        dismissDialogProgress();
        // Runs for every reply, so the footer never keeps spinning.
        viewBinding.refreshLayout.finishLoadMore();
        // Any error on page 0 clears the list with a toast; on later pages the loaded results stay
        // and only load more turns off.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            if (pageIndex == 0) {
                adapter.setList(new ArrayList<>());
                Toast.makeText(this, "未找到相关地点", Toast.LENGTH_SHORT).show();
            }
            viewBinding.refreshLayout.setEnableLoadMore(false);
            return;
        }
        List<PoiModel> list = new ArrayList<>();
        for (PoiInfo info : result.getAllPoi()) {
            PoiModel poi = new PoiModel();
            poi.setName(info.getName());
            poi.setAddress(info.getAddress());
            poi.setCity(info.getCity());
            poi.setLatitude(info.getLocation().latitude);
            poi.setLongitude(info.getLocation().longitude);
            list.add(poi);
        }
        if (pageIndex == 0) {
            adapter.setList(list);
        } else {
            adapter.addList(list);
        }
        // Baidu pages are zero-based: page 0 of 3 keeps load more on, since 1 < 3, while page 2 of
        // 3 turns it off.
        viewBinding.refreshLayout.setEnableLoadMore(result.getCurrentPageNum() + 1 < result.getTotalPageNum());
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_a1_search_address;
    }

    @Override
    protected void onDestroy() {
        // poiSearch is set in initView, which runs during onCreate, so it exists here to release.
        poiSearch.destroy();
        super.onDestroy();
    }
}
