/*
 * Header view with the same numeric states as the footer view. setDragProgress grows the header,
 * rotates the arrow and switches between states 32 and 33 around headerHeight; on release,
 * isLoading enters state 34 once past that threshold. State 34 shows the progress bar and holds
 * the header at headerHeight. State 35 records lastRefreshTime and, through two delayed Handler
 * posts, collapses the header and returns to state 32. The time since the last refresh is redrawn
 * on every state change and every drag.
 */
package com.calvera.baseresource.view.recyclerview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.common.text.util.StringUtils;
import lib.common.view.list.recycler.contract.ILoadingHead;

import com.calvera.baseresource.R;

import java.util.Date;

public class LoadingHeadView extends LinearLayout implements ILoadingHead {

    public TextView statusText;
    public TextView timeText;
    public ImageView arrowImage;
    public ProgressBar progressBar;
    public Date lastRefreshTime;
    public int state = 32;
    public LinearLayout headerLayout;
    public int headerHeight;

    public LoadingHeadView(Context context) {
        this(context, null);
    }

    public LoadingHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingHeadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        headerLayout = (LinearLayout) LinearLayout.inflate(getContext(), R.layout.recylcerview_header, null);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 0);
        this.setLayoutParams(lp);
        this.setPadding(0, 0, 0, 0);
        // The header starts at height 0, so it stays hidden until it is dragged or animated open.
        addView(headerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

        setGravity(Gravity.BOTTOM);

        // These lookups go through this view, so they work only because headerLayout was added
        // above.
        progressBar = findViewById(R.id.listview_header_progressbar);
        arrowImage = findViewById(R.id.listview_header_arrow);
        statusText = findViewById(R.id.refresh_status_textview);
        timeText = findViewById(R.id.last_refresh_time);
        measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Measured with the header at height 0. headerHeight is the threshold for states 33 and
        // 34, and the open height in state 34.
        headerHeight = getMeasuredHeight();
    }

    public static void applyHeight(LoadingHeadView list, int height) {
        list.setVisibleHeight(height);
    }

    private void setVisibleHeight(int height) {
        if (height < 0) {
            height = 0;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        lp.height = height;
        headerLayout.setLayoutParams(lp);
    }


    @Override
    public void startLoadMore() {
        lastRefreshTime = new Date();
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; reset runs 200 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                reset();
            }
        }, 200);

    }

    @Override
    public int getState() {
        return state;
    }

    public int getVisibleHeight() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        return lp.height;
    }

    @Override
    public void reset() {
        //높이를 0으로 되돌린 뒤 상태 초기화
        animateHeight(0);
        // setState(32) waits 500 ms, which is longer than the 300 ms collapse animation, so the
        // text changes after the header has closed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setState(32);
            }
        }, 500);
    }


    @Override
    public void setState(int state) {
        // Unlike the footer, only the state is compared, and this view has no no-more-data hint.
        if (state == this.state) {
            return;
        }
        //上次刷新시간设置
        timeText.setText(formatTime(lastRefreshTime));
        progressBar.setVisibility(View.GONE);


        if (state == 34) {
            arrowImage.clearAnimation();
            arrowImage.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            // visible an initialized header
            animateHeight(headerHeight);
        } else if (state == 35) {
            // State 35 hides the arrow and hands off to startLoadMore, which schedules the delayed
            // collapse and the return to state 32.
            arrowImage.setVisibility(View.INVISIBLE);
            //새로고침 완료 처리
            startLoadMore();
        } else {
            arrowImage.setVisibility(View.VISIBLE);
        }
        switch (state) {
            case 32:
                statusText.setText(R.string.listview_header_hint_down_normal);
                break;
            case 33:
                if (this.state != 33) {
                    statusText.setText(R.string.listview_header_hint_down_release);
                }
                break;
            case 34:
                statusText.setText(R.string.listview_header_hint_down_refreshing);
                break;
            case 35:
                statusText.setText(R.string.listview_header_hint_down_refresh_done);
                break;
        }
        this.state = state;
    }


    public final void animateHeight(int height) {
        // Animates from the current layout height to the target over 300 ms; each frame goes
        // through applyHeight, which clamps negative values to 0.
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), height);
        animator.setDuration(300)
                .start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyHeight(LoadingHeadView.this, (Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /**
     * 마지막 갱신 이후 경과 시간 문자열
     *
     * @param date 마지막 갱신시간
     */
    public String formatTime(Date date) {
        String ret = "";
        if (date == null) {
            date = new Date();
        }
        // Uses the same ranges as the footer. For example, 45 s stays 45 in the under-60 range,
        // and 259200 s gives 259200/86400 = 3. A month is taken as 30 days and a year as 360 days.
        int time = (int) ((System.currentTimeMillis() - date.getTime()) / 1000);

        if (time == 0) {
            ret = "刚刚";
        } else if (time > 0 && time < 60) {
            ret = StringUtils.appendSuffix(time, "秒前");
        } else if (time >= 60 && time < 3600) {
            time = time / 60 > 1 ? time / 60 : 1;
            ret = time + "分钟前";
        } else if (time >= 3600 && time < 24 * 3600) {
            ret = time / 3600 + "小时前";
        } else if (time >= 24 * 3600 && time < 30 * 24 * 3600) {
            time = time / (24 * 3600);
            ret = StringUtils.appendSuffix(time, "天前");
        } else if (time >= 30 * 24 * 3600 && time < 12 * 30 * 24 * 3600) {
            ret = time / (30 * 24 * 3600) + "月前";
        } else {
            ret = time / (12 * 30 * 24 * 3600) + "年前";
        }
        return ret;
    }

    /**
     * 드래그 거리에 따라 Header 높이와 화살표 각도 조정
     */
    @Override
    public void setDragProgress(float delta) {

        int visibleHeight = getVisibleHeight();
        // Uses the height from before this delta is applied. For example, a visible height of 50
        // and a headerHeight of 100 give 0.5, so the arrow rotates 180 degrees.
        float percent = ((float) Math.abs(visibleHeight)) / headerHeight;
        //헤더 화살표 회전 애니메이션
        float angle = percent * 360;
        arrowImage.setRotation(angle);

        // The delta is halved and added as is, so a delta of 40 grows the header by 20. A
        // collapsed header responds only to positive deltas.
        delta /= 2;
        if (getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight((int) delta + getVisibleHeight());
            /**
             * 로딩 중이 아닐 때만 state를 갱신
             * */
            if (state <= 33) {
                // Only states 33 and below are switched here, so states 34 and 35 are kept through
                // further dragging.
                if (getVisibleHeight() > headerHeight) {
                    setState(33);
                } else {
                    setState(32);
                }
            }
            this.timeText.setText(formatTime(lastRefreshTime));
        }


    }

    @Override
    public boolean isLoading() {
        int frontHeaderHeight = getVisibleHeight();
        boolean frontLoading = false;

        /**
         * 높이가 기준을 넘고 로딩 중이 아니면 로딩 시작
         * */

        if (getVisibleHeight() > headerHeight && state != 34 && state != 35) {
            // Enters 34 only past headerHeight and only when the state is not already 34 or 35;
            // the method returns true only for this transition.
            setState(34);
            frontLoading = true;
        }

        int frontState = state;

        // While in state 34 the header stays open at headerHeight; in any other state it collapses
        // to 0.
        if (state != 34) {

            animateHeight(0);
        }
        if (state == 34) {

            animateHeight(headerHeight);
        }
        return frontLoading;
    }


}
