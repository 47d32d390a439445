/*
 * Declares the views and the bindable item for an activity list row. MemberActivityItemBindingImpl
 * fills these fields from its mapped view array and implements setItem, which stores item and
 * schedules a rebind.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.membership.ui.activity.list.ActivityItemVM;

/**
 * DataBinding base class
 */
public abstract class MemberActivityItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageCover;
    @NonNull
    public final TextView textBeginDate;
    @NonNull
    public final TextView textReleaseDate;
    @NonNull
    public final TextView textOrganizer;
    @NonNull
    public final TextView textTitle;

    /**
     * Assign this through setItem, because only setItem marks the binding dirty.
     */
    @Bindable
    public ActivityItemVM item;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementation passes 5, one for each
     * LiveData it observes.
     */
    public MemberActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        android.view.View divider, ImageView imageCover,
                                        TextView textBeginDate, TextView textReleaseDate,
                                        TextView textOrganizer, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCover = imageCover;
        this.textBeginDate = textBeginDate;
        this.textReleaseDate = textReleaseDate;
        this.textOrganizer = textOrganizer;
        this.textTitle = textTitle;
    }

    public abstract void setItem(@Nullable ActivityItemVM item);

}
