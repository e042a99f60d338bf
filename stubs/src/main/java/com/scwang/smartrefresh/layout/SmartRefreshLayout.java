// Stand-in for the old SmartRefreshLayout 1.x view: the 3.x kernel layout under the old name.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The old listeners extend the kernel's ones, so the inherited setOnRefreshListener and
 * setOnLoadMoreListener take them directly and the kernel passes this layout to them.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
