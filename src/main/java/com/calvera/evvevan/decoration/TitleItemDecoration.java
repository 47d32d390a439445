/*
 * Draws a grey title bar holding a group's tag above the first row of that group in a
 * RecyclerView. isGroupStart compares a row's tag with the tag of the row before it in data.
 * getItemOffsets reserves titleHeight of space above each such row, and onDraw paints the bar and
 * the tag into that space for every visible child. Positions index data directly, so data must
 * hold the adapter's rows in the same order.
 */
package com.calvera.evvevan.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.evvevan.model.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Draws the index tag (first letter) of a group as a title bar above the group's first row.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {

    public final List<? extends BaseIndexPinyinBean> data;
    public final int titleHeight;
    public final int textPadding;
    public final Paint backgroundPaint = new Paint();
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TitleItemDecoration(Context context, List<? extends BaseIndexPinyinBean> data) {
        this.data = data;
        // Sizes are converted from dp and sp using the display metrics. At density 3 and the
        // default font scale, titleHeight is 90 px, textPadding is 30 px and the text size is 42
        // px.
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        textPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        backgroundPaint.setColor(Color.parseColor("#FFEEEEEE"));
        textPaint.setColor(Color.parseColor("#FF666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    /**
     * A row starts a group when it is the first row or its tag differs from the row before.
     */
    public boolean isGroupStart(int position) {
        // Also rejects RecyclerView.NO_POSITION (-1), which a child with no adapter position
        // reports.
        if (position < 0 || position >= data.size()) {
            return false;
        }
        String tag = data.get(position).getTag();
        // Tags A, A, B give group starts at positions 0 and 2. TextUtils.equals treats two null
        // tags as equal, so a run of null tags forms one group.
        return position == 0 || !TextUtils.equals(tag, data.get(position - 1).getTag());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (isGroupStart(position)) {
            outRect.set(0, titleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isGroupStart(position)) {
                // The bar fills exactly the titleHeight gap that getItemOffsets left above this
                // child.
                int bottom = child.getTop();
                int top = bottom - titleHeight;
                canvas.drawRect(left, top, right, bottom, backgroundPaint);
                String tag = data.get(position).getTag();
                if (tag != null) {
                    // The baseline sits half the spare height above the bar's bottom. For a 90 px
                    // bar and 42 px text, that is (90 - 42) / 2 = 24 px. A row with a null tag
                    // still gets a bar, but no text.
                    canvas.drawText(tag, left + textPadding, bottom - (titleHeight - textPaint.getTextSize()) / 2, textPaint);
                }
            }
        }
    }
}
