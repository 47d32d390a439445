/*
 * Declares the three text views of one notice row plus two bindable variables, the notice data and
 * the click receiver. The Impl subclass fills the views from item and sends taps to handler. Only
 * setItem and setHandler request a rebind; writing the public fields directly does not.
 */
package com.calvera.evvevan.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.evvevan.vm.ItemEvveVanInformVM;

/**
 * Binding of item_exam_apply_inform: one exam notice.
 */
public abstract class ItemEvveVanInformBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView introductionText;
    @NonNull
    public final TextView dateText;
    @Bindable
    public ItemEvveVanInformVM item;
    @Bindable
    public ItemEvveVanInformVM.InformMarker handler;

    public ItemEvveVanInformBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView introductionText, TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.introductionText = introductionText;
        this.dateText = dateText;
    }

    public abstract void setItem(@Nullable ItemEvveVanInformVM item);

    public abstract void setHandler(@Nullable ItemEvveVanInformVM.InformMarker handler);
}
