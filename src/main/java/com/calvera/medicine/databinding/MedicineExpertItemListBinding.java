/*
 * Declares the views and bindable variables for one row of the expert list: a clickable root
 * layout, a head image and three text views for name, title and work unit. A subclass receives the
 * inflated views through the constructor and implements setVm and setHandler. The view model
 * supplies what the row shows, and the handler is told when the row is clicked.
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
import com.calvera.medicine.ui.expert.list.ExpertItemVM;

/**
 * Binding of medicine_expert_item_list: one expert of the list.
 */
public abstract class MedicineExpertItemListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemRoot;
    @NonNull
    public final ImageView headView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView workUnitView;
    @Bindable
    public ExpertItemVM mVm;
    /**
     * Read only when the row is clicked, so replacing it affects the next click and not the
     * displayed content.
     */
    @Bindable
    public ExpertItemVM.ExpertItemMarker mHandler;

    /**
     * localFieldCount sizes the base class's table of observed sources; the implementation passes
     * 4, one per LiveData it reads.
     */
    public MedicineExpertItemListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout itemRoot, ImageView headView, TextView nameView, TextView titleView, TextView workUnitView) {
        super(bindingComponent, root, localFieldCount);
        this.itemRoot = itemRoot;
        this.headView = headView;
        this.nameView = nameView;
        this.titleView = titleView;
        this.workUnitView = workUnitView;
    }

    public abstract void setVm(@Nullable ExpertItemVM vm);

    public abstract void setHandler(@Nullable ExpertItemVM.ExpertItemMarker handler);
}
