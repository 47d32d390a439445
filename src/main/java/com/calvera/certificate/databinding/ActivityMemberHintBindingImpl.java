/*
 * Binds a screen layout to an ActivityMemberHintVM and a callback: one TextView shows the view
 * model's observable title, and clicks on one ImageView go to the callback's onBackClick. setVm,
 * setHandler and observed field changes each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock and updates only the views those
 * bits cover. The constructor must call invalidateAll last, so the first pass both attaches the
 * click listener and reads the title.
 */
package com.calvera.certificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listener.IndexClickListener;

import com.calvera.certificate.R;

/**
 * The binding is its own click callback: the IndexClickListener built in the constructor with this
 * and id 1 leads back to _internalCallbackOnClick.
 */
public class ActivityMemberHintBindingImpl extends ActivityMemberHintBinding implements IndexClickListener.IndexClickCallback{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views with an id but no binding expression; mapBindings places them at slots 3
        // and 4, after the bound views at 0 to 2, and the super call casts them to the recycler
        // view and image button fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_recycler_member_hint, 3);
        sViewsWithIds.put(R.id.iv_to_top, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ActivityMemberHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMemberHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for vm and 1 for vm.title, the same ids that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (com.calvera.baseresource.view.recyclerview.IRecyclerView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value and leaves only
                // 0x8; since mask 0xb includes 0x8, that pass attaches the listener and also reads
                // the title.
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
            setVm((com.calvera.demonstration.vm.ActivityMemberHintVM) variable);
        }
        else if (3 == variableId) {
            setHandler((com.calvera.demonstration.vm.ActivityMemberHintVM.ActivityMemberHintCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.demonstration.vm.ActivityMemberHintVM vm) {
        // Moves the slot 0 observer from the old view model to this one; with null, the old one is
        // only removed.
        updateRegistration(0, vm);
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.calvera.demonstration.vm.ActivityMemberHintVM.ActivityMemberHintCallback handler) {
        this.handler = handler;
        synchronized(this) {
            // The handler is never read in executeBindings. _internalCallbackOnClick reads the current handler at
            // click time, so this bit only forces a rebind.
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
                return onChangeTitle(fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(int fieldId) {
        // Only field id 0, the whole-object id that ObservableField.set reports, sets the flag;
        // other ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(int fieldId) {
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
            // Swapping the flags out under the lock leaves any change that arrives during this
            // pass pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        com.calvera.demonstration.vm.ActivityMemberHintVM vm = this.vm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;

        // Mask 0xb is vm, vm.title and 0x8: setVm's 0x1 matches and re-reads the title, while
        // setHandler's 0x4 gives 0x4 & 0xb = 0, so nothing is read.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                }
                // Runs even when the field is null, so a replaced or cleared view model stops
                // feeding its old title into slot 1.
                updateRegistration(1, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The text becomes null when vm or its title is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.calvera.demonstration.vm.ActivityMemberHintVM.ActivityMemberHintCallback handler = this.handler;



        handlerJavaLangObjectNull = (handler) != (null);
        // A click with no handler is ignored, and the id argument is never examined.
        if (handlerJavaLangObjectNull) {




            handler.onBackClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
