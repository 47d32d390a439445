/*
 * Paged list with a back-to-top button, using the same layout, scroll and touch handling as the
 * one-shot list view. initRecyclerView finds the button and list, shows the button once the first
 * visible item is past 0 and slides it in or out on vertical swipes. On page-1 results,
 * interceptResult also resets scrollOffset, so a rebuilt view restores the list from its top.
 */
package com.calvera.baseresource.base.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baseresource.R;
import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;

/**
 * 基础列表单列页面，分页加载
 */
public abstract class BaseDataPageViewFragment<T> extends BaseDataPageFragment<T> {

    public ImageButton topButton;

    /**
     * Index of the first visible item, restored when the view is rebuilt; interceptResult may also
     * set it to 0 or -1.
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
                // coordinates: a list bottom of 1800 and a button top of 1650 give 150 px.
                int min = mRecyclerView.getBottom() - topButton.getTop();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownX = event.getX();
                        mDownY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        mDeltaX = event.getX() - mDownX;
                        mDeltaY = event.getY() - mDownY;
                        // Only gestures that move more vertically than horizontally count; a
                        // downward move restores the button and an upward move slides it out of
                        // view.
                        if (Math.abs(mDeltaY) > Math.abs(mDeltaX)) {
                            if (mDeltaY > 0) {
                                topButton.animate().setDuration(300).translationY(0).start();
                            } else {
                                topButton.animate().setDuration(300).translationY(min).start();
                            }
                        }
                        break;
                }
                // Returning false leaves the event to the list, so scrolling still works.
                return false;
            }
        });
        try {
            // A -1 left by interceptResult also reaches this call; any exception from it is
            // ignored.
            recyclerView.scrollToPosition(scrollOffset);
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Always returns false, so the paging observer handles each result normally after scrollOffset
     * is updated.
     */
    @Override
    public boolean interceptResult(JSONResultO resultO) {
        // Code "0" results may carry a PaginationO with a list; on page 1, -1 marks an
        // empty or missing list and 0 a non-empty one.
        if (TextUtils.equals(resultO.getCode(), "0")) {
            PaginationO object = resultO.getObject(PaginationO.class);
            // Only page 1 touches the offset, so appended pages keep the reader's position.
            if (object != null && object.getPageNo() == 1) {
                if (object.getList() != null && object.getList().size() > 0) {
                    scrollOffset = 0;
                } else {
                    scrollOffset = -1;
                }
            }
        }
        return false;
    }
}
