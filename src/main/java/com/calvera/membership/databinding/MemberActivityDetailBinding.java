/*
 * Abstract data-binding class for the activity detail layout, holding final references to nine
 * views of that layout and three bindable variables: a detail view model, its actions handler and
 * a list-item view model. The constructor hands the binding component, root and count of observed
 * fields to ViewDataBinding and then stores each view. A concrete subclass implements the three
 * setters that apply new variable values.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of member_activity_detail: one activity with its organizer, dates, place, description and actions.
 */
public abstract class MemberActivityDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout buttonAction;

    @NonNull
    public final com.calvera.baselibrary.view.ScaleImageView imageCover;

    @NonNull
    public final android.widget.TextView memberToolbarTitle;

    @NonNull
    public final android.widget.TextView textContent;

    @NonNull
    public final android.widget.TextView textDescriptionToggle;

    @NonNull
    public final android.widget.TextView textReleaseDate;

    @NonNull
    public final android.widget.TextView textOrganizer;

    @NonNull
    public final android.widget.TextView textPlace;

    @NonNull
    public final android.widget.TextView textBeginDate;

    /**
     * Bindable fields hold the last value passed to the matching setter, and may be null.
     */
    @Bindable
    public com.calvera.membership.ui.activity.detail.ActivityDetailVM viewModel;

    @Bindable
    public com.calvera.membership.ui.activity.detail.ActivityDetailVM.ActivityDetailActions handler;

    /**
     * item is an ActivityItemVM from the activity list package, kept apart from viewModel, so the
     * detail screen can draw from both.
     */
    @Bindable
    public com.calvera.membership.ui.activity.list.ActivityItemVM item;

    /**
     * Each view parameter is stored as given, so the NonNull annotations hold only if the caller
     * passes views taken from the inflated layout, in the order of the parameters.
     */
    public MemberActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout buttonAction,
            com.calvera.baselibrary.view.ScaleImageView imageCover,
            android.widget.TextView memberToolbarTitle,
            android.widget.TextView textContent,
            android.widget.TextView textDescriptionToggle,
            android.widget.TextView textReleaseDate,
            android.widget.TextView textOrganizer,
            android.widget.TextView textPlace,
            android.widget.TextView textBeginDate) {
        // _localFieldCount sizes the parent's table of observed fields, so it has to match the
        // number of observables the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAction = buttonAction;
        this.imageCover = imageCover;
        this.memberToolbarTitle = memberToolbarTitle;
        this.textContent = textContent;
        this.textDescriptionToggle = textDescriptionToggle;
        this.textReleaseDate = textReleaseDate;
        this.textOrganizer = textOrganizer;
        this.textPlace = textPlace;
        this.textBeginDate = textBeginDate;
    }

    /**
     * The setters are abstract, and each accepts null. The subclass decides how a new value marks
     * bindings dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.calvera.membership.ui.activity.detail.ActivityDetailVM viewModel);

    public abstract void setHandler(@Nullable com.calvera.membership.ui.activity.detail.ActivityDetailVM.ActivityDetailActions handler);

    public abstract void setItem(@Nullable com.calvera.membership.ui.activity.list.ActivityItemVM item);
}
