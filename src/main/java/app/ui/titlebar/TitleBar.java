/*
 * Base for a title bar with left, center and right areas whose views come from TitleBarView
 * getters supplied by subclasses. Every click handled by this class goes into one RxJava stream
 * throttled to the first click per 400 ms, which TitleClickObserver then routes by view id to the
 * left or right listener. The text and background setters also make their area visible, and the
 * visibility setters reattach this class as click handler when a listener is present.
 */
package app.ui.titlebar;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.concurrent.TimeUnit;

public abstract class TitleBar implements View.OnClickListener, TitleBarView {
    public OnLeftClickListener leftClickListener;
    public OnCenterClickListener centerClickListener;
    public OnRightClickListener rightClickListener;
    public ObservableEmitter<View> clickEmitter;

    {
        // Subscribing runs TitleClickEmitter at once, storing the emitter in clickEmitter before
        // any constructor body runs. One stream serves all areas, so for clicks at 0, 150 and 450
        // ms on any buttons only the 0 and 450 ms ones pass.
        Observable.create(new TitleClickEmitter(this))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(new TitleClickObserver(this));
    }

    public static void readCenterClickListener(TitleBar titleBar) {
        OnCenterClickListener listener = titleBar.centerClickListener;
    }

    public static OnRightClickListener getRightClickListener(TitleBar titleBar) {
        return titleBar.rightClickListener;
    }

    public static OnLeftClickListener getLeftClickListener(TitleBar titleBar) {
        return titleBar.leftClickListener;
    }

    @Override
    public void onClick(View v) {
        // Pushes the clicked view into the throttled stream; the observer decides from the view id
        // which listener to call.
        if (clickEmitter != null) {
            clickEmitter.onNext(v);
        }
    }

    /**
     * 给控件加点击事件
     *
     * @param centerClickListener l
     */
    public void setTitleClickListener(OnCenterClickListener centerClickListener) {
        // Sends title text clicks through onClick, where the observer matches the center title
        // ids.
        getTitleText().setOnClickListener(this);
    }

    /**
     * 给控件加点击事件
     *
     * @param l l
     */
    public void setTitleLeftClickListener(OnLeftClickListener l) {
        this.leftClickListener = l;
        getLeftButton().setOnClickListener(this);
    }

    /**
     * 给控件加点击事件
     *
     * @param l l
     */
    public void setTitleRightClickListener(OnRightClickListener l) {
        rightClickListener = l;
        getRightButton().setOnClickListener(this);
    }

    /**
     * 设置Text
     *
     * @param text text
     */
    public void setTitle(String text) {
        getTitleText().setText(text);
        setTitleVisible(true);
    }

    /**
     * 设置Text
     *
     * @param text text
     */
    public void setRightText(String text) {
        getRightText().setText(text);
        setRightVisible(true);
    }

    public void setTitleVisible(boolean visible) {
        getTitleText().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLeftVisible(boolean visible) {
        // Hiding covers both the background text and the button frame; showing reattaches the
        // click handler only if a left listener was set.
        getLeftBackground().setVisibility(visible ? View.VISIBLE : View.GONE);
        getLeftButton().setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible && leftClickListener != null) {
            getLeftButton().setOnClickListener(this);
        }
    }

    public void setRightVisible(boolean visible) {
        getRightText().setVisibility(visible ? View.VISIBLE : View.GONE);
        getRightButton().setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible && rightClickListener != null) {
            getRightButton().setOnClickListener(this);
        }
    }

    public void setLeftBackground(@DrawableRes int bg) {
        getLeftBackground().setBackgroundResource(bg);
        setLeftVisible(true);
    }

    public void setRightBackground(@DrawableRes int bg) {
        // The right background is applied to the right text view, not the right button frame.
        getRightText().setBackgroundResource(bg);
        setRightVisible(true);
    }

    public void setLeftBackgroundDrawable(Drawable drawable) {
        getLeftBackground().setBackground(drawable);
        setLeftVisible(true);
    }

    public void setRightBackgroundDrawable(Drawable drawable) {
        getRightText().setBackground(drawable);
        setRightVisible(true);
    }

    /**
     * 中间的监听
     */
    public interface OnCenterClickListener {

    }

    /**
     * 返回的监听
     */
    public interface OnLeftClickListener {
        /**
         * Called by TitleClickObserver for clicks on the left frame or text, after throttling.
         */
        void onLeftClick();
    }

    /**
     * 右边的监听
     */
    public interface OnRightClickListener {

    }

}
