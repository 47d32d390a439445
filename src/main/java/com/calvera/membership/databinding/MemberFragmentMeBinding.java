/*
 * Binding contract for the user's member-card layout: eight views exposed as final fields, plus
 * two bindable variables, a MemberMeVm and its nested MemberMeHandler. The constructor copies the
 * eight views in parameter order and does nothing else. setVm and setHandler are abstract, so the
 * implementing class decides how each variable reaches the views.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of member_fragment_me: the member card of the user.
 */
public abstract class MemberFragmentMeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView viewSquare;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;

    @NonNull
    public final android.widget.ImageView saveImageButton;

    @NonNull
    public final android.widget.LinearLayout layoutHeader;

    @NonNull
    public final android.widget.LinearLayout viewOverlap;

    @NonNull
    public final android.widget.ImageView sealImageView;

    @NonNull
    public final android.widget.ImageView waterMarkImageView;

    @NonNull
    public final androidx.core.widget.NestedScrollView memberScroll;

    @Bindable
    public com.calvera.membership.ui.member.me.MemberMeVm mVm;

    /**
     * Kept separate from mVm so that the handler and the view model can each be set on their own
     * through their own abstract setter.
     */
    @Bindable
    public com.calvera.membership.ui.member.me.MemberMeVm.MemberMeHandler mHandler;

    /**
     * Parameter order must match the field assignments below. The three ImageView and two
     * LinearLayout parameters share types, so swapping two of the same type would still compile
     * and store the wrong view.
     */
    public MemberFragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView viewSquare,
            androidx.constraintlayout.widget.ConstraintLayout layoutContainer,
            android.widget.ImageView saveImageButton,
            android.widget.LinearLayout layoutHeader,
            android.widget.LinearLayout viewOverlap,
            android.widget.ImageView sealImageView,
            android.widget.ImageView waterMarkImageView,
            androidx.core.widget.NestedScrollView memberScroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewSquare = viewSquare;
        this.layoutContainer = layoutContainer;
        this.saveImageButton = saveImageButton;
        this.layoutHeader = layoutHeader;
        this.viewOverlap = viewOverlap;
        this.sealImageView = sealImageView;
        this.waterMarkImageView = waterMarkImageView;
        this.memberScroll = memberScroll;
    }

    public abstract void setVm(@Nullable com.calvera.membership.ui.member.me.MemberMeVm vm);

    /**
     * Accepts null, like setVm. What a null handler does to the layout depends on the implementing
     * class.
     */
    public abstract void setHandler(@Nullable com.calvera.membership.ui.member.me.MemberMeVm.MemberMeHandler handler);
}
