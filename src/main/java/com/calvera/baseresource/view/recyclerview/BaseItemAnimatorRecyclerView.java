/*
 * Widens the list view so that item animations are skipped for some holders. Any animator handed
 * to setItemAnimator is wrapped in a DelegatingItemAnimator. The wrapper passes queue handling
 * (run, end, isRunning) straight through to the real animator. For each appear, disappear, persist
 * or change request, it first checks the holder's adapter position with isDataPosition. It then
 * either reports the holder finished at once or lets the real animator handle it.
 */
package com.calvera.baseresource.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class BaseItemAnimatorRecyclerView extends BaseDecorationRecyclerView {
    /**
     * Each shorter constructor passes null attributes and a 0 default style attribute down the
     * chain, so every construction path ends in super(context, attrs, defStyleAttr).
     */
    public BaseItemAnimatorRecyclerView(Context context) {
        this(context, null);
    }

    public BaseItemAnimatorRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseItemAnimatorRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setItemAnimator(ItemAnimator animator) {
        // Every animator set through this view is wrapped, so the real animator is only reached
        // through the delegate; null turns the animations off.
        super.setItemAnimator(animator == null ? null : new DelegatingItemAnimator(animator));
    }

    /**
     * Forwards all animator calls to the delegate, except the four animate methods, which finish
     * and return false without animating when isDataPosition reports true for the holder's adapter
     * position.
     */
    public class DelegatingItemAnimator extends ItemAnimator {

        /**
         * When built by setItemAnimator this is never null, since a null animator is not wrapped;
         * replacing it later changes the target of every forwarded call.
         */
        public ItemAnimator delegate;

        public DelegatingItemAnimator(ItemAnimator delegate) {
            this.delegate = delegate;
        }

        /**
         * The wrapper keeps no animation state of its own, so pending animations, their ending and
         * the running flag all belong to the delegate.
         */
        @Override
        public void runPendingAnimations() {
            delegate.runPendingAnimations();
        }

        @Override
        public void endAnimation(RecyclerView.ViewHolder item) {
            delegate.endAnimation(item);
        }

        @Override
        public void endAnimations() {
            delegate.endAnimations();
        }

        @Override
        public boolean isRunning() {
            return delegate.isRunning();
        }

        @Override
        public boolean animateAppearance(@NonNull RecyclerView.ViewHolder viewHolder, @Nullable ItemHolderInfo preLayoutInfo, @NonNull ItemHolderInfo postLayoutInfo) {
            // getAdapterPosition can give RecyclerView.NO_POSITION (-1) for a holder that is being
            // removed or awaits a layout pass, and that value reaches isDataPosition as is.
            int position = viewHolder.getAdapterPosition();
            if (isDataPosition(position)) {
                // Returning false tells RecyclerView that no animation was scheduled for this
                // holder; it is handed back as finished, so the list can recycle it.
                dispatchAnimationFinished(viewHolder);
                return false;
            }
            return delegate.animateAppearance(viewHolder, preLayoutInfo, postLayoutInfo);
        }

        @Override
        public boolean animateDisappearance(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull ItemHolderInfo preLayoutInfo, @Nullable ItemHolderInfo postLayoutInfo) {
            // Same rule as animateAppearance: a skipped holder is reported finished before
            // returning false.
            int position = viewHolder.getAdapterPosition();
            if (isDataPosition(position)) {
                dispatchAnimationFinished(viewHolder);
                return false;
            }
            return delegate.animateDisappearance(viewHolder, preLayoutInfo, postLayoutInfo);
        }

        @Override
        public boolean animatePersistence(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull ItemHolderInfo preLayoutInfo, @NonNull ItemHolderInfo postLayoutInfo) {
            int position = viewHolder.getAdapterPosition();
            if (isDataPosition(position)) {
                dispatchAnimationFinished(viewHolder);
                return false;
            }
            return delegate.animatePersistence(viewHolder, preLayoutInfo, postLayoutInfo);
        }

        @Override
        public boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder, @NonNull RecyclerView.ViewHolder newHolder, @NonNull ItemHolderInfo preLayoutInfo, @NonNull ItemHolderInfo postLayoutInfo) {
            // Only the old holder's position decides whether the change is skipped, even when the
            // new holder differs.
            int position = oldHolder.getAdapterPosition();
            if (isDataPosition(position)) {
                dispatchAnimationFinished(oldHolder);
                // A change can reuse one holder for both sides; this check keeps that holder from
                // being reported finished twice.
                if (newHolder != oldHolder) {
                    dispatchAnimationFinished(newHolder);
                }
                return false;
            }
            return delegate.animateChange(oldHolder, newHolder, preLayoutInfo, postLayoutInfo);
        }

    }


}
