/*
 * Binds the member-hint header row. vm.headText fills the first TextView, and a tap on that view
 * goes to the listener's onItemClicked. A tap on the second TextView copies vm.copyText to the
 * clipboard and shows a toast. Setters and observable callbacks only set bits in mDirtyFlags, and
 * executeBindings consumes them under the lock, updating only the views whose inputs changed.
 */
package com.calvera.certificate.databinding;

import android.text.ClipboardManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener.IndexClickListener;

import com.calvera.demonstration.ui.MemberHintActivity;

public class ItemMemberHintHeadBindingImpl extends ItemMemberHintHeadBinding implements IndexClickListener.IndexClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;

    public ItemMemberHintHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views: the LinearLayout root and the two TextViews, in the order
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMemberHintHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 watched observables: local field 0 is vm and 1 is vm.headText. copyText is not watched
        // and is read only when the copy tap happens.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new IndexClickListener(this, 2);
        mCallback16 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The bits are 0x1 vm, 0x2 vm.headText, 0x4 listener and 0x8 everything. The
            // constructor relies on this value to attach the click listeners on the first pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setVm((com.calvera.demonstration.vm.ItemMemberHintVM) variable);
        }
        else if (3 == variableId) {
            setListener((com.calvera.demonstration.vm.ItemMemberHintVM.ItemMemberHintCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.demonstration.vm.ItemMemberHintVM Vm) {
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calvera.demonstration.vm.ItemMemberHintVM.ItemMemberHintCallback Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x4 is outside both masks in executeBindings, so a new listener causes no view
            // work; clicks read the field directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmChanged(fieldId);
            case 1 :
                return onHeadTextChanged(fieldId);
        }
        return false;
    }
    public final boolean onVmChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the head text dirty; other ids return false and cause no rebind.
     */
    public final boolean onHeadTextChanged(int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvera.demonstration.vm.ItemMemberHintVM vm = this.vm;
        java.lang.String vmHeadTextGet = null;

        // 0xb is 0x8, 0x2 and 0x1 combined: a new vm, a headText change or a full invalidation
        // re-reads the text. Example: setListener alone leaves 0x4, so both this block and the
        // setText below are skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                androidx.databinding.ObservableField<java.lang.String> vmHeadText = null;
                if (vm != null) {
                    // read vm.headText
                    vmHeadText = vm.headText;
                }
                // Points local field 1 at the current vm's headText, or clears it when there is
                // none, so an old vm's text stops reaching this row.
                updateRegistration(1, vmHeadText);
                if (vmHeadText != null) {
                    vmHeadTextGet = vmHeadText.get();
                }
        }
        // mboundView1 both shows the head text and takes taps. Its listener, like mboundView2's,
        // is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback16);
            this.mboundView2.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmHeadTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.calvera.demonstration.vm.ItemMemberHintVM vm = this.vm;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.calvera.demonstration.vm.ItemMemberHintVM.ItemMemberHintCallback listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                // The listener must be a MemberHintActivity.ItemHandler or the cast throws; vm is
                // passed even when it is null.
                if (listenerJavaLangObjectNull) {

                    ((MemberHintActivity.ItemHandler) listener).onItemClicked(vm);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.calvera.demonstration.vm.ItemMemberHintVM vm = this.vm;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.calvera.demonstration.vm.ItemMemberHintVM.ItemMemberHintCallback listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                // Copying needs both listener and vm, and vm.copyText must be set. Its current
                // value goes to the system clipboard obtained from the handler's activity, which
                // is also where the fixed toast message is shown.
                if (listenerJavaLangObjectNull && vm != null) {
                    MemberHintActivity.ItemHandler handler = (MemberHintActivity.ItemHandler) listener;
                    // copy the item's text to the clipboard and confirm it
                    ((ClipboardManager) handler.activity.getSystemService("clipboard")).setText(vm.copyText.get());
                    MemberHintActivity.showToast(handler.activity, "\u590d\u5236\u6210\u529f");
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
