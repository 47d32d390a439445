/*
 * Declares the views of a screen that holds a single recycler view, for the implementing binding
 * to fill in.
 */
package com.calvera.evvevan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;

/**
 * Abstract binding of the layout bound by ActivityEvveVanInformBindingImpl: its views and variables.
 */
public abstract class ActivityEvveVanInformBinding extends ViewDataBinding {

    @NonNull
    public final IRecyclerView recyclerView;

    /**
     * Passes the local field count up and keeps the recycler view found by the implementing
     * constructor.
     */
    public ActivityEvveVanInformBinding(Object bindingComponent, View root, int localFieldCount, IRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
