/*
 * Declares the binding for the medicine main page head, exposing only its Banner view, with no
 * bindable variables.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.youth.banner.Banner;

/**
 * Binding of medicine_main_head: the title image banner over the entries.
 */
public abstract class MedicineMainHeadBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    /**
     * The implementation passes localFieldCount 0, since this head observes nothing.
     */
    public MedicineMainHeadBinding(Object bindingComponent, View root, int localFieldCount, Banner banner) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
    }
}
