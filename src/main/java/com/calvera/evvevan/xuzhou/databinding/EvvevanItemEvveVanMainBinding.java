/*
 * Declares the apply list row binding: it keeps the three row TextViews and holds the row's
 * EvveVanItemVM and ItemClickListener in @Bindable fields that the implementation's setters assign
 * and its rebind and click handling read. Selected state has an abstract setter but no stored
 * field.
 */
package com.calvera.evvevan.xuzhou.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.evvevan.xuzhou.fragment.applylist.EvveVanItemVM;

public abstract class EvvevanItemEvveVanMainBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView stateText;
    // variables
    @Bindable
    public EvveVanItemVM mViewModel;
    /**
     * Read at click time by the implementation, so it can change without a view update.
     */
    @Bindable
    public EvveVanItemVM.ItemClickListener mClickListener;

    public EvvevanItemEvveVanMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText, View mainItemLine, TextView mainItemLocaltion, TextView timeText, TextView stateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.timeText = timeText;
        this.stateText = stateText;
    }
    public abstract void setViewModel(@Nullable EvveVanItemVM ViewModel);
    public abstract void setClickListener(@Nullable EvveVanItemVM.ItemClickListener ClickListener);
    public abstract void setSelected(boolean Selected);
}
