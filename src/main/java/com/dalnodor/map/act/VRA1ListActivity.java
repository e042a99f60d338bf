/*
 * Loads page 0 of the domestic spot list from the baidu source as soon as the view is set up, and
 * each load more asks for the next page with the same empty keyword. Replies come as
 * VRListMessageEvent on the main thread. showPage adds them to the two-column grid and returns the
 * page index to keep.
 */
package com.dalnodor.map.act;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalnodor.map.R;
import com.dalnodor.map.adapter.PanoramaA1ListAdapter;
import com.dalnodor.map.api.StreetViewListAPI;
import com.dalnodor.map.databinding.ActivityA1VrListBinding;
import com.dalnodor.map.event.StreetMessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The scenic spots that have a VR page, 20 a page with load more; a tap opens the VR page, or the
 * buy dialog for a VIP spot (askToBuy).
 */
public class VRA1ListActivity extends JJBaseActivity<ActivityA1VrListBinding> {
    private PanoramaA1ListAdapter adapter;
    private int pageIndex = 0;

    @Override
    public void initView() {
        viewBinding.tvType.setText("VR全景");
        viewBinding.ivBack.setOnClickListener(v -> finish());
        // Opens the search screen with the same source and domestic flag this list uses.
        viewBinding.ivSearch.setOnClickListener(v -> SearchPanoramaA1Activity.startActivity(this, false, "baidu"));
        adapter = new PanoramaA1ListAdapter(vo -> {
            if (!askToBuy(vo)) {
                // Opens with the introduction panel closed; when askToBuy returns true the tap has
                // been taken over and this page is not opened.
                WebA1Activity.startActivity(this, vo, false);
            }
        }).setTwoLines(true);
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex += 1;
            requestData();
        });
        requestData();
    }

    private void requestData() {
        showDialogProgress();
        // A new event each call, since enqueue fills in and posts the instance it is handed.
        StreetViewListAPI.getStreetListNew("", "baidu", false, pageIndex, new StreetMessageEvent.VRListMessageEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.VRListMessageEvent event) {
        dismissDialogProgress();
        pageIndex = showPage(adapter, viewBinding.refreshLayout, pageIndex, event.response.getData());
        viewBinding.refreshLayout.finishLoadMore();
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_a1_vr_list;
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }
}
