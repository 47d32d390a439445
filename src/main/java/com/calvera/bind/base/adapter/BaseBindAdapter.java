/*
 * A RecyclerView adapter base that inflates each row through data binding, using the layout that
 * the subclass picks per view type. It wraps the binding in BaseBindViewHolder and hands each
 * row's item to bind(). When a row is attached to the window and its position is above the last
 * attached one, it plays the animators built by every configured factory.
 */
package com.calvera.bind.base.adapter;

import android.animation.Animator;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.list.anim.AnimatorFactory;

import com.calvera.baseresource.view.recyclerview.adapter.IBaseAdapter;

/**
 * 可进行Item层面Data绑定的adapter
 *
 */
public abstract class BaseBindAdapter<T> extends IBaseAdapter<T, BaseBindViewHolder> {


    /**
     * Animation duration in milliseconds, applied to each created animator.
     */
    public int duration = 600;
    public Interpolator interpolator = new LinearInterpolator();
    /**
     * When null or empty, rows attach without animation.
     */
    public AnimatorFactory[] animators;
    /**
     * The position of the most recently attached row. It starts at -1, so the first attached row,
     * position 0, animates.
     */
    public int lastPosition = -1;


    @LayoutRes
    public abstract int getItemLayout(int viewType);

    @Override
    public final void onBindViewHolder(BaseBindViewHolder holder, int position) {
        T item = getItem(position);
        bindItem(holder, position, item);
    }

    /**
     * Subclasses can override this to also use the position. By default it drops the position and
     * calls bind.
     */
    public void bindItem(BaseBindViewHolder holder, int position, T item) {
        this.bind(holder, item);
    }


    public abstract void bind(BaseBindViewHolder holder, T item);

    @Override
    public final BaseBindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, because RecyclerView adds the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayout(viewType), parent, false);
        return new BaseBindViewHolder(binding);

    }


    @Override
    public void onViewAttachedToWindow(BaseBindViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (animators != null && animators.length > 0) {
            int position = holder.getLayoutPosition();
            if (animators != null && animators.length > 0) {
                // Only rows that attach below the last one animate. After rows 0 to 5, scrolling
                // back to attach row 2 plays nothing.
                if (position > lastPosition) {
                    for (AnimatorFactory animatorFactory : animators) {
                        for (Animator animator : animatorFactory.createAnimators(holder.itemView)) {
                            animator.setDuration(duration).start();
                            animator.setInterpolator(interpolator);
                        }
                    }
                }
            }
        }
        // Overwritten on every attach, not only when larger. After row 2 reattaches, attaching row
        // 6 animates again.
        lastPosition = holder.getLayoutPosition();
    }

}
