/*
 * Binds a subject's name and selected state to one TextView and turns a tap into a selection on
 * the main screen. executeBindings registers listeners on vm.name and vm.selected, so a change to
 * either sets the dirty flag through onFieldChange and redraws the text. The tap sets
 * TrainMainVm.selectedSubject, whose callback sets each subject's selected flag, and that change
 * comes back here as a field change.
 */
package com.calvera.train.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.train.ui.TrainMainActivity;
import com.calvera.train.ui.vm.TrainMainSubjectVm;

/**
 * A subject: its name, marked when selected; a click selects it on the main screen.
 */
public class TrainViewMainSubjectBindingImpl extends TrainViewMainSubjectBinding implements View.OnClickListener {

    @NonNull
    public final TextView nameText;
    public long mDirtyFlags = -1L;

    public TrainViewMainSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private TrainViewMainSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the two observer slots that updateRegistration uses for name (0)
        // and selected (1).
        super(bindingComponent, root, 2);
        nameText = (TextView) bindings[0];
        nameText.setTag(null);
        nameText.setOnClickListener(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            setVm((TrainMainSubjectVm) variable);
        } else if (3 == variableId) {
            setHandler((TrainMainSubjectVm.SubjectListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable TrainMainSubjectVm vm) {
        this.vm = vm;
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable TrainMainSubjectVm.SubjectListener handler) {
        this.handler = handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of either observed field marks the whole binding dirty; returning true asks
        // for a rebind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        TrainMainSubjectVm vm = this.vm;
        // Passing null when vm is null drops the old registrations, so a replaced vm no longer
        // triggers rebinds.
        updateRegistration(0, vm == null ? null : vm.name);
        updateRegistration(1, vm == null ? null : vm.selected);
        nameText.setText(vm == null ? null : vm.name.get());
        nameText.setSelected(vm != null && vm.selected.get());
    }

    @Override
    public void onClick(View view) {
        // Only a MainClickHandler reaches the activity's view model; any other handler, or a null
        // handler or vm, makes the tap do nothing.
        if (handler instanceof TrainMainActivity.MainClickHandler && vm != null) {
            ((TrainMainActivity.MainClickHandler) handler).activity.viewModel.selectedSubject.set(vm);
        }
    }
}
