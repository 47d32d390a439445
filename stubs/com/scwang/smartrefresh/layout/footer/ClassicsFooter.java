// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter (com.scwang.smartrefresh:SmartRefreshLayout is
// not served): a spinner and a line of text, shown while the layout loads more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Shows only a spinner and the loading or no-more-data text; the library's footer also shows an
 * arrow and changes its text with the pull state.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private final ProgressBar progress;
    private final TextView text;

    public ClassicsFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        progress = new ProgressBar(context);
        addView(progress);
        setDrawableSize(20);
        text = new TextView(context);
        text.setPadding(padding, 0, 0, 0);
        addView(text);
        setNoMoreData(false);
    }

    /**
     * Sets the spinner's width and height, in dp.
     */
    public ClassicsFooter setDrawableSize(float size) {
        int pixels = Math.round(size * getResources().getDisplayMetrics().density);
        progress.setLayoutParams(new LayoutParams(pixels, pixels));
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        progress.setVisibility(noMoreData ? GONE : VISIBLE);
        text.setText(noMoreData ? "没有更多数据了" : "正在加载...");
    }
}
