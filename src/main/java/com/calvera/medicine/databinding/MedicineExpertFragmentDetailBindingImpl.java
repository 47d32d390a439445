/*
 * Binds the expert profile. setVm stores the vm, marks the binding dirty and requests a rebind.
 * executeBindings reads eight LiveData fields, registers each under its own id from 0 to 7, then
 * loads the head image and sets the seven texts. Since every field is registered, a later change
 * to any one value reaches onFieldChange, which marks the binding dirty and returns true. The next
 * pass then rewrites all eight views, not just the changed one. With no vm set, every registration
 * is dropped and the views get null values.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.base.tools.AppUtils;
import com.calvera.medicine.ui.expert.detail.ExpertDetailVM;

/**
 * Local fields: 0 vm.headImage, 1 vm.name, 2 vm.genderText, 3 vm.workUnit, 4 vm.mobile, 5 vm.major, 6 vm.title, 7 vm.office. Slots: root 0, headView 1, nameView 2, genderTextView 3, workUnitView 4, mobileView 5, majorView 6, titleView 7, officeView 8.
 */
public class MedicineExpertFragmentDetailBindingImpl extends MedicineExpertFragmentDetailBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public boolean mDirty = true;

    public MedicineExpertFragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, then the eight views in constructor order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MedicineExpertFragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 8 sizes the observer table for ids 0 to 7; a ninth observed field
        // would need 9.
        super(bindingComponent, root, 8, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        root.setTag(null);
        headView.setTag(null);
        nameView.setTag(null);
        genderTextView.setTag(null);
        workUnitView.setTag(null);
        mobileView.setTag(null);
        majorView.setTag(null);
        titleView.setTag(null);
        officeView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills all views from whatever vm is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            setVm((ExpertDetailVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ExpertDetailVM vm) {
        this.mVm = vm;
        mDirty = true;
        // Property id 17 is the same id that setVariable routes to setVm.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        // Cleared before the reads, so an update that arrives during the pass sets it again and is
        // not lost.
        mDirty = false;
        LiveData<?> value0 = mVm == null ? null : mVm.headImage;
        updateLiveDataRegistration(0, value0);
        // headImage must hold a String or null because of this cast; null is passed on to
        // loadRectImage.
        AppUtils.loadRectImage(headView, (String) (value0 == null ? null : value0.getValue()));
        LiveData<?> value1 = mVm == null ? null : mVm.name;
        updateLiveDataRegistration(1, value1);
        Object text1 = value1 == null ? null : value1.getValue();
        TextViewBindingAdapter.setText(nameView, text1 == null ? null : text1.toString());
        LiveData<?> value2 = mVm == null ? null : mVm.genderText;
        updateLiveDataRegistration(2, value2);
        Object text2 = value2 == null ? null : value2.getValue();
        TextViewBindingAdapter.setText(genderTextView, text2 == null ? null : text2.toString());
        LiveData<?> value3 = mVm == null ? null : mVm.workUnit;
        updateLiveDataRegistration(3, value3);
        Object text3 = value3 == null ? null : value3.getValue();
        TextViewBindingAdapter.setText(workUnitView, text3 == null ? null : text3.toString());
        LiveData<?> value4 = mVm == null ? null : mVm.mobile;
        updateLiveDataRegistration(4, value4);
        Object text4 = value4 == null ? null : value4.getValue();
        // The mobile value is shown through toString, so a value that is not a String displays its
        // string form.
        TextViewBindingAdapter.setText(mobileView, text4 == null ? null : text4.toString());
        LiveData<?> value5 = mVm == null ? null : mVm.major;
        updateLiveDataRegistration(5, value5);
        Object text5 = value5 == null ? null : value5.getValue();
        TextViewBindingAdapter.setText(majorView, text5 == null ? null : text5.toString());
        LiveData<?> value6 = mVm == null ? null : mVm.title;
        updateLiveDataRegistration(6, value6);
        Object text6 = value6 == null ? null : value6.getValue();
        TextViewBindingAdapter.setText(titleView, text6 == null ? null : text6.toString());
        LiveData<?> value7 = mVm == null ? null : mVm.office;
        updateLiveDataRegistration(7, value7);
        Object text7 = value7 == null ? null : value7.getValue();
        // Each id must stay tied to one LiveData, because registering a second field under the
        // same id replaces the first registration.
        TextViewBindingAdapter.setText(officeView, text7 == null ? null : text7.toString());
    }
}
