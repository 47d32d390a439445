/*
 * Declares the views of one registration record row (its name, date and status texts and its check
 * and resubmit buttons) plus the bindable record and handler. The Impl subclass fills the texts
 * from item and shows resubmit only for failed records. It sends each of the three taps, on the
 * row, check and resubmit, to its own handler method. setItem and setHandler request the rebind;
 * direct field writes do not.
 */
package com.calvera.evvevan.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.evvevan.vm.ItemEvveVanRecordVM;

/**
 * Binding of item_exam_apply_record: one registration record with its status and its check and resubmit actions.
 */
public abstract class ItemEvveVanRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView checkButton;
    @NonNull
    public final TextView resubmitButton;
    @Bindable
    public ItemEvveVanRecordVM item;
    @Bindable
    public ItemEvveVanRecordVM.RecordMarker handler;

    public ItemEvveVanRecordBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, TextView dateText, TextView statusText, TextView checkButton, TextView resubmitButton) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.checkButton = checkButton;
        this.resubmitButton = resubmitButton;
    }

    public abstract void setItem(@Nullable ItemEvveVanRecordVM item);

    public abstract void setHandler(@Nullable ItemEvveVanRecordVM.RecordMarker handler);
}
