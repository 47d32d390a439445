package com.calvera.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The state layer over a screen's content. It starts hidden; while it is shown, a tap on it asks
 * the screen to load its data again.
 */
public class ProgressLayout extends FrameLayout implements View.OnClickListener {

    public BaseViewStateListener baseViewStateListener;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
        setVisibility(GONE);
    }

    public void setBaseViewStateListener(BaseViewStateListener listener) {
        this.baseViewStateListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (baseViewStateListener != null) {
            baseViewStateListener.onReload();
        }
    }

    /**
     * 显示内容：收起状态层
     */
    public void showContent() {
        setVisibility(GONE);
    }

    /**
     * 显示错误：提示信息，状态层盖住内容，点按重新加载
     */
    public void showError(CharSequence message) {
        android.widget.Toast.makeText(getContext(), message, android.widget.Toast.LENGTH_SHORT).show();
        setVisibility(VISIBLE);
    }

    /**
     * 重新加载
     */
    public interface BaseViewStateListener {
        void onReload();
    }
}
