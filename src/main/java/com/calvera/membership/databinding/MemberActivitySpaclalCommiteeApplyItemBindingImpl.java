/*
 * Binds one row of an image picker list to an ImageAddVM and an ImageActionListener handler.
 * Setters and LiveData callbacks only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads vm.data and
 * vm.isAddButton, and then sets the image, the view visibility and the click listeners. Three
 * PositionClickListener instances share one onItemClick, which uses the position each was built
 * with to choose the handler method. onItemClick reads mVm and mHandler at click time rather than
 * at bind time.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvera.membership.R;

public class MemberActivitySpaclalCommiteeApplyItemBindingImpl extends MemberActivitySpaclalCommiteeApplyItemBinding implements app.ui.click.PositionClickListener.PositionCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have layout ids but no binding expressions. The number each maps to is its
        // slot in the bindings array that mapBindings fills, so the adjustment view lands in
        // bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spacialcommitee_apply_operator_item_photo, 4);
        sViewsWithIds.put(R.id.spacialcommitee_apply_operator_item_ima, 5);
        sViewsWithIds.put(R.id.spacialcommitee_apply_operator_item_adjustment, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public MemberActivitySpaclalCommiteeApplyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, the bound views and the three id-only views from
        // sViewsWithIds, all collected by mapBindings from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MemberActivitySpaclalCommiteeApplyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 watches vm.data and slot 1 watches
        // vm.isAddButton, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[3];
        this.mboundView1.setTag(null);
        this.addView.setTag(null);
        this.adjustmentView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.ui.click.PositionClickListener(this, 3);
        mCallback3 = new app.ui.click.PositionClickListener(this, 1);
        mCallback1 = new app.ui.click.PositionClickListener(this, 2);
        // The field initializer has already put all ones in mDirtyFlags, and this call replaces
        // them with the single 0x10 bit. That bit still forces a full first pass, because 0x10
        // lies inside every mask tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, since 0x10 alone selects every
                // branch of executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit 0x8 that executeBindings
            // never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout. A matched id with an object of the wrong type fails the cast with
        // ClassCastException.
        if (17 == variableId) {
            setVm((com.calvera.membership.ui.activity.news.add.ImageAddVM) variable);
        }
        else if (3 == variableId) {
            setHandler((com.calvera.membership.ui.activity.news.add.ImageAddVM.ImageActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.membership.ui.activity.news.add.ImageAddVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both 0x15 and 0x16, so a new vm re-reads data and isAddButton and
            // re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.calvera.membership.ui.activity.news.add.ImageAddVM.ImageActionListener Handler) {
        // Bit 0x8 is outside the 0x17 mask, so a new handler causes no view update. onItemClick
        // picks up mHandler only when a click happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateLiveDataRegistration was given: 0 for vm.data and 1
        // for vm.isAddButton. Each reacts only to field id 0, meaning the whole value changed, and
        // a true result reports that a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onDataChanged(fieldId);
            case 1 :
                return onIsAddButtonChanged(fieldId);
        }
        return false;
    }
    public final boolean onDataChanged(int fieldId) {
        switch (fieldId) {
            // 0: the whole observed object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onIsAddButtonChanged(int fieldId) {
        switch (fieldId) {
            // 0: the whole observed object changed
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
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int BooleanUtilsvmIsAddButtonAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE = 0;
        int BooleanUtilsvmIsAddButtonAndroidDatabindingViewGONEAndroidDatabindingViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAddButton = null;
        java.lang.String vmDataValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmData = null;
        boolean BooleanUtilsvmIsAddButton = false;
        com.calvera.membership.ui.activity.news.add.ImageAddVM vm = mVm;

        // 0x17 is the union of the data, isAddButton, vm and full-refresh bits, so the handler bit
        // 0x8 on its own skips all reads.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 is data 0x1 plus vm 0x4 plus full 0x10. For example, after setVm the flags are
            // 0x4, which passes both this test and the 0x16 test below.
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.data
                    vmData = vm.data;
                }
                // Registers whatever vm.data holds now under slot 0, which is null when vm is
                // null, so that later value changes reach onDataChanged.
                updateLiveDataRegistration(0, vmData);

                if (vmData != null) {
                    // read vm.data.getValue()
                    vmDataValue = vmData.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.isAddButton
                    vmIsAddButton = vm.isAddButton;
                }
                // Registers vm.isAddButton under slot 1 so its changes reach onIsAddButtonChanged.
                // safeUnbox turns a null LiveData or a null value into false, so without a vm
                // mboundView1 and addView show and adjustmentView is hidden.
                updateLiveDataRegistration(1, vmIsAddButton);

                // read safeUnbox(vm.isAddButton.getValue())
                BooleanUtilsvmIsAddButton = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAddButton != null ? vmIsAddButton.getValue() : null);
            // Worked example: when isAddButton is true, mboundView1 and addView get GONE and
            // adjustmentView gets VISIBLE; when it is false, the reverse applies.
            if((dirtyFlags & 0x16L) != 0) {
                if(BooleanUtilsvmIsAddButton) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read vm.isAddButton ? View.VISIBLE : View.GONE
                BooleanUtilsvmIsAddButtonAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE = ((BooleanUtilsvmIsAddButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.isAddButton ? View.GONE : View.VISIBLE
                BooleanUtilsvmIsAddButtonAndroidDatabindingViewGONEAndroidDatabindingViewVISIBLE = ((BooleanUtilsvmIsAddButton) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Listeners are attached only on a full refresh, because they are fixed objects that read
        // vm and handler at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.addView.setOnClickListener(mCallback3);
            this.adjustmentView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView1.setVisibility(BooleanUtilsvmIsAddButtonAndroidDatabindingViewGONEAndroidDatabindingViewVISIBLE);
            this.addView.setVisibility(BooleanUtilsvmIsAddButtonAndroidDatabindingViewGONEAndroidDatabindingViewVISIBLE);
            this.adjustmentView.setVisibility(BooleanUtilsvmIsAddButtonAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs when data, vm or the full bit changed. vmDataValue is null when vm, vm.data or
            // its value is null.
            app.base.tools.AppUtils.loadRectImage(this.addView, vmDataValue);
        }
    }
    // callback listeners
    @Override
    public final void onItemClick(int position, View view) {
        // vm
        com.calvera.membership.ui.activity.news.add.ImageAddVM vm = mVm;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.calvera.membership.ui.activity.news.add.ImageAddVM.ImageActionListener handler = mHandler;
        // Positions 1 to 3 match the listeners built in the constructor; a null handler or any
        // other position does nothing. The remove and pick branches pass the current vm, which may
        // be null, while onAddImages takes no argument.
        switch(position) {
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onImageRemoved(vm);
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onPickImage(vm);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onAddImages();
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.data
        flag 1 (0x2L): vm.isAddButton
        flag 2 (0x4L): vm
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.isAddButton is false
        flag 6 (0x40L): vm.isAddButton is true
        flag 7 (0x80L): vm.isAddButton is false
        flag 8 (0x100L): vm.isAddButton is true
    flag mapping end*/
}
