/*
 * Builds a row of equally weighted TextView tabs from a list of titles and draws a line indicator
 * under them in dispatchDraw, spanning lineStart to lineEnd at y = lineY, the view's bottom edge.
 * The indicator moves in one of two ways: scrollIndicator tracks a scroll progress between two
 * adjacent tabs using their laid-out positions, while selectTab jumps to a slot computed from the
 * screen width. Tab clicks go to an optional listener, and when indexLineScrollable is false the
 * click also moves the indicator at once. The indicator span and selected index survive recreation
 * through SavedState.
 */
package com.calvera.baselibrary.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calvera.baselibrary.R;

import java.util.ArrayList;
import java.util.List;

public class TopTab extends LinearLayout {

    /**
     * 指示器是否跟随滑动；如果不支持，则点击时指示器直接移动到点击的选项卡上
     */
    public boolean indexLineScrollable;

    /**
     * 指示器颜色
     */
    public int indexColor;

    public ColorStateList textColorSelector;

    /**
     * 直线指示器高度
     */
    public float indexLineHeight;

    /**
     * 指示器初始位置和结束位置，动画过程就是这个位置的变化
     */
    public float lineStart;

    /**
     * Both ends are x coordinates in pixels within this view, and dispatchDraw reads them each
     * frame.
     */
    public float lineEnd;

    /**
     * 指示器y坐标
     */
    public float lineY;

    /**
     * Placeholder scale factors, replaced with the real display metrics partway through the
     * three-argument constructor.
     */
    public float density = 4;
    public float scaledDensity = 1;
    /**
     * Used only by selectTab, which spreads the screen width rather than this view's width across
     * the tabs.
     */
    public int screenWidth;

    public float paddingH;
    public float fontSize;

    /**
     * 指示器画笔
     */
    public Paint linePaint;

    /**
     * 选项卡标题
     */
    public List<String> tabList;

    /**
     * The one params object handed to every tab view, so all tabs share the same width mode and
     * weight.
     */
    public LayoutParams tabLayoutParams;

    /**
     * Index of the tab whose TextView is in the selected state, which drives textColorSelector.
     */
    public int selectedIndex;

    public OnItemClickListener itemClickListener;

    public TopTab(Context context) {
        this(context, null);
    }

    public TopTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public TopTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        /*
         * 先确定初始化变量的尺寸，单位是dp
         * */
        paddingH = density * 16;
        fontSize = density * 16;
        indexLineHeight = density * 2;

        tabLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        // This uses the placeholder density and scale. The value is recomputed below and again in
        // createTabs once the real metrics are known.
        lineStart = (float) 1.0 * paddingH + 16 * scaledDensity;
        lineEnd = lineStart * 2;
        indexLineScrollable = true;
        tabList = new ArrayList<>();

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
        scaledDensity = metrics.scaledDensity;
        screenWidth = metrics.widthPixels;

         /*根据密度初始化按钮尺寸*/
        paddingH = 16 * density;
        fontSize = 16 * density;
        indexLineHeight = 2 * density;

