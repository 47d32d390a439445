/*
 * A title bar view that inflates a fixed layout holding left, centre and right slots, each a
 * container with a text view. The view keeps references to the six slots, and an inner controller
 * hands them out through the TitleBar getters. The controller is created lazily by
 * getController(). onClick forwards clicks to the controller field, so clicks are dropped until
 * that field is set or getController() has run.
 */
package com.calvera.baseresource.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.titlebar.TitleBar;

import com.calvera.baseresource.R;

/**
 * 自定义标题
 *
 */
public class NormalTitleView extends FrameLayout implements View.OnClickListener {

    /**
     * Containers located in the inflated layout. Callers may add their own views to these.
     */
    public FrameLayout centerContainer;
    public FrameLayout rightContainer;
    public FrameLayout leftContainer;

    /**
     * Text views inside the matching containers.
     */
    public TextView centerTitle;
    public TextView rightTitle;
    public TextView leftTitle;

    /**
     * Reads null until getController() or outside code assigns it.
     */
    public TitleBar controller;


    /**
     * Creates the DefaultTitleController on the first call and returns the same one afterwards.
     */
    public TitleBar getController() {
        if (null == controller) {
            controller = new DefaultTitleController();
        }
        return controller;
    }

    public NormalTitleView(Context context) {
        this(context, null);
    }

    public NormalTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated with no parent and added as the only child. findViewById below
        // then searches inside that child.
        addView(FrameLayout.inflate(getContext(), R.layout.base_layout_nomal_title_view, null));

        centerContainer = findViewById(R.id.base_fl_title_center);
        rightContainer = findViewById(R.id.base_fl_title_right);
        leftContainer=findViewById(R.id.base_fl_title_left);

        centerTitle = findViewById(R.id.base_tv_title_center);
        rightTitle = findViewById(R.id.base_tv_title_right);
        leftTitle = findViewById(R.id.base_tv_title_left);
    }

    @Override
    public void onClick(View v) {
        // Reads the field directly rather than calling getController(), so no controller is
        // created here.
        if (null != controller) {
            controller.onClick(v);
        }
    }

    /**
     * An inner (non-static) class, so each getter returns the slots of the NormalTitleView that
     * created it.
     */
    public class DefaultTitleController extends TitleBar {
        /**
         * Once true, it stays true, and setTitleVisible then always hides the title text.
         */
        public boolean hasCustomCenter = false;

        @Override
        public FrameLayout getRightButton() {
            return rightContainer;
        }

        @Override
        public FrameLayout getLeftButton() {
            return leftContainer;
        }

        @Override
        public FrameLayout getTitleContainer() {
            return centerContainer;
        }

        @Override
        public TextView getRightText() {
            return rightTitle;
        }

        @Override
        public TextView getLeftBackground() {
            return leftTitle;
        }

        @Override
        public TextView getTitleText() {
            return centerTitle;
        }

        @Override
        public void setCustomView(View view) {
            setTitleVisible(false);
            getTitleContainer().setVisibility(VISIBLE);
            // The view is added before its params are read. addView replaces params that a
            // FrameLayout does not accept with FrameLayout.LayoutParams, which makes the cast
            // below hold.
            centerContainer.addView(view);

            FrameLayout.LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER;
            view.setLayoutParams(layoutParams);
            hasCustomCenter = true;
        }

        @Override
        public void setTitleVisible(boolean visible) {
            // With a custom centre view, requests to show the title are turned into hide, so the
            // text cannot overlap the custom view.
            if (hasCustomCenter) {
                super.setTitleVisible(false);
            } else {
                super.setTitleVisible(visible);
            }
        }
    }
}
