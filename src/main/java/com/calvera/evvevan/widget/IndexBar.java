/*
 * Works out an index tag for each row and lets a touch on the bar jump the list to that tag.
 * setSourceData writes pyCity and tag into each bean and sorts the caller's list in place. If
 * realIndex is set, it also replaces indexes with the tags it found. onDraw and onTouchEvent split
 * the view's height evenly among indexes, so a drawn letter and the touch that selects it share
 * one slice. Call setRealIndex before setSourceData. Touches scroll the list only after both
 * setSourceData and setLayoutManager have run. The setters return the bar for chaining.
 */
package com.calvera.evvevan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.apply.index.PinyinComparator;
import app.pinyin.PinyinConverter;

import com.calvera.evvevan.model.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Vertical bar of index letters beside a list. setSourceData works out each row's pinyin and tag
 * from its target and sorts the rows by them; touching a letter scrolls the list to the first row
 * with that tag and shows the letter in the hint view.
 */
public class IndexBar extends View {

    /**
     * Tells of the letter touched; nothing is passed on beyond the bar's own scrolling.
     */
    public interface OnIndexChangeListener {
    }

    /**
     * The 27 default entries in display order: A to Z, then # for rows whose pinyin does not start
     * with a letter.
     */
    public static final String[] ALL_INDEXES = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * The letters currently drawn and hit-tested. It starts as all of ALL_INDEXES and is replaced
     * only by setSourceData when realIndex is true.
     */
    public List<String> indexes = new ArrayList<>();
    public List<? extends BaseIndexPinyinBean> sourceData;
    public TextView hintView;
    public LinearLayoutManager layoutManager;
    /**
     * true: only the letters that some row has are shown
     */
    public boolean realIndex;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF666666"));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        Collections.addAll(indexes, ALL_INDEXES);
    }

    public IndexBar setHintView(TextView hintView) {
        this.hintView = hintView;
        return this;
    }

    public IndexBar setRealIndex(boolean realIndex) {
        this.realIndex = realIndex;
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    @SuppressWarnings("unchecked")
    public IndexBar setSourceData(List<? extends BaseIndexPinyinBean> sourceData) {
        this.sourceData = sourceData;
        PinyinConverter converter = new PinyinConverter();
        for (BaseIndexPinyinBean bean : sourceData) {
            // A null target is treated as empty, which gives an empty pinyin and the tag #.
            String target = bean.getTarget() == null ? "" : bean.getTarget();
            StringBuilder pinyin = new StringBuilder();
            for (int i = 0; i < target.length(); i++) {
                String result = converter.toPinyin(target.charAt(i));
                // Any character the converter returns null for is kept as it is.
                pinyin.append(result == null ? String.valueOf(target.charAt(i)) : result);
            }
            String py = pinyin.toString().toUpperCase(Locale.ROOT);
            bean.setPyCity(py);
            // Upper-casing with Locale.ROOT keeps the A-to-Z test independent of the device
            // language. A pinyin of BEIJING gives the tag B; an empty pinyin, or one starting with
            // a digit, gives #.
            bean.setTag(py.length() > 0 && py.charAt(0) >= 'A' && py.charAt(0) <= 'Z' ? py.substring(0, 1) : "#");
        }
        // Sorts the caller's own list in place, so anything already showing that list now sees the
        // new order. scrollTo finds the first row with a tag, and that row starts the group only
        // if the comparator keeps equal tags together.
        Collections.sort(sourceData, new PinyinComparator(this));
        if (realIndex) {
            indexes.clear();
            for (BaseIndexPinyinBean bean : sourceData) {
                // contains keeps each tag once, in the order first met in the sorted rows. An
                // empty source leaves no letters, and the bar then draws nothing and ignores
                // touches.
                if (!indexes.contains(bean.getTag())) {
                    indexes.add(bean.getTag());
                }
            }
        }
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexes.isEmpty()) {
            return;
        }
        // For 540 px and 27 letters, each slice is 20 px. Placing the baseline at 0.7 of a slice
        // puts letter 0 at 14 px and letter 26 at 534 px.
        float itemHeight = (float) getHeight() / indexes.size();
        for (int i = 0; i < indexes.size(); i++) {
            canvas.drawText(indexes.get(i), getWidth() / 2f, itemHeight * (i + 0.7f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) {
            return false;
        }
        // Uses the same slices as onDraw. A touch at y 105 on a 540 px bar with 27 letters gives
        // 105 / 540 × 27 = 5.25, truncated to 5, which is F. Clamping maps touches above or below
        // the bar onto the end letters.
        int index = (int) (event.getY() / getHeight() * indexes.size());
        index = Math.max(0, Math.min(indexes.size() - 1, index));
        String letter = indexes.get(index);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (hintView != null) {
                    hintView.setText(letter);
                    hintView.setVisibility(VISIBLE);
                }
                scrollTo(letter);
                break;
            default:
                if (hintView != null) {
                    hintView.setVisibility(GONE);
                }
                break;
        }
        // Consuming the down event keeps the following move and up events coming to this view.
        return true;
    }

    /**
     * Scrolls the list to the first row of the letter's group; an absent letter scrolls nowhere.
     */
    public void scrollTo(String letter) {
        if (sourceData == null || layoutManager == null) {
            return;
        }
        for (int i = 0; i < sourceData.size(); i++) {
            if (TextUtils.equals(sourceData.get(i).getTag(), letter)) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
