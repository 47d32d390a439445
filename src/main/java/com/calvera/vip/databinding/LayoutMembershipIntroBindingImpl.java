/*
 * Loads the url held by a MembershipIntroVM into the layout's single BaseWebView. Setting the view
 * model, a change to the url LiveData, or a full invalidate sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object lock, re-registers
 * the url LiveData in observer slot 0 and calls loadUrl. Bit 0x1 marks a url change, 0x2 a new
 * view model and 0x4 a full invalidate.
 */
package com.calvera.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.base.view.BaseWebView;
import com.calvera.vip.vm.MembershipIntroVM;

public class LayoutMembershipIntroBindingImpl extends LayoutMembershipIntroBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public LayoutMembershipIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from root; with no includes and no extra id'd views,
        // slot 0 holds the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutMembershipIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the count of observed-field slots: only the url LiveData, in slot 0.
        super(bindingComponent, root, 1
            , (BaseWebView) bindings[0]
            );
        // mapBindings found the view by its tag; the tag is cleared once the view is held in the
        // field.
        this.webView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass calls loadUrl even before any view model
        // is set, passing null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4 alone is inside the 0x7 mask and so
                // re-runs every step of executeBindings.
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
        // 17 is this layout's id for the view model variable; any other id returns false to tell
        // the caller the variable does not belong here.
        if (17 == variableId) {
            setViewModel((MembershipIntroVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MembershipIntroVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<String> viewModelUrl = (MutableLiveData<String>) object;
                // Slot 0 is the only registered field; the cast value is not used, only fieldId
                // decides.
                return onChangeLiveData(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeLiveData(int fieldId) {
        // fieldId 0 is a whole-value change of the LiveData; any other id is ignored and returns
        // false, so no rebind follows.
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
            // Taking and zeroing the bits together under the lock means a change that lands during
            // this pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        String liveDataUrl = null;
        LiveData<String> viewModelUrl = null;
        MembershipIntroVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.url;
                }
                // Runs even when viewModelUrl is null, so after a view model swap, or with no view
                // model, the old LiveData stops triggering this binding.
                updateLiveDataRegistration(0, viewModelUrl);
                // read viewModel.url.getValue()
                if (viewModelUrl != null) {
                    liveDataUrl = viewModelUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // loadUrl runs on every pass with any bit set, so setting the same view model again
            // reloads the page even though the url is unchanged.
            this.webView.loadUrl(liveDataUrl);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.url
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
