/*
 * Declares the binding for one entry of a medicine main page: a root layout, an icon, a name text
 * and an unread-count text. A subclass receives the four views through the constructor and
 * implements setVm. The MedicineEntryItemVM supplies the icon URL, the name and the count; no
 * click handler is bound.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.medicine.ui.appraisal.main.MedicineEntryItemVM;

/**
 * Binding of medicine_main_entry_item: one entry of a medicine main page, with its unread count.
 */
public abstract class MedicineMainEntryItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemRoot;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView countView;
    /**
     * Its icon URL, name and count are observed, so changes in them show up without setting a new
     * model.
     */
    @Bindable
    public MedicineEntryItemVM mVm;

    public MedicineMainEntryItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout itemRoot, ImageView icon, TextView nameView, TextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.itemRoot = itemRoot;
        this.icon = icon;
        this.nameView = nameView;
        this.countView = countView;
    }

    public abstract void setVm(@Nullable MedicineEntryItemVM vm);
}
