/*
 * Supplies the view for one-shot lists, with a back-to-top button. initRecyclerView finds the
 * button and list in R.layout.base_list_fragment and attaches the scroll and touch listeners. The
 * scroll listener shows the button once the first visible item is past 0 and records that index in
 * scrollOffset. A vertical swipe down slides the button back into place, and a swipe up slides it
 * down out of view. Tapping the button scrolls to position 0.
 */
package com.calvera.baseresource.base.fragment;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.R;
import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;

/**
 * 基础列表单列页面，带回到顶部按钮
 */
public abstract class BaseDataListViewFragment<T> extends BaseDataListFragment<T> {

    public ImageButton topButton;

    /**
     * Index of the first visible item, kept across view rebuilds and restored by
     * setupScrollListeners.
     */
    public int scrollOffset = 0;

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.base_list_fragment, null);
    }

    @Override
    public void onClick(View v) {
        // Clicks are forwarded to clickEmitter first when rx is on; the top-button check still
        // runs afterwards.
        if (isRxEnabled()) {
            clickEmitter.onNext(v);
        }
        if (v.getId() == R.id.base_fragment_list_top) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public IRecyclerView initRecyclerView(View rootView) {
        topButton = rootView.findViewById(R.id.base_fragment_list_top);
        topButton.setOnClickListener(this);
        // Set here and again by onCreateView from the return value, which is the same object.
        mRecyclerView = rootView.findViewById(R.id.base_fragment_list_recycler);
        setupScrollListeners(mRecyclerView);
        return mRecyclerView;
    }

    public void setupScrollListeners(IRecyclerView recyclerView) {
        recyclerView.addOnScrollItemListener(new BaseRefreshAndLoadRecyclerView.OnItemScrollListener() {
            @Override
            public void onItemScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onItemScrolled(RecyclerView recyclerView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem > 0) {
                    topButton.setVisibility(View.VISIBLE);
                } else {
                    topButton.setVisibility(View.GONE);
                }
                scrollOffset = firstVisibleItem;
            }
        });
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            public float mDownX = 0;
            public float mDownY = 0;
            public float mDeltaX = 0;
            public float mDeltaY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Distance from the button's top to the list's bottom, in their parents'
                // coordinates: a list bottom of 1800 and a button top of 1650 give 150 px, enough
                // to push the button's top down to the list's edge.
                int min = mRecyclerView.getBottom() - topButton.getTop();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownX = event.getX();
                        mDownY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        mDeltaX = event.getX() - mDownX;
                        mDeltaY = event.getY() - mDownY;
                        // Only gestures that move more vertically than horizontally count; equal
                        // movement changes nothing.
                        if (Math.abs(mDeltaY) > Math.abs(mDeltaX)) {
                            // A positive delta means the finger moved down the screen, so the
                            // button slides back to its resting place.
                            if (mDeltaY > 0) {
                                topButton.animate().setDuration(300).translationY(0).start();
                            } else {
                                topButton.animate().setDuration(300).translationY(min).start();
                            }
                        }
                        break;
                }
                // Returning false leaves the event to the list, so scrolling and clicks work as
                // usual.
                return false;
            }
        });
        // Restores the saved position on a rebuilt view; any exception from the scroll is ignored.
        try {
            recyclerView.scrollToPosition(scrollOffset);
        } catch (Exception e) {
            // ignored
        }
    }
}
