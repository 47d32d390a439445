/*
 * Declares the title view of one exam type row and its two bindable variables, the row data and
 * the tap receiver. The Impl subclass shows item's title and hands a tap to handler. Only the
 * setters request a rebind; writing the fields directly does not.
 */
package com.calvera.evvevan.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.evvevan.vm.ItemEvveVanMainVM;

/**
 * Binding of item_exam_apply_main: one exam type; a tap opens it.
 */
public abstract class ItemEvveVanMainBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @Bindable
    public ItemEvveVanMainVM item;
    @Bindable
    public ItemEvveVanMainVM.MainMarker handler;

    public ItemEvveVanMainBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setItem(@Nullable ItemEvveVanMainVM item);

    public abstract void setHandler(@Nullable ItemEvveVanMainVM.MainMarker handler);
}
