/*
 * Binds the second apply screen to a TrainApplyVm. Four ObservableField<String> values on the vm
 * feed PaymentLauncher.loadImage for the four image slots, needsQualification() shows or hides
 * qualLayout, and five click listeners forward taps to the ApplyActionHandler. Setters and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and touches just the views whose mask they hit. setVm subscribes the binding
 * to the vm, and each rebind re-registers the four inner fields, so a change inside any of them
 * comes back through onFieldChange.
 */
package com.calvera.train.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import base.common.binding.PaymentLauncher;
import base.common.binding.adapter.listener.ViewClickListener;

/**
 * Data binding for the second apply step: four image slots and a submit button driven by a
 * TrainApplyVm and an ApplyActionHandler. Dirty bits: 0x1 vm, 0x2 qualification, 0x4 idBack, 0x8 idFront,
 * 0x10 certificate, 0x20 handler, 0x40 vm field 64 (needsQualification), 0x80 full rebind.
 */
public class TrainActivityApplyStep2BindingImpl extends TrainActivityApplyStep2Binding implements ViewClickListener.ViewClickCallback {

    /**
     * Both are passed to mapBindings; null means the layout has no included layouts and no views
     * looked up by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollRoot;
    @NonNull
    public final android.widget.FrameLayout frontIdLayout;
    @NonNull
    public final android.widget.ImageView frontIdImage;
    @NonNull
    public final android.widget.FrameLayout backIdLayout;
    @NonNull
    public final android.widget.ImageView backIdImage;
    @NonNull
    public final android.widget.FrameLayout certLayout;
    @NonNull
    public final android.widget.ImageView certImage;
    @NonNull
    public final android.widget.FrameLayout qualLayout;
    @NonNull
    public final android.widget.FrameLayout qualEditLayout;
    @NonNull
    public final android.widget.ImageView qualImage;
    @NonNull
    public final android.widget.TextView submitText;
    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll replaces it with 0x80;
     * after construction every write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    // listeners
    @Nullable
    public final android.view.View.OnClickListener certEditListener;
    @Nullable
    public final android.view.View.OnClickListener frontEditListener;
    @Nullable
    public final android.view.View.OnClickListener submitListener;
    @Nullable
    public final android.view.View.OnClickListener backEditListener;
    @Nullable
    public final android.view.View.OnClickListener qualEditListener;

    /**
     * mapBindings walks root and collects the 11 bound views into bindings, indexes 0 to 10, which
     * the private constructor casts by position; reordering views in the layout means changing
     * those indexes.
     */
    public TrainActivityApplyStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each view from its fixed index and clears its tag, then builds the listeners and calls
     * invalidateAll so the first pass binds everything.
     */
    private TrainActivityApplyStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 vm, 1 qualification, 2 idBack, 3 idFront, 4 certificate, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5);

        scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings matched on, leaving the view's tag free.
        scrollRoot.setTag(null);

        frontIdLayout = (android.widget.FrameLayout) bindings[1];
        frontIdLayout.setTag(null);
        submitText = (android.widget.TextView) bindings[10];
        submitText.setTag(null);
        frontIdImage = (android.widget.ImageView) bindings[2];
        frontIdImage.setTag(null);
        backIdLayout = (android.widget.FrameLayout) bindings[3];
        backIdLayout.setTag(null);
        backIdImage = (android.widget.ImageView) bindings[4];
        backIdImage.setTag(null);
        certLayout = (android.widget.FrameLayout) bindings[5];
        certLayout.setTag(null);
        certImage = (android.widget.ImageView) bindings[6];
        certImage.setTag(null);
        qualLayout = (android.widget.FrameLayout) bindings[7];
        qualLayout.setTag(null);
        qualEditLayout = (android.widget.FrameLayout) bindings[8];
        qualEditLayout.setTag(null);
        qualImage = (android.widget.ImageView) bindings[9];
        qualImage.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        certEditListener = new ViewClickListener(this, 3);
        // The second argument is the case number that _internalCallbackOnClick switches on: 1
        // front ID, 2 back ID, 3 certificate (certEditListener above), 4 qualification, 5 submit.
        frontEditListener = new ViewClickListener(this, 1);
        submitListener = new ViewClickListener(this, 5);
        backEditListener = new ViewClickListener(this, 2);
        qualEditListener = new ViewClickListener(this, 4);
        // Sets the full-rebind bit, so the first executeBindings reads every vm value and attaches
        // the five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x80 is in every mask that executeBindings checks, so on
            // its own it covers any bits it replaces.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, between a setter or field change and the next
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Entry point for setting a variable by id: 17 goes to setVm and 3 goes to setHandler. Any
        // other id returns false, so the caller knows the variable is not bound here. A value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (17 == variableId) {
            setVm((com.calvera.train.ui.vm.TrainApplyVm) variable);
        } else if (3 == variableId) {
            setHandler((com.calvera.train.ui.vm.TrainApplyVm.ApplyActionHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.train.ui.vm.TrainApplyVm Vm) {
        // Moves the slot-0 subscription to the new vm, and a null vm drops it, so the vm's later
        // property changes arrive at onFieldChange case 0.
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized (this) {
            // Bit 0x1 is in every vm-reading mask, so replacing the vm rereads all four images and
            // the qualification visibility on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under id 17, the same id that setVariable maps to
        // setVm.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.calvera.train.ui.vm.TrainApplyVm.ApplyActionHandler Handler) {
        // The handler is not observed; clicks read this.handler when they happen. The 0x20 bit it
        // sets lies outside 0xdf and outside every view mask, so a handler-only change updates no
        // view.
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and fieldId is the property id the
        // observable reported. Returning true makes the library request a rebind. An unknown slot
        // or property returns false and the event is ignored.
        switch (localFieldId) {
            case 0:
                return onVmFieldChanged(fieldId);
            case 1:
                return onTitleFieldChanged(fieldId);
            case 2:
                return onNameFieldChanged(fieldId);
            case 3:
                return onTipFieldChanged(fieldId);
            case 4:
                return onStatusFieldChanged(fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the library's whole-object id (BR._all) and marks the vm as replaced, so every
     * vm mask reruns. Id 64 sets only 0x40, which only the 0xc1 visibility block reads, so
     * qualLayout updates without reloading any image.
     */
    public final boolean onVmFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds vm.qualification. A change to its contents sets 0x2, which of the view masks
     * only 0x83 includes, so only qualImage reloads.
     */
    public final boolean onTitleFieldChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Slot 2 holds vm.idBack. Bit 0x4 matches only the 0x85 mask, so only backIdImage reloads.
     */
    public final boolean onNameFieldChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Slot 3 holds vm.idFront. Bit 0x8 matches only the 0x89 mask, so only frontIdImage reloads.
     */
    public final boolean onTipFieldChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Slot 4 holds vm.certificate. Bit 0x10 matches only the 0x91 mask, so only certImage reloads.
     */
    public final boolean onStatusFieldChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. Changes that arrive while views are being set add
        // fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvera.train.ui.vm.TrainApplyVm Vm = vm;
        // With a null vm these defaults stay in place: the four strings are null and
        // VmVisibleStatus is false, so qualLayout goes GONE.
        java.lang.String frontTitle = null;
        java.lang.String tip = null;
        java.lang.String title = null;
        java.lang.String name = null;
        androidx.databinding.ObservableField<java.lang.String> VmTitle = null;
        boolean VmVisibleStatus = false;
        androidx.databinding.ObservableField<java.lang.String> VmName = null;
        androidx.databinding.ObservableField<java.lang.String> VmTip = null;
        androidx.databinding.ObservableField<java.lang.String> VmFrontTitle = null;
        int VmVisibleStatusViewVISIBLEViewGONE = 0;

        // 0xdf is every bit except 0x20 (the handler), so a pass caused only by setHandler skips
        // all vm reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0x83 is full rebind, qualification changed and vm replaced. Example: a change inside
            // vm.qualification leaves dirtyFlags at 0x2. 0x2 & 0x83 is nonzero, so this block
            // rereads the field, while 0x2 & 0xc1 is zero, so the visibility is left alone.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (Vm != null) {
                        // read vm.title
                        VmTitle = Vm.qualification;
                    }
                    // Runs even when Vm is null, so the slot-1 subscription follows the current
                    // vm's field or is dropped. Re-registering on every such pass also follows a
                    // replaced field instance.
                    updateRegistration(1, VmTitle);


                if (VmTitle != null) {
                    // read vm.title.get()
                    title = VmTitle.get();
                }
            }
            // 0xc1 is full rebind, property 64 and vm replaced. When there is no vm,
            // VmVisibleStatus stays false and the result is 0x8 (View.GONE).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (Vm != null) {
                        // read vm.visibleStatus
                        VmVisibleStatus = Vm.needsQualification();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(VmVisibleStatus) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.visibleStatus ? View.VISIBLE : View.GONE
                    VmVisibleStatusViewVISIBLEViewGONE = ((VmVisibleStatus) ? (0x0) : (0x8));
            }
            // 0x85 pairs the idBack bit 0x4 with vm replaced and full rebind; the string it reads
            // goes to backIdImage.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (Vm != null) {
                        // read vm.name
                        VmName = Vm.idBack;
                    }
                    updateRegistration(2, VmName);


                if (VmName != null) {
                    // read vm.name.get()
                    name = VmName.get();
                }
            }
            // 0x89 pairs the idFront bit 0x8 with vm replaced and full rebind; the string it reads
            // goes to frontIdImage.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (Vm != null) {
                        // read vm.tip
                        VmTip = Vm.idFront;
                    }
                    updateRegistration(3, VmTip);


                if (VmTip != null) {
                    // read vm.tip.get()
                    tip = VmTip.get();
                }
            }
            // 0x91 pairs the certificate bit 0x10 with vm replaced and full rebind; the string it
            // reads goes to certImage.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (Vm != null) {
                        // read vm.frontTitle
                        VmFrontTitle = Vm.certificate;
                    }
                    updateRegistration(4, VmFrontTitle);


                if (VmFrontTitle != null) {
                    // read vm.frontTitle.get()
                    frontTitle = VmFrontTitle.get();
                }
            }
        }
        // Uses the same mask the value was computed under. The view is set only in passes where
        // the visibility holds a fresh value, never its default 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.qualLayout.setVisibility(VmVisibleStatusViewVISIBLEViewGONE);
        }
        // Listeners are attached only on full rebind. They are final and read vm and handler at
        // click time, so later passes need not touch them. qualEditLayout, not qualLayout,
        // receives the qualification listener.
        if ((dirtyFlags & 0x80L) != 0) {

            this.frontIdLayout.setOnClickListener(frontEditListener);
            this.submitText.setOnClickListener(submitListener);
            this.backIdLayout.setOnClickListener(backEditListener);
            this.certLayout.setOnClickListener(certEditListener);
            this.qualEditLayout.setOnClickListener(qualEditListener);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Each slot shows its image: frontIdImage vm.idFront, backIdImage vm.idBack, certImage
            // vm.certificate, qualImage vm.qualification; each call uses the mask of the field it reads.
            PaymentLauncher.loadImage(this.frontIdImage, tip, false);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            PaymentLauncher.loadImage(this.backIdImage, name, false);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            PaymentLauncher.loadImage(this.certImage, frontTitle, false);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // title is still null when the vm or its qualification field is null, and it is passed
            // on unchanged.
            PaymentLauncher.loadImage(this.qualImage, title, false);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ViewClickListener in the constructor. Each case
        // reads vm and handler at click time, so a tap always reaches the current pair. With no
        // handler the tap does nothing, while a null vm is still passed on.
        switch(sourceId) {
            case 1: {
                // vm
                com.calvera.train.ui.vm.TrainApplyVm Vm = vm;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.calvera.train.ui.vm.TrainApplyVm.ApplyActionHandler handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // The string constant tells the shared onPhotoClick which of the four slots
                    // was tapped.
                    handler.onPhotoClick(Vm, "EDIT_IMG_ID_FRONT");
                }
                break;
            }
            case 2: {
                // vm
                com.calvera.train.ui.vm.TrainApplyVm Vm = vm;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.calvera.train.ui.vm.TrainApplyVm.ApplyActionHandler handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onPhotoClick(Vm, "EDIT_IMG_ID_BACK");
                }
                break;
            }
            case 3: {
                // vm
                com.calvera.train.ui.vm.TrainApplyVm Vm = vm;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.calvera.train.ui.vm.TrainApplyVm.ApplyActionHandler handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onPhotoClick(Vm, "EDIT_IMG_CRET");
                }
                break;
            }
            case 4: {
                // vm
                com.calvera.train.ui.vm.TrainApplyVm Vm = vm;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.calvera.train.ui.vm.TrainApplyVm.ApplyActionHandler handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onPhotoClick(Vm, "EDIT_IMG_QUAL");
                }
                break;
            }
            case 5: {
                // vm
                com.calvera.train.ui.vm.TrainApplyVm Vm = vm;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.calvera.train.ui.vm.TrainApplyVm.ApplyActionHandler handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Submit calls onSubmitClick instead of onPhotoClick and passes the current
                    // vm, even when it is null.
                    handler.onSubmitClick(Vm);
                }
                break;
            }
        }
    }
}
