// Stand-in for the old SmartRefreshLayout 1.x refresh listener: a 3.x kernel listener that hands on the old layout type.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);

    /** The kernel calls this with the layout itself, which is a com.scwang.smartrefresh.layout.SmartRefreshLayout. */
    @Override
    default void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }
}
