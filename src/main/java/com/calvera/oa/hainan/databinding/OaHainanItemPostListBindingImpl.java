/*
 * Binds one row of the document list: title, formatted date, status and handler name, read from
 * the view model's fields. The constructor maps five views, clears their tags, sends a row click
 * to the listener, and asks for a first bind. setVm marks the binding dirty and also announces the
 * vm property change. executeBindings then copies each field once. No observable is registered, so
 * a later change to a vm field shows only after setVm or invalidateAll.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.base.tools.AppUtils;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.vm.OAPostDocItemVm;

/**
 * Title (binding_1), draft date (binding_2), status (binding_3) and handler (binding_4) of one
 * document; a click on the row goes to the listener.
 */
public class OaHainanItemPostListBindingImpl extends OaHainanItemPostListBinding {
    /**
     * Starts true so a row is written before any setter is called.
     */
    private boolean dirty = true;

    private final TextView titleView;
    private final TextView dateView;
    private final TextView statusView;
    private final TextView personView;

    public OaHainanItemPostListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 maps the root at index 0 and the four text views at indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private OaHainanItemPostListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        titleView = (TextView) bindings[1];
        dateView = (TextView) bindings[2];
        statusView = (TextView) bindings[3];
        personView = (TextView) bindings[4];
        // Clears the tags of indices 1 to 4. Index 0, the root, is cleared just above.
        for (int i = 1; i < 5; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // The listener gets whatever mVm holds at the moment of the click, null included. Nothing
        // happens when no listener is set.
        root.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(mVm);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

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
        // Id 17 takes the view model and id 3 the listener. Any other id returns false.
        if (17 == variableId) {
            setVm((OAPostDocItemVm) variable);
        } else if (3 == variableId) {
            setListener((OAPostDocItemVm.OAPostDocItemCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable OAPostDocItemVm vm) {
        this.mVm = vm;
        // Tells anything observing this binding that property 17 changed. Here only setVm does
        // this, not setListener.
        notifyPropertyChanged(17);
        dirty = true;
        requestRebind();
    }

    @Override
    public void setListener(@Nullable OAPostDocItemVm.OAPostDocItemCallback listener) {
        // No rebind is needed, since the listener is read only when the row is clicked.
        this.mListener = listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        dirty = false;
        // Read once into a local, so the whole pass uses the same vm.
        OAPostDocItemVm vm = mVm;
        if (vm == null) {
            // With no vm the row keeps its previous text.
            return;
        }
        titleView.setText(vm.title.get());
        // The date text is built by AppUtils with the pattern from the oa_data_pattern string
        // resource, so changing that resource changes how every row shows its date.
        AppUtils.setFormattedDate(dateView, vm.date.get(), dateView.getResources().getString(R.string.oa_data_pattern));
        statusView.setText(vm.status.get());
        personView.setText(vm.nodePersonnelName.get());
    }
}
