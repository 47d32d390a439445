/*
 * A ScrollView whose position can be driven by its own public Scroller. On each computeScroll pass
 * it copies the Scroller's current offset into the view and asks for another frame, for as long as
 * the Scroller reports that it is still moving.
 */
package com.calvera.conference.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;
import android.widget.Scroller;

public class HoldTabScrollView extends ScrollView{

    @SuppressWarnings("unused")
    public HoldTabScrollView(Context context) {
        this(context, null);
        scroller = new Scroller(context);
    }

    @SuppressWarnings("unused")
    public HoldTabScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        scroller = new Scroller(context);
    }

    public HoldTabScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);

    }

    public interface ScrollChangedListener {

    }

    public void setOnObservableScrollViewScrollChanged(ScrollChangedListener listener){
    }

    public Scroller scroller;

    @Override
    public void computeScroll() {
        // computeScrollOffset advances the Scroller and returns false once its animation has
        // finished, which stops the loop.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            // The redraw calls computeScroll again, so each frame moves one more step.
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
