package com.calvera.certificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvera.certificate.expert.vm.ToolBarSearchExpertVM;

/**
 * Data binding class for the search toolbar: mirrors vm.keyword into etSearch in both directions and
 * routes the back, search and cancel clicks to the listener.
 */
public class ToolbarSearchExpertBindingImpl extends ToolbarSearchExpertBinding implements com.calvera.certificate.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.TextView tvCancel;
    // writes the edited text back into vm.keyword
    public androidx.databinding.InverseBindingListener editTextInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current EditText text. It is dropped when no vm or no keyword is bound, so
            // edits made before setVm never reach a model.
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // vm
            ToolBarSearchExpertVM vm = ToolbarSearchExpertBindingImpl.this.mVm;
            if (vm != null) {
                // vm.keyword
                androidx.databinding.ObservableField<java.lang.String> vmKeyword = vm.keyword;
                if (vmKeyword != null) {
                    vmKeyword.set(callbackArg0);
                }
            }
        }
    };

    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.keyword
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/

    public ToolbarSearchExpertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots: 0 for the vm itself and 1 for vm.keyword, matching
        // the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // views
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.etSearch = (android.widget.EditText) bindings[2];
        this.etSearch.setTag(null);
        this.ivSearch = (android.widget.ImageView) bindings[3];
        this.ivSearch.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[4];
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.calvera.certificate.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.calvera.certificate.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.calvera.certificate.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x8 bit. executeBindings treats it as a full rebind, because 0x8
                // is included in the 0xb mask and also triggers listener wiring.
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
        // The variable ids 17 and 3 must match the ids passed to notifyPropertyChanged in setVm
        // and setListener.
        if (17 == variableId) {
            setVm((com.calvera.certificate.expert.vm.ToolBarSearchExpertVM) variable);
        }
        else if (3 == variableId) {
            setListener((com.calvera.certificate.expert.vm.ToolBarSearchExpertVM.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ToolBarSearchExpertVM Vm) {
        // Moves the slot-0 observer onto the new vm, or clears it when Vm is null, before the
        // field is replaced.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ToolBarSearchExpertVM.Callback listener) {
        this.mListener = listener;
        synchronized(this) {
            // Listeners are read only when a click happens, so this dirty bit triggers no view
            // update in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmFieldChange(fieldId);
            case 1 :
                return onSearchTextFieldChange(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole vm reported a change, so keyword may now be a different
     * ObservableField and must be read again.
     */
    public final boolean onVmFieldChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSearchTextFieldChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock so that changes arriving during the pass mark
        // the binding dirty for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolBarSearchExpertVM vm = mVm;
        java.lang.String vmKeywordGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmKeyword = null;

        // 0xb is vm (0x1), keyword (0x2) and the initial pass (0x8). The text is reread on any of
        // these, but a listener-only change (0x4) does not reread it.
        if ((dirtyFlags & 0xbL) != 0) {
            // read vm.keyword
            if (vm != null) {
                vmKeyword = vm.keyword;
            }
            // Runs even when vmKeyword is null, so the observer on a text field from a previous vm
            // is dropped.
            updateRegistration(1, vmKeyword);
            // read vm.keyword.get()
            if (vmKeyword != null) {
                vmKeywordGet = vmKeyword.get();
            }
        }
        // One-time wiring on the initial pass. The TextWatcher feeds user edits back through
        // editTextInverseListener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivBack.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, editTextInverseListener);
            this.ivSearch.setOnClickListener(mCallback3);
            this.tvCancel.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With no vm, this sets null and the field is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, vmKeywordGet);
        }
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // listener
                ToolBarSearchExpertVM.Callback listener = mListener;
                if (listener != null) {
                    listener.onBackClick();
                }
                break;
            }
            case 2: {
                // vm
                ToolBarSearchExpertVM vm = mVm;
                // listener
                ToolBarSearchExpertVM.Callback listener = mListener;
                if (listener != null) {
                    // vm may be null here. The search callback receives it as it is.
                    listener.onSearchClick(vm);
                }
                break;
            }
            case 3: {
                // listener
                ToolBarSearchExpertVM.Callback listener = mListener;
                if (listener != null) {
                    listener.onCancelClick();
                }
                break;
            }
        }
    }
}
