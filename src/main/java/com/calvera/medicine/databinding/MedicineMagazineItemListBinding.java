/*
 * Declares the binding for one journal year row: a single year text view and two bindable
 * variables, a MagazineItemVM and an ItemCallback that hears clicks. A subclass receives the view
 * through the constructor and implements setVm and setListener.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.medicine.ui.magazine.list.MagazineItemVM;

/**
 * Binding of medicine_magazine_item_list: one journal year.
 */
public abstract class MedicineMagazineItemListBinding extends ViewDataBinding {

    @NonNull
    public final TextView yearView;
    @Bindable
    public MagazineItemVM mVm;
    /**
     * Read when the year view is clicked and not during binding passes.
     */
    @Bindable
    public MagazineItemVM.ItemCallback mListener;

    public MedicineMagazineItemListBinding(Object bindingComponent, View root, int localFieldCount, TextView yearView) {
        super(bindingComponent, root, localFieldCount);
        this.yearView = yearView;
    }

    public abstract void setVm(@Nullable MagazineItemVM vm);

    public abstract void setListener(@Nullable MagazineItemVM.ItemCallback listener);
}
