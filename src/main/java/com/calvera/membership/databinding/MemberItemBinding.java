package com.calvera.membership.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.membership.ui.member.list.MemberItemVM;

/**
 * Base for the member list item binding, holding six views plus the view model, the selected flag
 * and the click handler variables.
 */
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
    @Bindable
    public boolean selected;
    @Bindable
    public com.calvera.membership.ui.member.list.MemberItemVM.ItemClickListener handler;

    // binding method
    public abstract void setViewModel(@Nullable com.calvera.membership.ui.member.list.MemberItemVM object);
    public abstract void setSelected(boolean object);
    public abstract void setHandler(@Nullable com.calvera.membership.ui.member.list.MemberItemVM.ItemClickListener object);

    public MemberItemBinding(Object bindingComponent,
                             View root
            ,
                             int localFieldCount
            ,
                             com.calvera.baselibrary.view.RoundImageView avatar
            ,
                             android.widget.TextView name
            ,
                             android.widget.TextView titleView
            ,
                             android.widget.TextView subtitleView
            ,
                             android.widget.TextView price
            ,
                             android.widget.TextView statusView
    ) {
        // The constructor's parameter names do not line up with the fields. Assignment is by
        // position: the avatar, then title, status, subtitle, name and price take the 5th to 10th
        // arguments in the order assigned below.
        super(bindingComponent, root, localFieldCount);

        this.avatarView = avatar;
        // The parameter named name is stored in titleView, and the parameter named titleView is
        // stored in statusView. Callers must pass views in that positional order.
        this.titleView = name;
        this.statusView = titleView;
        this.subtitleView = subtitleView;
        // The parameter named price goes to nameView, and the parameter named statusView goes to
        // priceView.
        this.nameView = price;
        this.priceView = statusView;

    }

}