         /*
         * 初始化指示器位置
         * */
        indexLineHeight = 2 * density;
        // With density 2 and scaledDensity 2 this gives 32 + 32 = 64 px for lineStart and 128 px
        // for lineEnd, and createTabs repeats it once the styled paddingH is known.
        lineStart = (float) 1.0 * paddingH + 16 * scaledDensity;
        lineEnd = lineStart * 2;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopTab, 0, 0);
        indexColor = typedArray.getColor(R.styleable.TopTab_indexColor, ContextCompat.getColor(context, R.color.colorTabDefault));
        textColorSelector = typedArray.getColorStateList(R.styleable.TopTab_textColorSelector);

        // The attributes are read as plain integers in dp and scaled here, so the defaults of 16,
        // 16 and 2 give 48, 48 and 6 px at density 3.
        paddingH = typedArray.getInt(R.styleable.TopTab_paddingH, 16) * density;
        fontSize = typedArray.getInt(R.styleable.TopTab_fontSize, 16) * density;
        indexLineHeight = typedArray.getInt(R.styleable.TopTab_indexLineHeight, 2) * density;

        StringBuilder sb = new StringBuilder();
        sb.append("dp=");
        sb.append(density);
        sb.append(" fontSize=");
        sb.append(fontSize);
        // tabList is still empty here, so createTabs only clears children and resets the line
        // ends, and initPaint must follow the attribute reads to pick up their color and height.
        createTabs();
        initPaint();
    }

    /**
     * 创建选项卡
     */
    public final void createTabs() {
        removeAllViews();
        int tabPosition;
        lineStart = (float) 1.0 * paddingH + 16 * scaledDensity;
        lineEnd = lineStart * 2;
        /* 增加选项卡*/
        for (tabPosition = 0; tabPosition < tabList.size(); ++tabPosition) {
            TextView tabView = new TextView(getContext());
            tabView.setText(tabList.get(tabPosition));
            // The title doubles as the tag that switchSelection uses in findViewWithTag, so with
            // duplicate titles the lookup returns the first match.
            tabView.setTag(tabList.get(tabPosition));
            tabView.setTextColor(textColorSelector);
            tabView.setPadding((int) paddingH, 0, (int) paddingH, 0);
            tabLayoutParams.weight = 1;
            tabView.setLayoutParams(tabLayoutParams);
            tabView.setGravity(Gravity.CENTER);
            // Pixel units are required because fontSize already includes the density factor.
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
            addView(tabView);
            // A final copy of the loop index is needed so each listener keeps its own position.
            final int thisTabPosition = tabPosition;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(thisTabPosition);
                    }
                    // In scrollable mode a click only notifies the listener, and the indicator
                    // moves only when scrollIndicator is called.
                    if (!indexLineScrollable) {
                        selectTab(thisTabPosition, false);
                    }
                }

            });
        }
    }

    public final void initPaint() {
        linePaint = new Paint();
        linePaint.setColor(indexColor);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAntiAlias(true);
        // drawLine centres a stroke of this width on lineY, so with lineY at the bottom edge only
        // the upper half of the bar falls inside the view.
        linePaint.setStrokeWidth(indexLineHeight);

    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        canvas.save();

        // With no tabs the indicator is skipped even though lineStart and lineEnd still hold
        // values.
        if (null != tabList && tabList.size() > 0) {
            canvas.drawLine(lineStart, lineY, lineEnd, lineY, linePaint);
        }
        canvas.restore();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state produced by onSaveInstanceState below.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        lineStart = ss.lineStart;
        lineEnd = ss.lineEnd;
        selectedIndex = ss.selectedIndex;

        // With offset -1 the indicator is snapped to the saved tab. If no child exists at that
        // index, getChildAt returns null, the exception is caught, and the restored line ends are
        // kept.
        try {
            scrollIndicator(selectedIndex, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        invalidate();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        ss.lineEnd = lineEnd;
        ss.lineStart = lineStart;
        ss.selectedIndex = selectedIndex;

        return ss;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The indicator sits on the bottom edge, so its y follows the height on every resize.
        lineY = h;
    }

    public void setIndexLineScrollable(boolean indexLineScrollable) {
        this.indexLineScrollable = indexLineScrollable;
    }

    /***********************************************
     *
     * 下面是从使用的角度提供的api
     *
     */

    /**
     * 选项卡的回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 向View中重新添加数据，更新View样式。
     */
    public void setTabList(List<String> tabList) {
        // Rebuilds with the current style values, so only the titles change.
        updateTabs(tabList, indexColor, textColorSelector, indexLineHeight, paddingH, fontSize);
    }

    /**
     * 选中指定选项卡
     *
     * @param position           选项卡位置，从0开始
     * @param indexLineScrollable 指示器是否跟随滑动
     */
    public void selectTab(int position, final boolean indexLineScrollable) {
        this.indexLineScrollable = indexLineScrollable;
        if (!this.indexLineScrollable) {
            // With screenWidth 1080 and 4 tabs each slot is 270 px, so position 2 gives 540 to 810
            // px.
            int tabWidth = (int) ((float) screenWidth / tabList.size());
            lineStart = position * tabWidth;
            lineEnd = lineStart + tabWidth;
        }
        setSelectedIndex(position);
        invalidate();
    }

    /**
     * 更新选项卡View的样式。
     */
    public void updateTabs(List<String> tabs, int color,
                           ColorStateList colors,
                           float indexLineHeight, float paddingLeft,
                           float textSize) {

        this.indexColor = color;
        this.textColorSelector = colors;
        this.indexLineHeight = indexLineHeight;
        this.paddingH = paddingLeft;
        this.fontSize = textSize;

        // A null or empty list is replaced by a new empty list. The line ends are left unchanged,
        // and dispatchDraw then draws nothing.
        if (null == tabs || tabs.size() == 0) {
            tabList = new ArrayList<>();
            removeAllViews();
        } else {
            this.tabList = tabs;
            createTabs();
        }

        // The paint is recreated so that a new color or line height takes effect.
        initPaint(); // 会校正指示器颜色
        invalidate();
        requestLayout(); // 重新布局
    }

    /**
     * 滑动指示器，实现某种动画
     *
     * @param selectedIndex 从被滑动的选项卡位置
     * @param offset        负数: 关闭滑动效果，直接移动；0-1: 滑动到下一个的进度
     */
    public void scrollIndicator(int selectedIndex, float offset) {
        // For offset 0 to 1 a tab must exist at selectedIndex + 1. With tab 0 at x 0 and width
        // 200, tab 1 at x 200 and width 300, and offset 0.5, the line runs from 100 to 350.
        TextView startTab = (TextView) this.getChildAt(selectedIndex);
        if (offset >= 0) {

            TextView nextTag = (TextView) this.getChildAt(selectedIndex + 1);
            lineStart = startTab.getX() + offset * (startTab.getWidth());
            lineEnd = nextTag.getX() + offset * (nextTag.getWidth());
            // 切换选中状态
            if (offset < 0.6) {
                switchSelection(selectedIndex + 1, selectedIndex);
            } else {
                switchSelection(selectedIndex, selectedIndex + 1);
            }
            // 滑动位置，体现选项卡互动
            if (selectedIndex > 1 && selectedIndex < this.getChildCount() - 2) {
                TextView preTag2 = (TextView) this.getChildAt(selectedIndex - 2);
                TextView lastTag = (TextView) this.getChildAt(this.getChildCount() - 1);
                int scrollX = (int) preTag2.getX() + (selectedIndex == this.getChildCount() - 3 ? (int) (lastTag.getWidth() * offset) : (int) (preTag2.getWidth() * offset));
                if (this.getParent() instanceof HorizontalScrollView)
                    ((HorizontalScrollView) (this.getParent())).scrollTo(scrollX, 0);
            }
        } else {
            // A negative offset snaps the line to exactly the bounds of the given tab and resets
            // selection on all tabs.
            this.selectedIndex = selectedIndex;
            this.setSelectedIndex(selectedIndex);
            lineStart = startTab.getX();
            lineEnd = startTab.getX() + startTab.getWidth();
        }

        invalidate();
    }

    /**
     * Tabs are found by their title tags rather than by child index.
     */
    public final void switchSelection(int unselectPosition, int selectPosition) {
        ((TextView) findViewWithTag(tabList.get(unselectPosition))).setSelected(false);
        ((TextView) findViewWithTag(tabList.get(selectPosition))).setSelected(true);
        selectedIndex = selectPosition;
    }

    /**
     * 设置选择的选项卡
     */
    public void setSelectedIndex(int selectedIndex) {
        // Expects at least tabList.size() children, each a TextView, in the same order as the
        // titles.
        this.selectedIndex = selectedIndex;
        for (int i = 0; i < tabList.size(); i++) {
            ((TextView) getChildAt(i)).setSelected(i == selectedIndex);
        }
    }

    /**
     * 保存指示器位置和选中的选项卡位置
     */
    public static class SavedState extends BaseSavedState {
        public float lineStart;
        public float lineEnd;
        public int selectedIndex;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Fields are read in the order writeToParcel writes them: a two-float array with both line
         * ends, then the index.
         */
        public SavedState(Parcel in) {
            super(in);
            float[] data = new float[2];
            in.readFloatArray(data);
            lineStart = data[0];
            lineEnd = data[1];
            selectedIndex = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeFloatArray(new float[]{lineStart, lineEnd});
            out.writeInt(selectedIndex);
        }

        /**
         * Parcelable lookup needs this public static CREATOR. Both createFromParcel variants build
         * the state the same way and ignore the class loader.
         */
        public static final Creator<SavedState> CREATOR
                = new ClassLoaderCreator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }

            @Override
            public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                return new SavedState(in);
            }
        };
    }
}
