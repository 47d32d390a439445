/*
 * A ScrollView that leaves mostly horizontal drags to its children. It adds up the horizontal and
 * vertical finger travel since touch-down, and once horizontal travel is larger it declines to
 * intercept the move. Otherwise the normal ScrollView logic decides.
 */
package com.calvera.home.ui.account.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView控件
 */
public class AccountScrollView extends ScrollView {
    public float moveX;
    public float moveY;
    public float lastX;
    public float lastY;

    public AccountScrollView(Context context) {
        super(context);
    }

    public AccountScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        float x,y;
        switch(action){
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts from zero, so travel from an earlier gesture cannot tip
                // the decision.
                moveY=0;
                moveX=0;
                lastX=ev.getX();
                lastY=ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                x=ev.getX();
                y=ev.getY();
                // Absolute deltas are summed, so back-and-forth motion counts in full: 10 px right
                // then 10 px left gives moveX 20, not 0.
                moveX+=Math.abs(x-lastX);
                moveY+=Math.abs(y-lastY);
                lastX=x;
                lastY=y;
                //横向滑动时不拦截事件交给子控件处理
                if(moveX>moveY){
                    return false;
                }
                break;
        }
        // Reached on down events, on moves where vertical travel is equal or larger, and on all
        // other actions.
        return super.onInterceptTouchEvent(ev);
    }
}
