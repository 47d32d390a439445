/*
 * Binds one member-hint list row. The vm's title and subtitle observables fill two TextViews, and
 * taps on two ImageViews reach the listener as remove and edit actions. Setters and
 * observable-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. Click handlers read vm and listener when the tap happens, so a new listener needs no
 * view update.
 */
package com.calvera.certificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener.IndexClickListener;

import com.calvera.demonstration.ui.MemberHintActivity;

public class ItemMemberHintBindingImpl extends ItemMemberHintBinding implements IndexClickListener.IndexClickCallback {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * mapBindings locates all five bound views itself.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;

    public ItemMemberHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 5 bound views into an array, which the private
        // constructor casts by index; index 0 is the RelativeLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMemberHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding watches: local field 0 is vm, 1 is vm.title
        // and 2 is vm.subtitle, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once a view is held in a field its lookup tag is no longer needed, so each tag is
        // cleared; setRootTag then marks the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new IndexClickListener(this, 2);
        mCallback14 = new IndexClickListener(this, 1);
        // Sets the all-views bit so the first executeBindings also attaches the click listeners.
        // This runs after the field initializer, so it replaces the all-ones start value of
        // mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The bits are 0x1 vm, 0x2 vm.title, 0x4 vm.subtitle, 0x8 listener and 0x10
            // everything. Assigning instead of or-ing drops the per-field bits, because 0x10
            // already covers them.
            mDirtyFlags = 0x10L;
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
        // Registering vm under local field 0 replaces any observer on the previous vm, so only the
        // current vm's property changes reach onFieldChange.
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
        // No view shows the listener, so none of the masks in executeBindings test bit 0x8. The
        // bit only keeps hasPendingBindings true until the next pass.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmChanged(fieldId);
            case 2 :
                return onSubtitleChanged(fieldId);
            case 1 :
                return onTitleChanged(fieldId);
        }
        return false;
    }
    public final boolean onVmChanged(int fieldId) {
        // Only fieldId 0 marks vm dirty; any other property id reported by vm returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(int fieldId) {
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
        // Copying and zeroing the flags under the lock means bits added by setters on other
        // threads during this pass are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvera.demonstration.vm.ItemMemberHintVM vm = this.vm;
        java.lang.String vmSubtitleGet = null;
        java.lang.String vmTitleGet2 = null;

        // 0x17 joins every bit that can affect either text: vm, title, subtitle and all-views. The
        // listener bit 0x8 on its own skips both reads.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x13 is vm, title or all-views. Example: setVm alone leaves 0x1, which matches both
            // 0x13 and 0x15, so both texts are re-read. A title change alone leaves 0x2, and only
            // mboundView1 is updated.
            if ((dirtyFlags & 0x13L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                }
                // Moves the observer for local field 1 onto the current vm's title, or clears it
                // when there is none, so an old vm's title no longer updates this row.
                updateRegistration(1, vmTitle);
                if (vmTitle != null) {
                    vmTitleGet2 = vmTitle.get();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmSubtitle = null;
                if (vm != null) {
                    // read vm.subtitle
                    vmSubtitle = vm.subtitle;
                }
                updateRegistration(2, vmSubtitle);
                if (vmSubtitle != null) {
                    vmSubtitleGet = vmSubtitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // When vm, its title or the title's value is null, null is set as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleGet2);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSubtitleGet);
        }
        // Click listeners are attached only on a full invalidation, which the constructor
        // guarantees. They never need replacing, because they read vm and listener at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback14);
            this.mboundView4.setOnClickListener(mCallback15);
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
                // A tap with no listener does nothing. The listener must be a
                // MemberHintActivity.ItemHandler or the cast throws, and vm is passed even when it
                // is null.
                if (listenerJavaLangObjectNull) {

                    ((MemberHintActivity.ItemHandler) listener).onItemRemoved(vm);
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
                if (listenerJavaLangObjectNull) {

                    ((MemberHintActivity.ItemHandler) listener).onItemEdited(vm);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
