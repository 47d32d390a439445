/*
 * Declares the two views and two bindable variables of the main screen; the implementing binding
 * supplies the setters.
 */
package com.calvera.evvevan.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.evvevan.vm.ActivityEvveVanMainVM;

/**
 * Binding of activity_exam_apply_main: the latest notice's title above the list of exam types.
 */
public abstract class ActivityEvveVanMainBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final IRecyclerView recyclerView;
    /**
     * Read by the implementing binding's executeBindings to fill titleText; set it through setVm
     * so that a rebind is scheduled.
     */
    @Bindable
    public ActivityEvveVanMainVM vm;
    /**
     * Stored for the layout's handlers; setHandler marks the binding dirty the same way setVm
     * does.
     */
    @Bindable
    public ActivityEvveVanMainVM.MainCallback handler;

    public ActivityEvveVanMainBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, IRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable ActivityEvveVanMainVM vm);

    public abstract void setHandler(@Nullable ActivityEvveVanMainVM.MainCallback handler);
}
