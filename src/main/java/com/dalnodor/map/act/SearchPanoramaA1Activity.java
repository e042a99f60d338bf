/*
 * Reads the source and international flag passed by startActivity, and on each non-empty search
 * resets to page 0 and asks StreetViewListAPI for matching spots to fill a two-column grid. Load
 * more bumps pageIndex and repeats the same query. The reply arrives as a
 * SearchPanoramaMessageEvent on the main thread, where showPage fills the adapter and returns the
 * page index to keep. keyword, source, isInternational and pageIndex are fields so that every load
 * more repeats the last search with the same filters.
 */
package com.dalnodor.map.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalnodor.map.R;
import com.dalnodor.map.adapter.PanoramaA1ListAdapter;
import com.dalnodor.map.api.StreetViewListAPI;
import com.dalnodor.map.databinding.ActivityA1SearchPanoramaBinding;
import com.dalnodor.map.event.StreetMessageEvent;
import com.dalnodor.net.PagedList;
import com.dalnodor.net.common.vo.ScenicSpotVO;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Searches the street views of one source by keyword, 20 a page with load more.
 */
public class SearchPanoramaA1Activity extends JJBaseActivity<ActivityA1SearchPanoramaBinding> {
    private PanoramaA1ListAdapter adapter;
    private boolean isInternational;
    private String source;
    private String keyword;
    private int pageIndex = 0;

    /**
     * The extra keys must match the ones initView reads; a missing international extra reads back
     * as false.
     */
    public static void startActivity(Context context, boolean international, String source) {
        Intent intent = new Intent(context, SearchPanoramaA1Activity.class);
        intent.putExtra("international", international);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        isInternational = getIntent().getBooleanExtra("international", false);
        source = getIntent().getStringExtra("source");
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.ivClear.setOnClickListener(v -> viewBinding.etSearch.setText(""));
        viewBinding.btnSearch.setOnClickListener(v -> search());
        adapter = new PanoramaA1ListAdapter(this::openStreetView);
        viewBinding.hometownRecyclerview.setAdapter(adapter);
        viewBinding.hometownRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.hometownRefreshLayout.setEnableRefresh(false);
        viewBinding.hometownRefreshLayout.setEnableLoadMore(false);
        // Increments before requesting, so after the first page (0) a load more asks for page 1;
        // search() sets it back to 0.
        viewBinding.hometownRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex += 1;
            requestData();
        });
    }

    private void search() {
        // Trimmed, so a query of only spaces counts as empty: it shows a toast and leaves the
        // current results and page index untouched.
        keyword = viewBinding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(this, "请输入要搜索的景点", Toast.LENGTH_SHORT).show();
            return;
        }
        pageIndex = 0;
        requestData();
    }

    private void requestData() {
        showDialogProgress();
        // A fresh SearchPanoramaMessageEvent each time, because enqueue fills in and posts the
        // object it is given; its own type keeps these replies apart from VRA1ListActivity's
        // VRListMessageEvent replies, which use the same query method.
        StreetViewListAPI.getStreetListNew(keyword, source, isInternational, pageIndex, new StreetMessageEvent.SearchPanoramaMessageEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.SearchPanoramaMessageEvent event) {
        dismissDialogProgress();
        viewBinding.hometownRefreshLayout.finishLoadMore();
        PagedList<ScenicSpotVO> data = event.response.getData();
        // Only the first page decides the empty view: a search with zero hits shows it, while a
        // later empty page or a null reply leaves it as it is.
        if (pageIndex == 0 && data != null && data.getContent() != null) {
            viewBinding.llEmpty.setVisibility(data.getContent().isEmpty() ? View.VISIBLE : View.GONE);
        }
        // showPage's return value replaces pageIndex, so the next load more continues from
        // whatever page it settles on.
        pageIndex = showPage(adapter, viewBinding.hometownRefreshLayout, pageIndex, data);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_a1_search_panorama;
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }
}
