/*
 * Adds entry animations on top of IBaseAdapter: when RecyclerView attaches an item view, each
 * AnimatorFactory in animations builds animators for it, and they run with the shared duration and
 * interpolator. lastPosition is rewritten after every attach, so an item animates only when it is
 * attached at a greater layout position than the previous attach.
 */
package com.calvera.baseresource.view.recyclerview.adapter;

import android.animation.Animator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.anim.AnimatorFactory;

import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;

public abstract class IAdapter<T> extends IBaseAdapter<T, IViewHolder> {
    /**
     * item입장애니메이션배열
     */
    public AnimatorFactory[] animations;
    /**
     * 입장애니메이션내삽기
     */
    public Interpolator interpolator = new LinearInterpolator();
    /**
     * item입장애니메이션지속시간
     */
    public int duration = 600;
    /**
     * 마지막화면에출력하는item
     */
    public int lastPosition = -1;


    /**
     * item이 화면에 붙을 때 입장애니메이션 실행
     *
     * @param holder IViewHolder
     */
    @Override
    public void onViewAttachedToWindow(IViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (animations != null && animations.length > 0) {
            playAnimations(holder);
        }
        // This is updated even when no animations are set. For example, if the last attach was at
        // 5, attaching 6 animates; attaching 3 next does not animate and stores 3, so a later
        // attach at 4 animates again.
        lastPosition = holder.getLayoutPosition();
    }

    /**
     * item로딩애니메이션
     */
    public void playAnimations(RecyclerView.ViewHolder holder) {
        if (animations == null || animations.length == 0) {
            return;
        }
        //마지막으로 표시된 위치보다 뒤의 item에만 입장애니메이션 적용
        if (holder.getLayoutPosition() > lastPosition) {
            for (AnimatorFactory animation : animations) {
                // A factory may return several animators for the same item view, and all of them
                // are started together.
                for (Animator animator : animation.createAnimators(holder.itemView)) {
                    animator.setDuration(duration).start();
                    animator.setInterpolator(interpolator);
                }
            }
        }
    }

}
