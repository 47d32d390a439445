/*
 * Pushes a DialogSignInfoVM's five observable fields into the dialog's views. Each setter or field
 * change only sets a bit in dirtyFlags and asks for a rebind; executeBindings later clears the
 * bits and rewrites every view from the current view model, whichever bit was set. The five
 * ObservableFields are re-registered on each pass in a fixed order that gives them local field ids
 * 0 to 4, which onFieldChange turns back into flag bits.
 */
package com.calvera.exam.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.ImageLoader;

import com.calvera.exam.R;
import com.calvera.exam.vm.DialogSignInfoVM;

/**
 * Shows the view model's head image, name, unit, mobile and id card; each field observed as local
 * field 0 to 4, the view model and callback are flags 0x20 and 0x40.
 */
public class DialogSignInfoBindingImpl extends DialogSignInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    /**
     * Starts with all bits set so hasPendingBindings is true before the first pass; afterwards
     * each bit marks a pending reason to rebind.
     */
    public long dirtyFlags = -1L;

    public DialogSignInfoBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings collects six views: the container at index 0, then head image, name, unit,
        // mobile and id card at 1 to 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewIdMap));
    }

    private DialogSignInfoBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 5, (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // Clears the layout tags mapBindings matched to find each view; setRootTag then tags the
        // root with this binding.
        container.setTag(null);
        headImage.setTag(null);
        userName.setTag(null);
        unitName.setTag(null);
        mobile.setTag(null);
        idCard.setTag(null);
        setRootTag(view);
        // Schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies above every field bit and the view model bit, standing for "rebind
            // everything".
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 17 is the id for viewModel and 3 for callback; any other id is refused with false,
        // telling the caller the variable is not part of this layout.
        if (17 == variableId) {
            setViewModel((DialogSignInfoVM) variable);
        } else if (3 == variableId) {
            setCallback((DialogSignInfoVM.DialogSignInfoVMMarker) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable DialogSignInfoVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable DialogSignInfoVM.DialogSignInfoVMMarker callback) {
        // Only stored: no flag is set and no rebind is requested.
        this.callback = callback;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Local field ids follow the registration order in executeBindings, so a change to
            // mobile (id 3) sets 0x8 and one to idCard (id 4) sets 0x10; returning true asks the
            // framework for a rebind.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before reading, so a change arriving during the pass leaves its
            // bit set for the next one.
            dirtyFlags = 0;
        }
        DialogSignInfoVM vm = viewModel;
        // With no view model nothing is registered or written, and the views keep what they last
        // showed.
        if (vm == null) {
            return;
        }
        ObservableField<?>[] fields = {vm.headImage, vm.userName, vm.unitName, vm.mobile, vm.idCard};
        for (int i = 0; i < fields.length; i++) {
            // Index i becomes local field i, tying each field to the bit onFieldChange sets.
            updateRegistration(i, fields[i]);
        }
        // TextViewBindingAdapter leaves a TextView alone when its text is unchanged, so rewriting
        // all four on each pass only touches views that differ.
        TextViewBindingAdapter.setText(userName, vm.userName.get());
        TextViewBindingAdapter.setText(unitName, vm.unitName.get());
        TextViewBindingAdapter.setText(mobile, vm.mobile.get());
        TextViewBindingAdapter.setText(idCard, vm.idCard.get());
        // TextUtils.isEmpty treats null and "" alike: both show the default head drawable, and any
        // other value goes to ImageLoader as the image source.
        if (!TextUtils.isEmpty(vm.headImage.get())) {
            ImageLoader.getInstance().displayImage(vm.headImage.get(), headImage, null);
        } else {
            headImage.setImageResource(R.drawable.photo_account_head_default);
        }
    }
}
