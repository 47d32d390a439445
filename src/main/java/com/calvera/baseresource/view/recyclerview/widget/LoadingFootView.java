/*
 * Footer view that keeps a numeric state (25, 32, 33, 34 or 35) and shows matching hint text, a
 * progress bar and the time elapsed since lastLoadTime. The caller passes drag distance to
 * setDragProgress, which grows the footer and switches between states 32 and 33 around twice
 * footHeight. On release, isLoading moves to state 34 once past that threshold and animates back
 * to footHeight. finishLoadMore sets state 25. When hasMoreData is false, every setState call that
 * runs shows the no-more hint instead.
 */
package com.calvera.baseresource.view.recyclerview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.common.text.util.StringUtils;
import lib.common.view.list.recycler.contract.ILoadingFoot;

import com.calvera.baseresource.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LoadingFootView extends LinearLayout implements ILoadingFoot {
    public TextView hintText;
    public TextView timeText;
    public ProgressBar progressBar;
    public Date lastLoadTime;
    /**
     * Starts at 32, so a first setState(32) returns early as long as hasMoreData is unchanged.
     */
    public int state = 32;
    public LinearLayout footLayout;
    public int footHeight;
    /**
     * 더 불러올 item 여부
     */
    public boolean hasMoreData = true;

    public LoadingFootView(Context context) {
        this(context, null);
    }

    public LoadingFootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingFootView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new SimpleDateFormat("HH:mm:ss");
        // lastHasMoreData is declared below without an initializer. Copying hasMoreData here lets
        // setState tell a changed flag from an unchanged one.
        lastHasMoreData = hasMoreData;
        /* 하단 레이아웃 추가 */
        footLayout = (LinearLayout) LinearLayout.inflate(getContext(), R.layout.recylcerview_footer, null);

        //hint
        hintText = footLayout.findViewById(R.id.refresh_status_textview);
        //시간표시
        timeText = footLayout.findViewById(R.id.tv_last_loading_time);
        //대기동화
        progressBar = footLayout.findViewById(R.id.listview_foot_progressbar);

        addView(footLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.BOTTOM);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 0);
        this.setLayoutParams(lp);
        this.setPadding(0, 0, 0, 0);
        // Measured after footLayout is added with WRAP_CONTENT. footHeight becomes the resting
        // height and, doubled, the drag threshold.
        measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        footHeight = getMeasuredHeight();
    }

    public static void applyHeight(LoadingFootView list, int height) {
        list.setVisibleHeight(height);
    }

    private void setVisibleHeight(int height) {
        // Negative values are clamped to 0, so a drag past zero stops at a collapsed footer.
        if (height < 0) {
            height = 0;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.footLayout.getLayoutParams();
        lp.height = height;
        this.footLayout.setLayoutParams(lp);
    }

    public boolean lastHasMoreData;

    @Override
    public void startLoadMore() {
        //마지막 갱신시간
        lastLoadTime = new Date();
        reset();
    }

    @Override
    public boolean isLoadFinished() {
        //true：더 불러올 데이터가 있음, false：더 이상 데이터가 없음
        return hasMoreData;
    }

    @Override
    public void finishLoadMore() {
        lastLoadTime = new Date();
        setState(25);
    }

    @Override
    public int getState() {
        return state;
    }

    public int getVisibleHeight() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) footLayout.getLayoutParams();
        // Before any height is applied, this returns WRAP_CONTENT, which is a negative constant
        // and not a pixel size.
        return lp.height;
    }

    @Override
    public void reset() {
        /* 상태 초기화 */
        animateHeight(footHeight);
        setState(32);
    }

    @Override
    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
    }

    @Override
    public void setState(int state) {
        // Returns early only when both the state and hasMoreData are unchanged, so toggling
        // hasMoreData redraws the same state.
        if (state == this.state&&lastHasMoreData==hasMoreData) {
            return;
        }
        lastHasMoreData=hasMoreData;
        timeText.setText(formatTime(lastLoadTime));
        progressBar.setVisibility(INVISIBLE);

        // 상태별 처리
        if (state == 34) {
            progressBar.setVisibility(VISIBLE);
            animateHeight(footHeight);
        } else if (state == 35) {
            // startLoadMore calls reset, which runs setState(32) first. This call then continues,
            // sets the state-35 hint and stores 35, so 35 ends up as the final state.
            startLoadMore();
        }
        switch (state) {
            case 32:
                hintText.setText(R.string.listview_foot_hint_normal);
                break;
            case 33:
                hintText.setText(R.string.listview_foot_hint_release);
                break;
            case 34:
                hintText.setText(R.string.listview_foot_hint_loading);
                break;
            case 35:
                hintText.setText(R.string.listview_foot_hint_complete);

                break;
            case 25:
                hintText.setText("加载失败!请稍后重试...");
                break;
        }
        // Runs after the switch, so the no-more hint overrides the text of any state.
        if (!hasMoreData) {
            hintText.setText(R.string.listview_foot_hint_nomore);
        }

        this.state = state;
    }


    public final void animateHeight(int height) {
        // Animates from the current layout height to the target over 300 ms, applying each value
        // through applyHeight, which clamps negative values to 0.
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), height);
        animator.setDuration(300)
                .start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyHeight(LoadingFootView.this, (Integer) animation.getAnimatedValue());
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
        // Counts elapsed whole seconds; a month is taken as 30 days and a year as 360 days. For
        // example, 90 s gives 90/60 = 1 in the 60–3599 range, and 7200 s gives 2 in the 3600–86399
        // range. A future date gives a negative time, which falls to the last branch and yields 0.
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
     * 드래그 거리에 따라 Footer 높이 조정
     */
    @Override
    public void setDragProgress(float delta) {
        // The delta is halved and then subtracted, so a delta of -40 grows the footer by 20. From
        // the initial WRAP_CONTENT height (-2), only a negative delta starts the drag: 20 + (-2) =
        // 18.
        delta /= 2;
        if (getVisibleHeight() > 0 || delta < 0) {
            setVisibleHeight(-(int) delta + getVisibleHeight());
            /**
             * 로딩 중이 아닐 때만 state를 갱신
             * */

            if (state <= 33) {
                // State 25 also passes the <= 33 check. Past twice footHeight it moves to 33;
                // otherwise it stays at 25 instead of dropping to 32.
                if (getVisibleHeight() > footHeight * 2) {
                    setState(33);
                } else {
                    if (state != 25) {
                        setState(32);
                    }
                }
            }
        }
    }

    @Override
    public boolean isLoading() {
        int frontHeaderHeight = getVisibleHeight();
        boolean loading = false;


        /**
         * 높이가 기준을 넘고 로딩 중이 아니면 로딩 시작
         * */
        if (getVisibleHeight() > footHeight * 2 && state != 34 && state != 25 && state != 35) {
            // Enters 34 only past twice footHeight and only from a state other than 34, 25 or 35.
            // The footer animates back to footHeight in every case.
            setState(34);
            loading = true;
        }
        animateHeight(footHeight);

        return loading;
    }


}
