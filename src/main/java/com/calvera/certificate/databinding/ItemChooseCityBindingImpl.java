/*
 * Binds a single TextView item to an ItemChooseCityVM: its text follows the view model's
 * observable cityName, and a click on it calls the handler's onItemClick with the current view
 * model. Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits and then rewrites the text or attaches the listener.
 * invalidateAll at the end of the constructor makes the first pass do both.
 */
package com.calvera.certificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listener.IndexClickListener;

public class ItemChooseCityBindingImpl extends ItemChooseCityBinding implements IndexClickListener.IndexClickCallback{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings fills one slot, index 0, with the root TextView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public ItemChooseCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemChooseCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 holds the vm and 1 holds its cityName field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is left pending; because 0xb contains it, that pass reads cityName and
                // attaches the click listener together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 17 = vm, 3 = handler
        if (17 == variableId) {
            setVm((com.calvera.demonstration.vm.ItemChooseCityVM) variable);
        }
        else if (3 == variableId) {
            setHandler((com.calvera.demonstration.vm.ItemChooseCityVM.CityChooseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.demonstration.vm.ItemChooseCityVM vm) {
        // Re-registers slot 0 on the new view model and drops the observer on the old one.
        updateRegistration(0, vm);
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.calvera.demonstration.vm.ItemChooseCityVM.CityChooseHandler handler) {
        this.handler = handler;
        synchronized(this) {
            // executeBindings never tests 0x4 (0x4 & 0xb is 0), so a new handler changes no view;
            // the click callback reads this.handler when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm(fieldId);
            case 1 :
                return onChangeCityName(fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(int fieldId) {
        // Only field id 0, the whole-object change id that ObservableField.set reports, sets the
        // flag; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCityName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means changes made during this pass set
            // bits for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCityNameGet = null;
        com.calvera.demonstration.vm.ItemChooseCityVM vmCityName = this.vm;
        androidx.databinding.ObservableField<java.lang.String> vmCityNameVm = null;

        if ((dirtyFlags & 0xbL) != 0) {



                // read vm != null
                boolean vmJavaLangObjectNull = (vmCityName) != (null);
                if (vmJavaLangObjectNull) {

                    // read vm.cityName
                    vmCityNameVm = vmCityName.cityName;
                }
                // Called even with a null field, so replacing the view model unhooks the previous
                // cityName from slot 1.
                updateRegistration(1, vmCityNameVm);


                if (vmCityNameVm != null) {
                    // read vm.cityName.get()
                    vmCityNameGet = vmCityNameVm.get();
                }
        }
        // Bit 0x8 is set only by invalidateAll, so the listener is attached on the first pass or
        // after another invalidateAll, and is kept in between.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With a null vm or cityName, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, vmCityNameGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // vm
        com.calvera.demonstration.vm.ItemChooseCityVM vm = this.vm;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.calvera.demonstration.vm.ItemChooseCityVM.CityChooseHandler handler = this.handler;



        handlerJavaLangObjectNull = (handler) != (null);
        // A click with no handler is dropped; otherwise vm is passed as read, even if it is null.
        if (handlerJavaLangObjectNull) {




            handler.onItemClick(vm);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.cityName
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
