/*
 * Holds the views and bindable variables shared by bindings of a member list item. There are six
 * views (an avatar, then title, status, subtitle, name and price texts) and three variables (the
 * item view model, a selected flag and a click listener). Subclasses fill the views through the
 * constructor. They must implement the three setters that store the variables and trigger
 * rebinding.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.membership.ui.member.list.MemberItemVM;

public abstract class MemberItemBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final @NonNull com.calvera.baselibrary.view.RoundImageView avatarView;
    public final @NonNull android.widget.TextView titleView;
    public final @NonNull android.widget.TextView statusView;
    public final @NonNull android.widget.TextView subtitleView;
    public final @NonNull android.widget.TextView nameView;
    public final @NonNull android.widget.TextView priceView;
    // variables
    @Bindable
    public com.calvera.membership.ui.member.list.MemberItemVM viewModel;
    /**
     * selected is a primitive, so it starts as false and, unlike viewModel and handler, can never
     * be null.
     */
    @Bindable
    public boolean selected;
    @Bindable
    public com.calvera.membership.ui.member.list.MemberItemVM.ItemClickListener handler;

    // binding method
    public abstract void setViewModel(@Nullable com.calvera.membership.ui.member.list.MemberItemVM object);
    /**
     * Takes a primitive boolean, so a caller cannot clear the selection to null; it can only pass
     * true or false.
     */
    public abstract void setSelected(boolean object);
    /**
     * The handler is held as a variable of this binding, and its type is the listener nested in
     * MemberItemVM.
     */
    public abstract void setHandler(@Nullable com.calvera.membership.ui.member.list.MemberItemVM.ItemClickListener object);

    public MemberItemBinding(Object bindingComponent,
                             View root
            ,
                             int localFieldCount
            ,
                             com.calvera.baselibrary.view.RoundImageView avatarView
            ,
                             android.widget.TextView titleView
            ,
                             android.widget.TextView statusView
            ,
                             android.widget.TextView subtitleView
            ,
                             android.widget.TextView nameView
            ,
                             android.widget.TextView priceView
    ) {
        // Callers pass the views by position: the avatar, then title, status, subtitle, name and
        // price take the 4th to 9th arguments.
        super(bindingComponent, root, localFieldCount);

        // Views are stored exactly as passed, with no null check. The @NonNull annotations only
        // declare what callers must supply.
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.statusView = statusView;
        this.subtitleView = subtitleView;
        this.nameView = nameView;
        this.priceView = priceView;

    }

}
