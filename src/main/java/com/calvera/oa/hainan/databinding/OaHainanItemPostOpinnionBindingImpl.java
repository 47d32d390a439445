/*
 * Binds one selectable opinion row to an OAPostDocItemOpinionVm: the vm's title, checked and
 * showDivider observables drive the row's text, check icon and divider visibility, and a click on
 * the row is passed to a handler. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, then updates just the
 * views whose inputs changed. Each observable read during binding is re-registered under a fixed
 * local id (0 vm, 1 checked, 2 showDivider, 3 title), and onFieldChange maps that id back to a
 * dirty bit.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.common.view.adapter.callback.click.ClickHandler;

import com.calvera.oa.hainan.R;

/**
 * Implements ClickHandler.ClickCallback so the row's click listener can call back into onClick,
 * which uses the binding's current vm and handler.
 */
public class OaHainanItemPostOpinnionBindingImpl extends OaHainanItemPostOpinnionBinding implements ClickHandler.ClickCallback {

    /**
     * Both are passed to mapBindings in the constructor; being null, they declare no included
     * layouts and no extra id-only views to locate.
     */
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
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.LinearLayout opinionLayout;
    @NonNull
    public final android.widget.TextView opinionText;
    @NonNull
    public final android.widget.ImageView checkImage;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener opinionClickListener;

