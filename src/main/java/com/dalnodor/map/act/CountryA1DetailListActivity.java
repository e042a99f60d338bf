/*
 * Lists the popular scenic spots of one country, which is passed in as a Parcelable extra, in a
 * two-column grid with paging. requestData asks StreetViewListAPI for page pageIndex, and the
 * reply arrives as a StreetViewListMessageEvent on the main thread. Page 0 replaces the list and
 * later pages append to it, and load-more stays on only while full pages of 20 arrive. Tapping a
 * spot either shows the VIP purchase dialog or opens GoogleA1StreetActivity with a URL built from
 * the spot's coordinates and panorama id.
 */
package com.dalnodor.map.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalnodor.map.R;
import com.dalnodor.map.adapter.PanoramaA1ListAdapter;
import com.dalnodor.map.api.StreetViewListAPI;
import com.dalnodor.map.bean.Constant;
import com.dalnodor.map.databinding.ActivityA1CountryDetailListBinding;
import com.dalnodor.map.event.StreetMessageEvent;
import com.dalnodor.net.CacheUtils;
import com.dalnodor.net.PagedList;
import com.dalnodor.net.common.vo.CountryVO;
import com.dalnodor.net.common.vo.ScenicSpotVO;
import com.dalnodor.net.constants.FeatureEnum;
import com.dalnodor.net.constants.SysConfigEnum;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CountryA1DetailListActivity extends JJBaseActivity<ActivityA1CountryDetailListBinding> implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener {
    /**
     * Falls back to an empty CountryVO, so getName and getId below are never called on null.
     */
    private CountryVO countryVO;
    private PanoramaA1ListAdapter adapter;
    private int pageIndex = 0;
    /**
     * This class never changes it, so every request uses the "google" source.
     */
    private boolean isInternational = true;

    public static void startIntent(Context context, CountryVO countryVO) {
        Intent intent = new Intent(context, CountryA1DetailListActivity.class);
        intent.putExtra("country", countryVO);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        super.initView();

        if (getIntent() != null) {
            countryVO = getIntent().getParcelableExtra("country");
        }
        if (countryVO == null) {
            countryVO = new CountryVO();
        }
        viewBinding.ivSearch.setOnClickListener(this);
        viewBinding.tvTitle.setText(countryVO.getName() + "热门景点");
        viewBinding.tvCountry.setText("发现" + countryVO.getName());
        initRecyclerView();
        requestData();

    }

    private void initRecyclerView() {
        adapter = new PanoramaA1ListAdapter(vo -> {
            // All three conditions must hold before the dialog shows. A VIP spot opens directly
            // when payment is not needed or MAP_VR is already usable.
            if (vo.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                showBuyVipDialog();
            } else {
                String url = Constant.getGoogleStreetUrl(vo.getLatitude(), vo.getLongitude(), vo.getPanoId());
                GoogleA1StreetActivity.startMe(CountryA1DetailListActivity.this, url, vo.getTitle());
            }
        });
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.refreshLayout.setOnRefreshListener(this);
        viewBinding.refreshLayout.setOnLoadMoreListener(this);
        // Only refresh is switched off here. Load-more is switched on or off by each reply.
        viewBinding.refreshLayout.setEnableRefresh(false);
    }

    private void requestData() {
        showDialogProgress();
        // The country counts as China when its id equals the configured MAPVR_CHINA_ID. The fourth
        // argument is true only for a country other than China while isInternational is set.
        boolean isChina = countryVO.getId() == CacheUtils.getConfigInt(SysConfigEnum.MAPVR_CHINA_ID);
        StreetViewListAPI.getStreetListNew("", isInternational ? "google":"baidu", countryVO.getId(), !isChina && isInternational, pageIndex, new StreetMessageEvent.StreetViewListMessageEvent());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.StreetViewListMessageEvent event) {
        // The dialog is closed before the event is checked, so it closes even when no data
        // arrives.
        dismissDialogProgress();
        if (event != null) {
            PagedList<ScenicSpotVO> data = event.response.getData();
            // A null page or content leaves the list and the load-more state as they were, and steps
            // the page back so the next load more asks for it again; the spinners are still stopped
            // below.
            if (data != null && data.getContent() != null) {
                List<ScenicSpotVO> dataList = data.getContent();
                if (pageIndex == 0) {
                    adapter.setList(dataList);
                } else {
                    adapter.addList(dataList);
                }
                // A page of 20 or more keeps load-more on. A shorter page, such as 13 items, is
                // taken as the last one and switches it off.
                viewBinding.refreshLayout.setEnableLoadMore(dataList.size() >= 20);
            } else if (pageIndex > 0) {
                pageIndex -= 1;
            }
            viewBinding.refreshLayout.finishLoadMore();
            viewBinding.refreshLayout.finishRefresh();
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so the reply sees pageIndex above 0 and
        // appends.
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
        return R.layout.activity_a1_country_detail_list;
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
            SearchPanoramaA1Activity.startActivity(CountryA1DetailListActivity.this, true, "google");
        }
    }
}
