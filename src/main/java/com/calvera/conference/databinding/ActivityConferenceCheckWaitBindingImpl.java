/*
 * Binds the check-wait screen's views to an ActivityConferenceCheckWaitVM and its Callback
 * handler. Setters and observable changes set bits in mDirtyFlags and call requestRebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set: the select-all icon from vm.selectAll and the count text from vm.selectedIndex. Three
 * ClickListener instances send taps on the icon, the approve text and the dialog text through
 * _internalCallbackOnClick to the handler. The bits are 0x1 for vm, 0x2 for selectAll, 0x4 for
 * selectedIndex, 0x8 for handler and 0x10 for a full refresh.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.common.binding.generated.callback.ClickListener;

import com.calvera.conference.R;

public class ActivityConferenceCheckWaitBindingImpl extends ActivityConferenceCheckWaitBinding implements ClickListener.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids map to slots 5 to 9 of the array that mapBindings fills. Slots 0 to 4 hold
        // the root and the four views this class binds, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ddm_company, 5);
        sViewsWithIds.put(R.id.ddm_major, 6);
        sViewsWithIds.put(R.id.ddm_profession, 7);
        sViewsWithIds.put(R.id.ddm_attend_way, 8);
        sViewsWithIds.put(R.id.recycler_conf_member_check_wait, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView checkBoxIcon;
    @NonNull
    public final android.widget.TextView selectedCountText;
    @NonNull
    public final android.widget.TextView approveText;
    @NonNull
    public final android.widget.TextView showDialogText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityConferenceCheckWaitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array (indices 0 to 9) from root, and the private
        // constructor then casts it slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityConferenceCheckWaitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observables tracked: vm (0), vm.selectAll
        // (1) and vm.selectedIndex (2). The slot order must line up with sViewsWithIds, or the
        // casts fail at runtime.
        super(bindingComponent, root, 3
            , (com.calvera.conference.widget.dropdownmenu.DropdownMenu) bindings[8]
            , (com.calvera.conference.widget.dropdownmenu.DropdownMenu) bindings[5]
            , (com.calvera.conference.widget.dropdownmenu.DropdownMenu) bindings[6]
            , (com.calvera.conference.widget.dropdownmenu.DropdownMenu) bindings[7]
            , (com.calvera.baseresource.view.recyclerview.IRecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.checkBoxIcon = (android.widget.ImageView) bindings[1];
        // The tag is cleared after lookup, and the same is done for each bound view and for the
        // root layout.
        this.checkBoxIcon.setTag(null);
        this.selectedCountText = (android.widget.TextView) bindings[2];
        this.selectedCountText.setTag(null);
        this.approveText = (android.widget.TextView) bindings[3];
        this.approveText.setTag(null);
        this.showDialogText = (android.widget.TextView) bindings[4];
        this.showDialogText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        // The second argument is the source id passed back to _internalCallbackOnClick: 1 for
        // select-all, 2 for approve, 3 for the reject dialog. The listeners are attached to views
        // only in executeBindings, under bit 0x10.
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Marks a full refresh, so the first executeBindings attaches the listeners and fills the
        // icon and count even before a vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10 instead of ORing it in. 0x10 is part of every mask
                // executeBindings tests (0x13, 0x15, 0x17), so each view is refreshed and the
                // listeners are reattached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or field change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 17 and 3 are the ones setVm and setHandler pass to notifyPropertyChanged. Any other
        // id returns false, and an object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (17 == variableId) {
            setVm((com.calvera.conference.ui.vm.ActivityConferenceCheckWaitVM) variable);
        }
        else if (3 == variableId) {
            setHandler((com.calvera.conference.ui.vm.ActivityConferenceCheckWaitVM.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.conference.ui.vm.ActivityConferenceCheckWaitVM Vm) {
        // Registers vm as local field 0 so its property changes come back through onFieldChange.
        // With a null vm the views show defaults: the unchecked icon and the count "0".
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.calvera.conference.ui.vm.ActivityConferenceCheckWaitVM.Callback Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x8 is in none of the masks executeBindings tests, so a new handler updates no
            // view. The click callbacks read this.handler when a tap happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for vm, 1 for vm.selectAll, 2
        // for vm.selectedIndex. A true return tells the library a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onVmChanged(fieldId);
            case 1 :
                return onCheckedChanged(fieldId);
            case 2 :
                return onCountChanged(fieldId);
        }
        return false;
    }
    public final boolean onVmChanged(int fieldId) {
        // Only fieldId 0 sets the bit. Any other id returns false and leaves mDirtyFlags
        // unchanged, and the same holds for the two handlers below.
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
    public final boolean onCheckedChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is in 0x13 but not in 0x15, so a selectAll change redraws only
                        // the icon and the count text is not recomputed.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onCountChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 is in 0x15 only, so a selectedIndex change refreshes only the
                        // count text.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while binding runs sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmSelectAllGet = false;
        android.graphics.drawable.Drawable vmSelectAllIsCheckedDrawableIcCheckboxCheckedDrawableIcCheckboxUnchecked = null;
        androidx.databinding.ObservableBoolean vmSelectAll = null;
        androidx.databinding.ObservableInt vmSelectedIndex = null;
        java.lang.String stringValueOf = null;
        int vmSelectedIndexGetInt = 0;
        com.calvera.conference.ui.vm.ActivityConferenceCheckWaitVM vm = this.vm;

        // When the handler bit 0x8 is the only bit set, all value reads are skipped. For example,
        // setVm gives 0x1, which passes both 0x13 and 0x15, so the icon and the count are both
        // recomputed while the listeners (0x10) are left alone.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                if (vm != null) {
                    // read vm.selectAll
                    vmSelectAll = vm.selectAll;
                }
                // This runs even when vmSelectAll is null, so the binding stops observing a
                // previous selectAll object and observes the current one.
                updateRegistration(1, vmSelectAll);

                // A missing vm or selectAll leaves vmSelectAllGet false, which picks
                // ic_conf_check_box_unchecked. A true value picks the checked drawable.
                if (vmSelectAll != null) {
                    // read vm.selectAll.get()
                    vmSelectAllGet = vmSelectAll.get();
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(vmSelectAllGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read vm.selectAll.get() ? @drawable/ic_conf_check_box_checked : @drawable/ic_conf_check_box_unchecked
                    vmSelectAllIsCheckedDrawableIcCheckboxCheckedDrawableIcCheckboxUnchecked = ViewDataBinding.getDrawableFromResource(this.checkBoxIcon, (vmSelectAllGet) ? R.drawable.ic_conf_check_box_checked : R.drawable.ic_conf_check_box_unchecked);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.selectedIndex
                    vmSelectedIndex = vm.selectedIndex;
                }
                // The same registration applies for local field 2. A missing vm or selectedIndex
                // leaves the int at 0, so the text reads "0". If selectedIndex holds 5, the text
                // reads "5".
                updateRegistration(2, vmSelectedIndex);

                if (vmSelectedIndex != null) {
                    // read vm.selectedIndex.get()
                    vmSelectedIndexGetInt = vmSelectedIndex.get();
                }
                    // read String.valueOf(vm.selectedIndex.get())
                    stringValueOf = java.lang.String.valueOf(vmSelectedIndexGetInt);
            }
        }
        // Only a full refresh, from the constructor or invalidateAll, reattaches the three click
        // listeners; other passes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.checkBoxIcon.setOnClickListener(mCallback1);
            this.approveText.setOnClickListener(mCallback2);
            this.showDialogText.setOnClickListener(mCallback3);
        }
        // Views are written only after all values are computed, each under its own mask, so an
        // update to one observable does not rewrite the other view.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkBoxIcon, vmSelectAllIsCheckedDrawableIcCheckboxCheckedDrawableIcCheckboxUnchecked);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedCountText, stringValueOf);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id each ClickListener got in the constructor. Handler and vm are read at
        // tap time, so the latest setHandler or setVm applies without reattaching listeners. A
        // null handler makes the tap do nothing, while a null vm is passed on as is.
        switch(sourceId) {
            case 1: {
                // handler
                com.calvera.conference.ui.vm.ActivityConferenceCheckWaitVM.Callback handler = this.handler;
                // vm
                com.calvera.conference.ui.vm.ActivityConferenceCheckWaitVM vm = this.vm;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onSelectAll(vm, callbackArg_0);
                }
                break;
            }
            case 2: {
                // handler
                com.calvera.conference.ui.vm.ActivityConferenceCheckWaitVM.Callback handler = this.handler;
                // vm
                com.calvera.conference.ui.vm.ActivityConferenceCheckWaitVM vm = this.vm;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onApprove(vm, callbackArg_0);
                }
                break;
            }
            case 3: {
                // handler
                com.calvera.conference.ui.vm.ActivityConferenceCheckWaitVM.Callback handler = this.handler;
                // vm
                com.calvera.conference.ui.vm.ActivityConferenceCheckWaitVM vm = this.vm;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onShowRejectDialog(vm, callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
