/*
 * Declares the four views of one expert row (round image, name, title and work unit) and two
 * bindable variables: the row's ExpertItemVM and its click listener. Both variables are set
 * through abstract setters, which an implementation must provide to rebind the row.
 */
package com.calvera.expert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.expert.ui.list.ExpertItemVM;

/**
 * Binding of expert_item_list: one expert of the list.
 */
public abstract class ExpertItemListBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView imageView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView workUnitView;
    @Bindable
    public ExpertItemVM item;
    /**
     * The row model and the listener are separate variables, so one listener object can be given
     * to many rows while each row gets its own item.
     */
    @Bindable
    public ExpertItemVM.ItemClickListener listener;

    public ExpertItemListBinding(Object bindingComponent, View root, int localFieldCount, RoundImageView imageView,
                                 TextView nameView, TextView titleView, TextView workUnitView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.nameView = nameView;
        this.titleView = titleView;
        this.workUnitView = workUnitView;
    }

    public abstract void setItem(@Nullable ExpertItemVM item);

    public abstract void setListener(@Nullable ExpertItemVM.ItemClickListener listener);
}
