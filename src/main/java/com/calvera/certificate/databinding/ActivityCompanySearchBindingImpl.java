/*
 * Finds the five tagged views of the company search layout, watches the view model's editing and
 * emptyState fields, and on each rebind switches which list shows. setViewModel or a change to a
 * watched field sets dirty; executeBindings clears it, re-registers both fields and writes the
 * three visibilities.
 */
package com.calvera.certificate.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.demonstration.vm.ActivityCompanySearchVM;

/**
 * Variable viewModel (17); slots root 0, toolbar place 1, history 2, results 3, empty note 4.
 * While editing the history shows instead of the results; the empty note follows emptyState.
 */
public class ActivityCompanySearchBindingImpl extends ActivityCompanySearchBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ActivityCompanySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five slots; the private constructor below relies on slot i
        // holding the view listed in the class comment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCompanySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 2 as localFieldCount makes room for the two registrations made in
        // executeBindings, slots 0 and 1.
        super(bindingComponent, root, 2, (FrameLayout) bindings[1], (RecyclerView) bindings[2],
                (IRecyclerView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        toolbarContainer.setTag(null);
        historyView.setTag(null);
        recyclerView.setTag(null);
        emptyView.setTag(null);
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
        if (17 == variableId) {
            setViewModel((ActivityCompanySearchVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ActivityCompanySearchVM viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in either watched field marks the whole binding dirty; the true result tells
        // the data-binding base class that a rebind is needed.
        dirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        dirty = false;
        // With no view model the three views keep whatever visibility they had.
        if (viewModel == null) {
            return;
        }
        // Registering on every pass puts the listeners on the fields of the current view model
        // after setViewModel swaps it.
        updateRegistration(0, viewModel.editing);
        updateRegistration(1, viewModel.emptyState);
        boolean editing = viewModel.editing.get();
        historyView.setVisibility(editing ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(editing ? View.GONE : View.VISIBLE);
        // Example: editing false and emptyState true show the results and the empty note; editing
        // true shows only the history, whatever emptyState holds.
        emptyView.setVisibility(!editing && viewModel.emptyState.get() ? View.VISIBLE : View.GONE);
    }
}
