/*
 * Declares the record screen's binding, whose only view is a recycler view.
 */
package com.calvera.evvevan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;

/**
 * Binding of activity_exam_apply_record.
 */
public abstract class ActivityEvveVanRecordBinding extends ViewDataBinding {

    @NonNull
    public final IRecyclerView recyclerView;

    /**
     * Keeps the recycler view that the implementing constructor found at slot 0.
     */
    public ActivityEvveVanRecordBinding(Object bindingComponent, View root, int localFieldCount, IRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