    /**
     * Passes 4 as the count of observable slots, matching local ids 0 to 3 used by
     * updateRegistration and onFieldChange, and asks mapBindings for 5 views, with index 0 being
     * the root LinearLayout.
     */
    public OaHainanItemPostOpinnionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        this.opinionLayout = (android.widget.LinearLayout) bindings[2];
        this.opinionLayout.setTag(null);
        this.opinionText = (android.widget.TextView) bindings[3];
        this.opinionText.setTag(null);
        this.checkImage = (android.widget.ImageView) bindings[4];
        this.checkImage.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        opinionClickListener = new ClickHandler(this, 1);
        // Marks a full bind (0x20) and schedules it, so the views are filled on the first
        // executeBindings even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 rather than ORing it in. Every mask tested in executeBindings
     * includes 0x20, so all four view updates run, including the one-time click listener
     * assignment.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
     */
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
        // Returns false for any id other than vm and handler, telling the caller that this layout
        // does not declare that variable.
        boolean variableSet = true;
        // 17: vm
        if (17 == variableId) {
            setVm((com.calvera.oa.hainan.vm.OAPostDocItemOpinionVm) variable);
        }
        // 3: handler
        else if (3 == variableId) {
            setHandler((com.calvera.oa.hainan.vm.OAPostDocItemOpinionVm.OAPostDocItemOpinionCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocItemOpinionVm Vm) {
        // Moves the registration in slot 0 to the new vm before storing it, so change
        // notifications from a previous vm no longer mark this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every per-view mask, so a new vm refreshes the text, the icon and
            // the divider together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.calvera.oa.hainan.vm.OAPostDocItemOpinionVm.OAPostDocItemOpinionCallback handler) {
        // The handler is not observable, and bit 0x10 is in none of the masks executeBindings
        // tests, so setting it updates no view; onClick reads the stored handler at click time
        // instead.
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Routes a change notification by the slot it was registered under; the return value tells the
     * caller whether this binding became dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmChanged(fieldId);
            case 1 :
                return onCheckedChanged(fieldId);
            case 2 :
                return onShowDividerChanged(fieldId);
            case 3 :
                return onTitleChanged(fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification from the vm marks it dirty. Single-property notifications are
     * ignored here because checked, showDivider and title report through their own slots.
     */
    public final boolean onVmChanged(int fieldId) {
        if (fieldId == com.calvera.oa.hainan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0x23, so a checked change recomputes just the check icon;
     * likewise 0x4 below is only in 0x25 (divider) and 0x8 only in 0x29 (text).
     */
    public final boolean onCheckedChanged(int fieldId) {
        if (fieldId == com.calvera.oa.hainan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowDividerChanged(int fieldId) {
        if (fieldId == com.calvera.oa.hainan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == com.calvera.oa.hainan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock first. A change that arrives while views are
     * being updated then sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvera.oa.hainan.vm.OAPostDocItemOpinionVm vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        int vmShowDividerViewVisibleGone = 0;
        androidx.databinding.ObservableBoolean vmShowDivider = null;
        boolean vmShowDividerGet = false;
        android.graphics.drawable.Drawable vmCheckedDrawable = null;
        androidx.databinding.ObservableBoolean vmChecked = null;
        boolean vmCheckedGet = false;

        // 0x2f is the union of the vm, checked, showDivider, title and full-bind bits, so a pass
        // started only by the handler bit 0x10 skips every read.
        if ((dirtyFlags & 0x2fL) != 0) {
                // Example: after vm.checked fires, dirtyFlags is 0x2, and 0x2 & 0x23 is non-zero,
                // so checked is re-read and re-registered while showDivider and title are left
                // alone.
                if ((dirtyFlags & 0x23L) != 0) {
                        if (vm != null) {
                            // read vm.checked
                            vmChecked = vm.checked;
                        }
                        // Registering even when vmChecked is null keeps slot 1 tied to the current
                        // vm's observable rather than a previous vm's.
                        updateRegistration(1, vmChecked);


                        // With a null vm or a null checked field the value stays false, so the
                        // unchoosed drawable is chosen.
                        if (vmChecked != null) {
                            // read vm.checked.get()
                            vmCheckedGet = vmChecked.get();
                        }
                    if((dirtyFlags & 0x23L) != 0) {
                        if(vmCheckedGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read vm.checked.get() ? @drawable/oa_hainan_ic_choosed : @drawable/oa_hainan_ic_unchoosed
                        vmCheckedDrawable = getDrawableFromResource(checkImage, (vmCheckedGet) ? (R.drawable.oa_hainan_ic_choosed) : (R.drawable.oa_hainan_ic_unchoosed));
                }
                // With no vm, showDivider stays false and the divider is set to GONE.
                if ((dirtyFlags & 0x25L) != 0) {
                        if (vm != null) {
                            // read vm.showDivider
                            vmShowDivider = vm.showDivider;
                        }
                        updateRegistration(2, vmShowDivider);


                        if (vmShowDivider != null) {
                            // read vm.showDivider.get()
                            vmShowDividerGet = vmShowDivider.get();
                        }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(vmShowDividerGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read vm.showDivider.get() ? View.VISIBLE : View.GONE
                        vmShowDividerViewVisibleGone = ((vmShowDividerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.title;
                        }
                        updateRegistration(3, vmTitle);


                        // A null vm or null title leaves vmTitleGet null, and that null is passed
                        // to the TextView as is.
                        if (vmTitle != null) {
                            // read vm.title.get()
                            vmTitleGet = vmTitle.get();
                        }
                }
        }
        // Each view is written only when its own mask matches, so an unchanged property does not
        // touch its view.
        if ((dirtyFlags & 0x25L) != 0) {

            this.divider.setVisibility(vmShowDividerViewVisibleGone);
        }
        // Only a full bind carries 0x20, so the listener is attached after construction or
        // invalidateAll and not again on each vm change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.opinionLayout.setOnClickListener(opinionClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.opinionText, vmTitleGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkImage, vmCheckedDrawable);
        }
    }

    /**
     * callbackId is not checked because only the listener with id 1 calls in. With no handler the
     * click is dropped, and the vm passed on may be null.
     */
    @Override
    public final void onClick(int callbackId, android.view.View view) {
        // localize variables for thread safety
        com.calvera.oa.hainan.vm.OAPostDocItemOpinionVm vm = mVm;
        com.calvera.oa.hainan.vm.OAPostDocItemOpinionVm.OAPostDocItemOpinionCallback handler = mHandler;
        boolean handlerNotNull = false;



        handlerNotNull = ((handler) != (null));
        if (handlerNotNull) {


            handler.onOpinionClick(vm);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.checked
        flag 2 (0x4L): vm.showDivider
        flag 3 (0x8L): vm.title
        flag 4 (0x10L): handler
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.showDivider:View.GONE
        flag 7 (0x80L): vm.showDivider:View.VISIBLE
        flag 8 (0x100L): vm.checked:@drawable/oa_hainan_ic_unchoosed
        flag 9 (0x200L): vm.checked:@drawable/oa_hainan_ic_choosed
    flag mapping end*/
}
