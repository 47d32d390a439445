/*
 * Draws a list of strings as a wheel and tracks the choice as selected plus a pixel moveOffset.
 * onDraw places each item around the view centre from those two values, and onTouchEvent changes
 * them while the user drags. On release the offset is reset and the choice is reported through
 * notifySelected. setData and setDefault also reset the offset and keep selected inside the list.
 */
package com.calvera.baseresource.view.dialog.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items; the item in the middle row is the selected one. Dragging
 * scrolls it, and on release it settles on the nearest item and reports it.
 */
public class WheelView extends View {

    public List<String> items = new ArrayList<>();
    /**
     * 可见行数，取奇数时选中项正好在中间
     */
    public int itemNumber = 5;
    /**
     * Index in items; 0 on an empty list, where getSelectedText returns an empty string.
     */
    public int selected = 0;
    /**
     * Drag distance in pixels since the last settled item, positive when dragged down.
     */
    public float moveOffset = 0;
    public float lastTouchY;
    public OnItemChangeListener onSelectListener;
    public final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        normalPaint.setColor(Color.GRAY);
        normalPaint.setTextSize(14 * density);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(Color.BLACK);
        selectedPaint.setTextSize(16 * density);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(density);
    }

    public void setData(List<String> data) {
        items = data != null ? data : new ArrayList<String>();
        // A shorter list pulls selected back to its last item: going from 10 items to 3 moves
        // index 7 to 2, and an empty list gives 0.
        if (selected >= items.size()) {
            selected = Math.max(0, items.size() - 1);
        }
        moveOffset = 0;
        invalidate();
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
        requestLayout();
        invalidate();
    }

    /**
     * 设置默认选中项，并通知选中监听
     */
    public void setDefault(int index) {
        // An index out of range, including any index on an empty list, is ignored without
        // notifying the listener.
        if (index < 0 || index >= items.size()) {
            return;
        }
        selected = index;
        moveOffset = 0;
        invalidate();
        notifySelected();
    }

    public void setOnSelectListener(OnItemChangeListener listener) {
        this.onSelectListener = listener;
    }

    public String getSelectedText() {
        if (selected < 0 || selected >= items.size()) {
            return "";
        }
        return items.get(selected);
    }

    public int getListSize() {
        return items.size();
    }

    public float getItemHeight() {
        // An itemNumber of 0 or less falls back to one row as tall as the whole view.
        return itemNumber > 0 ? (float) getHeight() / itemNumber : getHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The wanted height is two selected-text sizes per row: 5 rows at 48 px text give 480 px,
        // or 96 px per row. Under AT_MOST it is clamped to the parent's limit.
        int height = (int) (itemNumber * selectedPaint.getTextSize() * 2);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        for (int i = 0; i < items.size(); i++) {
            // Item i sits (i − selected) rows from the centre, shifted by the drag offset.
            float y = centerY + (i - selected) * itemHeight + moveOffset;
            // Rows lying more than one row beyond the top or bottom are skipped.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            Paint paint = i == selected ? selectedPaint : normalPaint;
            // Shifts the baseline so the text is centred vertically on y.
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(i), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float itemHeight = getItemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                moveOffset += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                // Whole items dragged past the middle row move the selection, within the list.
                while (moveOffset > itemHeight / 2 && selected > 0) {
                    // With 96 px rows, an offset of 130 at selected 3 becomes selected 2 with
                    // offset 34.
                    selected--;
                    moveOffset -= itemHeight;
                }
                // At the first or last item the loops stop, so the offset keeps growing and the
                // list is drawn dragged past its end until release.
                while (moveOffset < -itemHeight / 2 && selected < items.size() - 1) {
                    selected++;
                    moveOffset += itemHeight;
                }
                if (onSelectListener != null) {
                    // Reported on every move, even when the selection did not change.
                    onSelectListener.onItemScrolled(selected, getSelectedText());
                }
                invalidate();
                break;
            default:
                // Any other action, release and cancel among them, snaps the wheel back to the
                // selected row.
                moveOffset = 0;
                invalidate();
                notifySelected();
                // Lets the parent intercept touches again.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return true;
    }

    public void notifySelected() {
        if (onSelectListener != null) {
            onSelectListener.onItemSelected(selected, getSelectedText());
        }
    }

    /**
     * 选中项变化监听
     */
    public interface OnItemChangeListener {

        void onItemSelected(int selectedIndex, String text);

        void onItemScrolled(int selectedIndex, String text);
    }
}
