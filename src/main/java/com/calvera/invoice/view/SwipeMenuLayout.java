package com.calvera.invoice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of an invoice title: the content and, beside it, its menu (delete). Plainest form: the menu
 * stays shown, no swipe is needed to reach it.
 */
public class SwipeMenuLayout extends LinearLayout {

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
