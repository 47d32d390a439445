/*
 * Binds a history item layout to an ItemCompanySearchHistoryVM: the inner TextView shows the view
 * model's observable keyword, and a click anywhere on the root LinearLayout calls the handler's
 * onItemClick with the current view model. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears those bits and updates only
 * what they cover. The constructor ends with invalidateAll, so the first pass fills in the text
 * and attaches the listener.
 */
package com.calvera.certificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listener.IndexClickListener;

public class ItemCompanySearchHistoryBindingImpl extends ItemCompanySearchHistoryBinding implements IndexClickListener.IndexClickCallback{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public ItemCompanySearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, 0 for the root and 1 for the TextView; no views are found by id
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCompanySearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 observes the vm and slot 1 observes its keyword field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x8 alone and replaces whatever was pending; 0x8 lies inside mask 0xb, so
                // the keyword is re-read in the same pass.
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

    /**
     * Returns false for any variable id other than 17 or 3, so a caller can tell the layout does
     * not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 17 = vm, 3 = handler
        if (17 == variableId) {
            setVm((com.calvera.demonstration.vm.ItemCompanySearchHistoryVM) variable);
        }
        else if (3 == variableId) {
            setHandler((com.calvera.demonstration.vm.ItemCompanySearchHistoryVM.CompanySearchHistoryCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.demonstration.vm.ItemCompanySearchHistoryVM vm) {
        // Moves the slot 0 observer to the new view model; passing null only removes the old one.
        updateRegistration(0, vm);
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.calvera.demonstration.vm.ItemCompanySearchHistoryVM.CompanySearchHistoryCallback handler) {
        this.handler = handler;
        synchronized(this) {
            // The handler is not read during binding. _internalCallbackOnClick looks it up at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observable slot; a true result marks the binding dirty and schedules
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVm(fieldId);
            case 1 :
                return onChangeKeyword(fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeyword(int fieldId) {
        // Field id 0 is what ObservableField.set reports; other ids are ignored and return false.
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
            // Taking and zeroing the flags inside the lock leaves any change that arrives during
            // this pass pending for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmKeywordGet = null;
        com.calvera.demonstration.vm.ItemCompanySearchHistoryVM vm = this.vm;
        androidx.databinding.ObservableField<java.lang.String> vmKeyword = null;

        // For example, a keyword change sets 0x2, and 0x2 & 0xb is non-zero; a handler change sets
        // 0x4, and 0x4 & 0xb is 0, so no view is touched.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.keyword
                    vmKeyword = vm.keyword;
                }
                // Runs even for a null keyword field, so a replaced vm's old field stops feeding
                // slot 1.
                updateRegistration(1, vmKeyword);


                if (vmKeyword != null) {
                    // read vm.keyword.get()
                    vmKeywordGet = vmKeyword.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener goes on the root, not the TextView, so the whole row is clickable.
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The text is null when vm or keyword is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmKeywordGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // vm
        com.calvera.demonstration.vm.ItemCompanySearchHistoryVM vm = this.vm;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.calvera.demonstration.vm.ItemCompanySearchHistoryVM.CompanySearchHistoryCallback handler = this.handler;



        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler the click is ignored; the vm passed on may be null.
        if (handlerJavaLangObjectNull) {




            handler.onItemClick(vm);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.keyword
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
