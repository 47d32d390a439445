/*
 * Binds the demonstration record screen: it finds the title and the list, writes the view model's
 * title on each rebind and keeps the listener for other code to read. The title field is read but
 * not watched, so a new title shows only after setViewModel or invalidateAll schedules another
 * pass.
 */
package com.calvera.certificate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.demonstration.vm.ActivityDemonstrationRecordVM;

/**
 * Variables viewModel (17) and listener (3); slots root 0, title 1, list 2.
 */
public class ActivityDemonstrationRecordBindingImpl extends ActivityDemonstrationRecordBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView titleView;

    public ActivityDemonstrationRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots of mapBindings are the root, the title text and the list, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityDemonstrationRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: this binding registers no observable fields, which is why
        // onFieldChange just returns false.
        super(bindingComponent, root, 0, (IRecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
    }

    /** Set when a variable or a watched field changes, cleared when the views are written. */
    public boolean dirty = true;

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 17 and 3 are the only ids taken here; any other id gets false so the caller knows the
        // variable was not accepted.
        if (17 == variableId) {
            setViewModel((ActivityDemonstrationRecordVM) variable);
        } else if (3 == variableId) {
            setListener((ActivityDemonstrationRecordVM.DemonstrationRecordCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ActivityDemonstrationRecordVM viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable ActivityDemonstrationRecordVM.DemonstrationRecordCallback listener) {
        // Only stored: executeBindings never reads the listener, so no rebind is requested.
        this.listener = listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        dirty = false;
        // A null view model leaves the title as last written.
        if (viewModel != null) {
            titleView.setText(viewModel.title.get());
        }
    }
}
