/*
 * Cycles a list of strings through a TextSwitcher, sliding each new line in from below on a
 * repeating handler message. start posts message 0, which shows the next string and reposts itself
 * after textStillTime; stop posts message 1, which removes the pending 0, and detaching from the
 * window clears both. setAnimTime installs this class as the view factory, and makeView reads the
 * style and drawable fields at that moment. So those setters must run before setAnimTime, and
 * setAnimTime before start, because setText needs the views the factory makes.
 */
package com.calvera.vip.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;


/**
 * 垂直滚动的的TextView
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    public float textSize = 16;// 字体大小
    public int textPadding = 5;// 文本四周的padding
    public int textColor = 0xff000000;// 字体的颜色
    public long textStillTime = 500;//每一条文本停留的时间
    /**
     * Starting at -1 makes the first tick show entry 0.
     */
    public int currentIndex = -1;//当前显示的位置，当数据改变时都要把这个位置初始化为-1
    public ArrayList<String> textList;//显示的字体列表
    public Context context;
    public boolean compoundDrawablesEnabled = false;//是否直接可以设置周围图标
    public boolean drawLeftVisible = false;// 在文本的左边是否显示图片
    public boolean drawTopVisible = false;// 在文本的上面是否显示图片
    public boolean drawRightVisible = false;// 在文本的右边是否显示图片
    public boolean drawBottomVisible = false;// 在文本的下面是否显示图片
    public Drawable drawable;

    public VerticalTextview(Context context) {
        this(context, null);
        this.context = context;

    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        textList = new ArrayList<>();
    }

    /**
     * 设置滚动的显示列表
     */
    public void setTextList(List<String> textList) {
        // The strings are copied into this view's own list, so later changes to the caller's list
        // do not show; resetting the index makes the next tick start from the first entry.
        this.textList.clear();
        this.textList.addAll(textList);
        this.currentIndex = -1;
    }

    /**
     * 开始自动滚动
     */
    public void start() {
        handler.sendEmptyMessage(0);
    }

    /**
     * 停掉自动滚动
     */
    public void stop() {
        handler.sendEmptyMessage(1);
    }

    /**
     * 设置显示的样式
     *
     * @param size      字体大小
     * @param padding   文本四周的padding
     * @param textColor 字体的颜色
     */
    public void setTextStyle(float size, int padding, int textColor) {
        // These values are read only by makeView, so a change reaches only text views made
        // afterwards.
        this.textSize = size;
        this.textPadding = padding;
        this.textColor = textColor;
    }

    /**
     * 设置每一条文本停留的时间
     */
    public void setTextStillTime(long time) {
        this.textStillTime = time;
    }


    /**
     * 设置View进入屏幕时候使用的动画，以及退出屏幕时候使用的动画
     *
     * @param time 动画的执行时间
     */
    public void setAnimTime(long time) {
        //设置翻页的效果

        setFactory(this);
        // The time value is both the duration in milliseconds and the slide distance in pixels:
        // with 300 the new line starts 300 px below and the old one leaves to 300 px above, each
        // over 300 ms.
        Animation in = new TranslateAnimation(0, 0, time, 0);
        in.setDuration(time);
        in.setInterpolator(new AccelerateInterpolator());
        Animation out = new TranslateAnimation(0, 0, 0, -time);
        out.setDuration(time);
        out.setInterpolator(new AccelerateInterpolator());
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setCompoundDrawables(boolean enabled) {
        this.compoundDrawablesEnabled = enabled;
    }


    public void setDrawRightVisiable(boolean drawRightVisiable) {
        this.drawRightVisible = drawRightVisiable;
    }


    public void setDrawBottomVisiable(boolean drawBottomVisible) {
        this.drawBottomVisible = drawBottomVisible;
    }

    public void setDrawLeftVisiable(boolean drawLeftVisible) {
        this.drawLeftVisible = drawLeftVisible;
    }

    public void setDrawTopVisiable(boolean drawTopVisible) {
        this.drawTopVisible = drawTopVisible;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }


    public boolean isDrawRightVisible() {
        return drawRightVisible;
    }


    public boolean isDrawBottomVisible() {
        return drawBottomVisible;
    }


    public boolean isDrawLeftVisible() {
        return drawLeftVisible;
    }


    public boolean isDrawTopVisible() {
        return drawTopVisible;
    }

    public boolean isCompoundDrawablesEnabled() {
        return compoundDrawablesEnabled;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing every pending message ends the loop on detach, so start must be called again
        // after the view is attached anew.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // With an empty list nothing is shown but the loop still reschedules, so a
                    // list set later appears on a following tick. The index keeps growing and the
                    // modulo wraps it: with 3 strings, ticks 0, 1, 2, 3 show entries 0, 1, 2, 0.
                    if (textList.size() > 0) {
                        currentIndex++;
                        setText(textList.get(currentIndex % textList.size()));
                    }
                    // A zero or negative still time is replaced by 500 ms and kept, so later ticks
                    // also use 500.
                    if (textStillTime <= 0) {
                        textStillTime = 500;
                    }
                    handler.sendEmptyMessageDelayed(0, textStillTime);
                    break;
                case 1:
                    // Only the queued message 0 is dropped and the index is kept, so a later start
                    // resumes where the cycle stopped.
                    handler.removeMessages(0);
                    break;
                default:
                    break;
            }
        }

    };

    @Override
    public View makeView() {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setMaxLines(1);

        textView.setPadding(textPadding, textPadding, textPadding, textPadding);
        textView.setTextColor(textColor);
        // With one argument, setTextSize takes the size in sp.
        textView.setTextSize(textSize);

        if (drawable != null && isCompoundDrawablesEnabled()) {
            // setCompoundDrawables uses the bounds as already set on the drawable, so they are
            // fixed to its minimum size here; the same drawable instance serves every enabled
            // side.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(
                    isDrawLeftVisible() ? drawable : null,
                    isDrawTopVisible() ? drawable : null,
                    isDrawRightVisible() ? drawable : null,
                    isDrawBottomVisible() ? drawable : null
            );
        }

        // The text view is clickable with a listener that does nothing, so it consumes each click
        // itself.
        textView.setClickable(true);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击不做处理
            }
        });

        return textView;
    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // 不保存传入的监听器
    }

    public interface OnItemClickListener {
    }
}
