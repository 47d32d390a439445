/*
 * Supplies the concrete views for the empty-data list base: a shared list layout with a
 * back-to-top button, and an empty placeholder built in code from a subclass drawable and text.
 * The scroll listener shows the top button once the first visible item is past position zero and
 * records that position. A touch listener slides the button out of view on upward swipes and back
 * on downward ones. showEmptyView adds its placeholder beside the recycler in the recycler's
 * parent, while hideEmptyView only hides it. A click on the top button scrolls back to the first
 * item.
 */
package com.calvera.conference.ui.fragement;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.user.AppUtils;

import com.calvera.baseresource.R;
import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;

public abstract class BaseEmptyDataListViewFragment<T> extends BaseEmptyDataListFragment<T> {

    public ImageButton topButton;
    public LinearLayout emptyView;
    /**
     * Last first-visible position seen by the scroll listener. setupScrollListener scrolls back to
     * it, so a recreated view returns to where the list was.
     */
    public int scrollPosition = 0;

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.base_list_fragment, null);
    }

    @Override
    public IRecyclerView initRecyclerView(View contentView) {
        // Clicks on the top button go to onClick in this class.
        topButton = (ImageButton) contentView.findViewById(R.id.base_fragment_list_top);
        topButton.setOnClickListener(this);
        mRecyclerView = (IRecyclerView) contentView.findViewById(R.id.base_fragment_list_recycler);
        setupScrollListener(mRecyclerView);
        return mRecyclerView;
    }

    public void setupScrollListener(IRecyclerView recyclerView) {
        recyclerView.addOnScrollItemListener(new BaseRefreshAndLoadRecyclerView.OnItemScrollListener() {
            @Override
            public void onItemScrolled(RecyclerView recyclerView, int firstVisiblePosition, int dx, int dy) {
                // A first visible position of 0 means the list is at the top, so the button is
                // hidden; a first visible position of 5, for example, shows it.
                if (firstVisiblePosition > 0) {
                    topButton.setVisibility(View.VISIBLE);
                } else {
                    topButton.setVisibility(View.GONE);
                }
                scrollPosition = firstVisiblePosition;

            }

            @Override
            public void onItemScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            private float deltaX = 0f;
            private float deltaY = 0f;
            private float downX = 0f;
            private float downY = 0f;


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // offset is the distance from the button's top to the recycler's bottom. For
                // example, a bottom of 1200 and a button top of 1100 give 100, which moves the
                // button's top down to the recycler's edge.
                int bottom = BaseEmptyDataListViewFragment.this.mRecyclerView.getBottom();
                int offset = bottom - topButton.getTop();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        deltaX = event.getX() - downX;
                        deltaY = event.getY() - downY;
                        // Only mostly vertical swipes move the button. A finger moving down
                        // (positive deltaY) brings it back to its place, and a finger moving up
                        // slides it down by offset.
                        if (Math.abs(deltaY) > Math.abs(deltaX)) {
                            if (deltaY > 0) {
                                topButton.animate().setDuration(300).translationY(0).start();
                            } else {
                                topButton.animate().setDuration(300).translationY(offset).start();
                            }
                        }
                        break;
                }
                // Returning false leaves the event to the recycler, so normal scrolling still
                // works.
                return false;
            }
        });
        try {
            // Restores the last recorded position; any exception thrown while doing so is caught
            // and ignored.
            recyclerView.scrollToPosition(scrollPosition);
        } catch (Exception ex) {
        }
    }

    public abstract Drawable getEmptyDrawable();

    public abstract String getEmptyText();

    @Override
    public void hideEmptyView() {
        // Hides the empty view; showEmptyView keeps at most one in the parent.
        if (emptyView != null &&
                emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyView() {
        LinearLayout.LayoutParams linearParams =  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // The placeholder fills its parent but starts one resource dimension below the parent's
        // top.
        int marginTop = (int)getResources().getDimension(R.dimen.mis_folder_cover_size);
        linearParams.setMargins(0,marginTop,0,0);
        // Each call replaces the previous empty view with a newly built one.
        if (emptyView != null && emptyView.getParent() != null) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        emptyView = new LinearLayout(context);
        emptyView.setOrientation(LinearLayout.VERTICAL);
        emptyView.setGravity(Gravity.CENTER_HORIZONTAL);

        //图片
        LinearLayout.LayoutParams ivLinearParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ImageView iv = new ImageView(context);
        iv.setImageDrawable(getEmptyDrawable());
        iv.setScaleType(ImageView.ScaleType.CENTER);
        iv.setLayoutParams(ivLinearParams);
        emptyView.addView(iv);

        // The text sits 16 dp below the image, converted with the screen density; at density 2.0
        // that is 32 pixels.
        int margin = (int) (AppUtils.density * 16f);
        LinearLayout.LayoutParams textLinearParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView tv = new TextView(context);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setText(getEmptyText());
        tv.setTextSize(13f);
        textLinearParams.setMargins(0,margin,0,0);
        tv.setLayoutParams(textLinearParams);
        emptyView.addView(tv);

        emptyView.setLayoutParams(linearParams);

        // If the recycler has no parent yet, the new placeholder is built but never added or
        // shown.
        ViewGroup parent = (ViewGroup) mRecyclerView.getParent();
        if (parent != null) {
            parent.addView(emptyView);
        }
    }

    @Override
    public void onClick(View v) {
        // When the Rx stream is enabled, every click is passed to it first, top-button clicks
        // included.
        if (isRxEnabled()) {
            clickEmitter.onNext(v);
        }
        if (v.getId() == R.id.base_fragment_list_top) {
            mRecyclerView.scrollToPosition(0);
        }
    }
}
