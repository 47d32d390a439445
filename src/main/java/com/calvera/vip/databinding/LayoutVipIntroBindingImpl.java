/*
 * Loads a web page whose address comes from the finalUrl LiveData of a VipIntroVM. A new view
 * model or a new finalUrl value marks a dirty bit and requests a rebind. executeBindings then
 * passes the current value to webView.loadUrl.
 */
package com.calvera.vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutVipIntroBindingImpl extends LayoutVipIntroBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 finalUrl value, 0x2 viewModel, 0x4 full invalidate; the starting -1 is replaced by
     * 0x4 in the constructor.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutVipIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutVipIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, finalUrl; slot 0 is the root view, which is the web view itself.
        super(bindingComponent, root, 1
            , (com.calvera.baselibrary.base.view.BaseWebView) bindings[0]
            );
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than 17.
        if (17 == variableId) {
            setViewModel((com.calvera.vip.vm.VipIntroVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.vip.vm.VipIntroVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every bit falls in mask 0x7, so setting even the same view model again calls loadUrl
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFinalUrl(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFinalUrl(int fieldId) {
        // Only fieldId 0 marks bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String viewModelFinalUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFinalUrl = null;
        com.calvera.vip.vm.VipIntroVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.finalUrl
                    viewModelFinalUrl = viewModel.finalUrl;
                }


                // Observes finalUrl as local field 0 so that each new value reaches
                // onChangeViewModelFinalUrl; with a null viewModel, null is registered.
                updateLiveDataRegistration(0, viewModelFinalUrl);


                if (viewModelFinalUrl != null) {
                    // read viewModel.finalUrl.getValue()
                    viewModelFinalUrlGetValue = viewModelFinalUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value is null when viewModel, finalUrl or its current value is absent, and it is
            // passed to loadUrl unchanged.
            this.webView.loadUrl(viewModelFinalUrlGetValue);
        }
    }
}
