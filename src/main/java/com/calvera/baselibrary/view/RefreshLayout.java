/*
 * Adds no behaviour to SwipeRefreshLayout; the one-argument constructor passes null attributes to
 * the two-argument one, which calls the parent.
 */
package com.calvera.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-down refresh frame around a screen's content.
 */
public class RefreshLayout extends SwipeRefreshLayout {

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
