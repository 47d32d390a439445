/*
 * Fills three included item rows from a VipInfoVM: row 1 shows vipName, row 2 phone and row 3
 * unit, each under a title read from string resources. The three ObservableFields are registered
 * as local fields 0 to 2. A change to one marks only its bit, so the next pass re-reads and pushes
 * just that value. Titles are set only after a full invalidate, and every pass ends by flushing
 * the three rows.
 */
package com.calvera.vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class LayoutVipInfoBindingImpl extends LayoutVipInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    public final LayoutVipCommitItemBinding mboundView1;
    @Nullable
    public final LayoutVipCommitItemBinding mboundView2;
    @Nullable
    public final LayoutVipCommitItemBinding mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Bits: 0x1 vipName, 0x2 unit, 0x4 phone, 0x8 viewModel, 0x10 full invalidate.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // All three includes sit in the root LinearLayout in slot 0 and use the same item layout
        // in slots 1 to 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_vip_commit_item", "layout_vip_commit_item", "layout_vip_commit_item"},
            new int[] {1, 2, 3},
            new int[] {com.calvera.vip.R.layout.layout_vip_commit_item,
                com.calvera.vip.R.layout.layout_vip_commit_item,
                com.calvera.vip.R.layout.layout_vip_commit_item});
        sViewsWithIds = null;
    }

    public LayoutVipInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutVipInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 counts the observed fields vipName, unit and phone.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LayoutVipCommitItemBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (LayoutVipCommitItemBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (LayoutVipCommitItemBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Comes after all three rows are assigned, since invalidateAll invalidates each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Each row is invalidated directly so that it redoes all of its own views when flushed.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 17.
        if (17 == variableId) {
            setViewModel((com.calvera.vip.vm.VipInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.vip.vm.VipInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new view model re-reads all three
            // fields; a null one sends null values to every row.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName(fieldId);
            case 1 :
                return onChangeViewModelUnit(fieldId);
            case 2 :
                return onChangeViewModelPhone(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelName(int fieldId) {
        // Only fieldId 0 marks the bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUnit(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String unitTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String nameTitle = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String phoneTitle = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelUnitGet = null;
        com.calvera.vip.vm.VipInfoVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;

        // Example: a phone change sets 0x4. 0x4 & 0x1c is nonzero while 0x4 & 0x19 and 0x4 & 0x1a
        // are zero, so only phone is re-read and only mboundView2 gets a new value.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.vipName;
                    }


                    // Re-registered on each pass that reaches it, so replacing viewModel moves the
                    // observation to the new instance's field; a null field clears it.
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unit
                        viewModelUnit = viewModel.unit;
                    }


                    updateRegistration(1, viewModelUnit);


                    if (viewModelUnit != null) {
                        // read viewModel.unit.get()
                        viewModelUnitGet = viewModelUnit.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }


                    updateRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
        }
        // The titles depend on no variable, so they are resolved only when bit 0x10 is set.
        if ((dirtyFlags & 0x10L) != 0) {

            nameTitle = getRoot().getResources().getString(com.calvera.vip.R.string.vip_commit_name);
            phoneTitle = getRoot().getResources().getString(com.calvera.vip.R.string.vip_commit_phone);
            unitTitle = getRoot().getResources().getString(com.calvera.vip.R.string.vip_commit_unit);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setValue(viewModelNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Unit goes to the third row and phone, below, to the second, matching the order of
            // the include slots.
            this.mboundView3.setValue(viewModelUnitGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setValue(viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setTitle(nameTitle);
            this.mboundView2.setTitle(phoneTitle);
            this.mboundView3.setTitle(unitTitle);
        }
        // Rows are flushed after this binding has set their values and titles.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
}
