/*
 * Supplies the list layout for BaseBindListFragment and adds a button that jumps back to the top.
 * findRecyclerView is called from onCreateView before initView. It looks up the button and the
 * list, stores the list in recyclerView and attaches scroll and touch listeners. Scroll events
 * show or hide the button, vertical swipes slide it in or out, and a click on it scrolls to
 * position 0.
 */
package com.calvera.bind.base.fragment;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.R;
import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;

/**
 * Base list view fragment with a scroll-to-top button
 */
public abstract class BaseBindListViewFragment<T> extends BaseBindListFragment<T> {

    /*scroll top button*/
    public ImageButton scrollTopButton;

    /**
     *scrolled position
     */
    public int scrollPosition = 0;

    /**
     * Static accessor the touch listener uses to reach the fragment's recyclerView.
     */
    public static IRecyclerView getRecyclerView(BaseBindListViewFragment fragment) {
        return fragment.recyclerView;
    }

    @Override
    public void onClick(View view) {
        // When isRxEnabled is true, every click is forwarded to clickEmitter before the id check.
        if (isRxEnabled()) {
            clickEmitter.onNext(view);
        }
        int id = view.getId();
        if (id == R.id.base_fragment_list_top) {
            /*scroll to top*/
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public View createView(LayoutInflater inflater) {

        return inflater.inflate(R.layout.base_list_fragment,null);
    }

    @Override
    public IRecyclerView findRecyclerView(View contentView) {
        scrollTopButton = contentView.findViewById(R.id.base_fragment_list_top);
        scrollTopButton.setOnClickListener(this);
        recyclerView = contentView.findViewById(R.id.base_fragment_list_recycler);
        setupScrollListeners(recyclerView);
        return recyclerView;
    }
    /*listen to scrolling and touches to show or hide the scroll top button*/
    public void setupScrollListeners(IRecyclerView recyclerView) {
        recyclerView.addOnScrollItemListener(new BaseRefreshAndLoadRecyclerView.OnItemScrollListener() {
            @Override
            public void onItemScrolled(RecyclerView recyclerView, int dx, int dy, int totalItemCount) {
                // Shows the button only for a positive dx; zero or negative hides it. The same dx
                // is kept in scrollPosition.
                if (dx > 0) {
                    scrollTopButton.setVisibility(View.VISIBLE);
                } else {
                    scrollTopButton.setVisibility(View.GONE);
                }
                scrollPosition = dx;
            }

            @Override
            public void onItemScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });

        /*vertical swipes show or hide the scroll top button*/
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            public float downX = 0;
            public float downY = 0;
            public float deltaX = 0;
            public float deltaY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Distance from the button's top to the list's bottom. For a list bottom of 1800
                // and a button top of 1650, hiding moves the button down 150 px.
                int bottom = getRecyclerView(BaseBindListViewFragment.this).getBottom() - scrollTopButton.getTop();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        deltaX = event.getX() - downX;
                        deltaY = event.getY() - downY;
                        // Only swipes that move further vertically than horizontally change the
                        // button: a downward finger movement restores it, and an upward one hides
                        // it.
                        if (Math.abs(deltaY) > Math.abs(deltaX)) {
                            if (deltaY > 0) {
                                //show the button
                                scrollTopButton.animate().setDuration(300).translationY(0).start();
                            } else {
                                //move the button below the list
                                scrollTopButton.animate().setDuration(300).translationY(bottom).start();
                            }
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the list still scrolls.
                return false;
            }
        });

        // Runs during findRecyclerView, before initView attaches an adapter; any exception is
        // ignored.
        try {
            /*restore scrolled position*/
            recyclerView.scrollToPosition(scrollPosition);
        } catch (Exception e) {
        }
    }

}
