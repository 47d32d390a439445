/*
 * Abstract binding for one picture tile in the committee application grid. It keeps five views
 * from the layout, namely three ImageViews and two ConstraintLayouts, plus two bindable variables:
 * an ImageAddVM and its ImageActionListener from the news-add package. The constructor stores each
 * view after calling the parent constructor, and subclasses implement both setters.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One picture tile of a committee application: the picture, the add button or its removal.
 */
public abstract class MemberActivitySpaclalCommiteeApplyItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView addView;

    @NonNull
    public final android.widget.ImageView adjustmentView;

    @NonNull
    public final android.widget.ImageView spacialcommiteeApplyOperatorItemAdjustment;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout spacialcommiteeApplyOperatorItemIma;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout spacialcommiteeApplyOperatorItemPhoto;

    /**
     * The tile reuses the image view model type of the news-add screen, so a change to ImageAddVM
     * or its listener interface affects this layout too.
     */
    @Bindable
    public com.calvera.membership.ui.activity.news.add.ImageAddVM mVm;

    @Bindable
    public com.calvera.membership.ui.activity.news.add.ImageAddVM.ImageActionListener mHandler;

    /**
     * Views are stored in parameter order: addView, adjustmentView,
     * spacialcommiteeApplyOperatorItemAdjustment, then the two ConstraintLayouts. A caller that
     * swaps two views of the same type compiles but binds the wrong view.
     */
    public MemberActivitySpaclalCommiteeApplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView addView,
            android.widget.ImageView adjustmentView,
            android.widget.ImageView spacialcommiteeApplyOperatorItemAdjustment,
            androidx.constraintlayout.widget.ConstraintLayout spacialcommiteeApplyOperatorItemIma,
            androidx.constraintlayout.widget.ConstraintLayout spacialcommiteeApplyOperatorItemPhoto) {
        // _localFieldCount sizes the parent's table of observed fields and has to match what the
        // subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.addView = addView;
        this.adjustmentView = adjustmentView;
        this.spacialcommiteeApplyOperatorItemAdjustment = spacialcommiteeApplyOperatorItemAdjustment;
        this.spacialcommiteeApplyOperatorItemIma = spacialcommiteeApplyOperatorItemIma;
        this.spacialcommiteeApplyOperatorItemPhoto = spacialcommiteeApplyOperatorItemPhoto;
    }

    public abstract void setVm(@Nullable com.calvera.membership.ui.activity.news.add.ImageAddVM vm);

    public abstract void setHandler(@Nullable com.calvera.membership.ui.activity.news.add.ImageAddVM.ImageActionListener handler);
}
