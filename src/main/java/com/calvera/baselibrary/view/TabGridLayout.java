/*
 * Rebuilds its content from a list of views each time setChildViews runs. It starts a new
 * horizontal row every columns views, and gives each view zero width with weight 1 so that the
 * columns share the width equally.
 */
package com.calvera.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Lays out views in rows of a fixed number of equal columns.
 */
public class TabGridLayout extends LinearLayout {

    public TabGridLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public TabGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setChildViews(List<View> views, int columns, int horizontalSpacing, int verticalSpacing) {
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < views.size(); i++) {
            // A row starts at indices 0, columns, 2 × columns and so on; columns must be above
            // zero.
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                LayoutParams rowParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only the rows after the first get verticalSpacing above them.
                rowParams.topMargin = i == 0 ? 0 : verticalSpacing;
                addView(row, rowParams);
            }
            LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            // The first cell of each row has no left margin, so spacing appears only between
            // cells.
            params.leftMargin = i % columns == 0 ? 0 : horizontalSpacing;
            row.addView(views.get(i), params);
        }
        // 末行补空位，保持列宽一致
        int rest = views.size() % columns;
        // For example, 7 views in 3 columns leave rest 1, so 2 empty weighted views are added and
        // the seventh view keeps a third of the width.
        for (int i = rest; rest > 0 && i < columns; i++) {
            LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            params.leftMargin = horizontalSpacing;
            row.addView(new View(getContext()), params);
        }
    }
}
