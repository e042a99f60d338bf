// Stand-in for the old SmartRefreshLayout 1.x RefreshLayout name: the 3.x kernel's interface.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
