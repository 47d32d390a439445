/*
 * Declares a list row with two text views and a bindable item, which the implementing binding sets
 * through setItem.
 */
package com.calvera.evvevan.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.evvevan.vm.ItemEvveVanCheckVM;

/**
 * Binding of item_exam_apply_check: one audit step: its name, whether it is reached, and its note.
 */
public abstract class ItemEvveVanCheckBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descriptionText;
    /**
     * Its status_name, isChecked and description fields drive the two text views; change it
     * through setItem so that a rebind is requested.
     */
    @Bindable
    public ItemEvveVanCheckVM item;

    public ItemEvveVanCheckBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.descriptionText = descriptionText;
    }

    public abstract void setItem(@Nullable ItemEvveVanCheckVM item);
}
