// Stand-in for the old SmartRefreshLayout 1.x view: the 3.x kernel layout under the old name.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The old listeners extend the kernel's ones, so the inherited setOnRefreshListener and
 * setOnLoadMoreListener take them directly and the kernel passes this layout to them.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    static {
        // the old library gave a layout without a footer its own, so that load more works
        setDefaultRefreshFooterCreator((context, layout) -> new Footer(context));
    }

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A plain "loading" footer. */
    static class Footer extends SimpleComponent implements RefreshFooter {
        Footer(Context context) {
            super(context, null, 0);
            TextView text = new TextView(context);
            text.setText("加载中...");
            text.setGravity(Gravity.CENTER);
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
