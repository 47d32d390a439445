/*
 * Concrete binding that copies the admission view model's eleven observable fields into the ticket
 * views. Setting the view model sets a dirty bit and requests a rebind. executeBindings then
 * clears the flags and registers each field under its array index, so a later change sets that
 * index's bit through onFieldChange. It then writes every text view and the head image. A null
 * view model leaves the views untouched. Each access to dirtyFlags after construction happens
 * while synchronized on this binding.
 */
package com.calvera.exam.databinding;

import android.text.TextUtils;
import android.text.format.DateFormat;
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

import com.calvera.exam.vm.ActivityExamCheckAdmissionVM;

/**
 * Shows the admission ticket fields of the view model; each field observed as local field 0 to 10,
 * the view model is flag 0x800.
 */
public class ActivityExamCheckAdmissionBindingImpl extends ActivityExamCheckAdmissionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    /**
     * Bits 0 to 10 mark changes in the observable field with that index. 0x800 (bit 11) marks a
     * replaced view model and 0x1000 (bit 12) a full invalidate. Zero means no bindings are
     * pending. executeBindings rewrites everything whichever bits are set.
     */
    public long dirtyFlags = -1L;

    public ActivityExamCheckAdmissionBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The 12 mapped views take indices 0 to 11, in the order the superclass constructor
        // receives them.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, includedLayouts, viewIdMap));
    }

    private ActivityExamCheckAdmissionBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 11 local fields match the eleven observables registered in executeBindings.
        // Registering another field would need this count raised.
        super(component, view, 11, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[11]);
        // Each view's tag is cleared after mapping. setRootTag then marks the root with this
        // binding so bind can find it later.
        admissionLayout.setTag(null);
        examName.setTag(null);
        examStartTime.setTag(null);
        examPlace.setTag(null);
        examSeat.setTag(null);
        headImage.setTag(null);
        userName.setTag(null);
        sex.setTag(null);
        mobile.setTag(null);
        idNumber.setTag(null);
        unitName.setTag(null);
        remark.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit. Any nonzero value is enough, because the next
            // pass rebinds every view.
            dirtyFlags = 0x1000L;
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
        // 17 selects the view model and 3 the presenter. Any other id returns false, which tells
        // the caller the variable does not belong to this layout.
        if (17 == variableId) {
            setViewModel((ActivityExamCheckAdmissionVM) variable);
        } else if (3 == variableId) {
            setPresenter((ActivityExamCheckAdmissionVM.CheckAdmissionVMMarker) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ActivityExamCheckAdmissionVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        // Observers of property 17 are told first. requestRebind then schedules executeBindings
        // for a later pass rather than running it immediately.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ActivityExamCheckAdmissionVM.CheckAdmissionVMMarker presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // The local field id becomes a bit. For example, a change to vm.school (index 9) sets
            // 1 << 9 = 0x200. Returning true tells the base class a rebind is needed.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the view model is read, so a change that arrives during
            // this pass sets a bit again and schedules another pass.
            dirtyFlags = 0;
        }
        ActivityExamCheckAdmissionVM vm = viewModel;
        if (vm == null) {
            return;
        }
        ObservableField<?>[] fields = {vm.examName, vm.examStartTime, vm.examPlace, vm.examSeat, vm.headImageUrl,
                vm.userName, vm.sex, vm.mobile, vm.idNumber, vm.school, vm.remark};
        // A field's position in the array is its local id. Reordering the array changes which bit
        // a field sets, but not what is shown, because each pass writes every view.
        for (int i = 0; i < fields.length; i++) {
            updateRegistration(i, fields[i]);
        }
        TextViewBindingAdapter.setText(examName, vm.examName.get());
        // A null start time passes null text, which leaves the view empty. A non-null time is
        // formatted to the minute in the device time zone.
        TextViewBindingAdapter.setText(examStartTime,
                vm.examStartTime.get() == null ? null : DateFormat.format("yyyy-MM-dd HH:mm", vm.examStartTime.get()));
        TextViewBindingAdapter.setText(examPlace, vm.examPlace.get());
        TextViewBindingAdapter.setText(examSeat, vm.examSeat.get());
        TextViewBindingAdapter.setText(userName, vm.userName.get());
        TextViewBindingAdapter.setText(sex, vm.sex.get());
        TextViewBindingAdapter.setText(mobile, vm.mobile.get());
        TextViewBindingAdapter.setText(idNumber, vm.idNumber.get());
        // The unit name view shows the view model's school field.
        TextViewBindingAdapter.setText(unitName, vm.school.get());
        TextViewBindingAdapter.setText(remark, vm.remark.get());
        // A null or empty URL skips loading, so the view keeps whatever image it already holds.
        if (!TextUtils.isEmpty(vm.headImageUrl.get())) {
            ImageLoader.getInstance().displayImage(vm.headImageUrl.get(), headImage, null);
        }
    }
}
