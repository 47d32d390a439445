/*
 * Abstract binding for one appointment row. It exposes the name TextView and the ImageView and
 * holds the AppointmentItemVM whose name and image URL the Impl subclass writes into them.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.medicine.ui.appointment.AppointmentItemVM;

/**
 * Binding of medicine_appointment_item_list: one appointment letter: its name and image.
 */
public abstract class MedicineAppointmentItemListBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView imageView;
    /**
     * Read by executeBindings in the subclass on each rebind; null clears the text and passes a
     * null URL to the image loader.
     */
    @Bindable
    public AppointmentItemVM mVm;

    public MedicineAppointmentItemListBinding(Object bindingComponent, View root, int localFieldCount, TextView nameView, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.imageView = imageView;
    }

    public abstract void setVm(@Nullable AppointmentItemVM vm);
}
