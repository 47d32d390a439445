/*
 * Binds a TrainProgressVm and a ProgressListener2 to a progress screen. The vm's rejected,
 * passedOrRejected and applied flags set the visibility of statusLayout, the two labels and
 * badgeView. They also pick orange/checked or grey/normal backgrounds for the accent bar, icons
 * and badges, while the message and reason fields are joined into messageView. setVm, setHandler
 * and the field handlers mark bits in dirtyFlags under the object lock. executeBindings takes
 * those bits once, reads only the vm values they need, records each conditional branch taken in
 * bits above 0x80, and writes only the views whose masks match; clicks on actionLabel reach the
 * handler through mCallback3.
 */
package com.calvera.train.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.common.text.util.StringUtils;
import base.common.binding.PaymentLauncher;
import base.common.binding.adapter.listener.ViewClickListener;

import com.calvera.train.R;
import com.calvera.train.ui.vm.TrainProgressVm;

/**
 * Three local observable slots are tracked: 0 for the vm, 1 for vm.reason and 2 for vm.message.
 * Changes to rejected, passedOrRejected and applied arrive as vm property ids in onVmChanged, not
 * through slots of their own.
 */
public class TrainActivityProgressBindingImpl extends TrainActivityProgressBinding implements ViewClickListener.ViewClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final TextView primaryLabel;
    @NonNull
    public final TextView secondaryLabel;
    @NonNull
    public final TextView leftLabel;
    @NonNull
    public final TextView actionLabel;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final View accentBar;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView leftBadge;
    @NonNull
    public final TextView rightBadge;
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final TextView leftIcon;
    @NonNull
    public final TextView rightIcon;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;
    // dirty flag
    public long dirtyFlags = -1L;

    public TrainActivityProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 view slots; the constructor reads indices 0 to 13, with the four text labels at 10 to
        // 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TrainActivityProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.statusLayout = (LinearLayout) bindings[1];
        this.statusLayout.setTag(null);
        this.primaryLabel = (TextView) bindings[10];
        this.primaryLabel.setTag(null);
        this.secondaryLabel = (TextView) bindings[11];
        this.secondaryLabel.setTag(null);
        this.leftLabel = (TextView) bindings[12];
        this.leftLabel.setTag(null);
        this.actionLabel = (TextView) bindings[13];
        this.actionLabel.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        this.accentBar = (View) bindings[3];
        this.accentBar.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.leftBadge = (TextView) bindings[5];
        this.leftBadge.setTag(null);
        this.rightBadge = (TextView) bindings[6];
        this.rightBadge.setTag(null);
        this.badgeView = (TextView) bindings[7];
        this.badgeView.setTag(null);
        this.leftIcon = (TextView) bindings[8];
        this.leftIcon.setTag(null);
        this.rightIcon = (TextView) bindings[9];
        this.rightIcon.setTag(null);

        this.setRootTag(root);
        // listeners
        mCallback3 = new ViewClickListener(this, 1);
        // mCallback3 is built just above, from this callback and id 1, before invalidateAll queues
        // the first full pass that attaches it to actionLabel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-rebind bit and appears in every mask below. The first pass
            // therefore evaluates every expression and also sets the fixed backgrounds and the
            // click listener.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 routes to setVm and id 3 to setHandler, the same ids those setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (17 == variableId) {
            setVm((TrainProgressVm) variable);
        } else if (3 == variableId) {
            setHandler((TrainProgressVm.ProgressListener2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable TrainProgressVm vm) {
        // Slot 0 follows the new vm so its property changes reach onVmChanged; with a null vm,
        // every flag reads as false in the next pass.
        updateRegistration(0, vm);
        this.vm = vm;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable TrainProgressVm.ProgressListener2 handler) {
        // The handler is not registered as an observable because it is only read when a click
        // happens.
        this.handler = handler;
        synchronized (this) {
            // Bit 0x8 lies outside every mask in executeBindings, including 0xf7. A new handler
            // therefore triggers a pass that reads nothing and writes no view.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is vm.reason and slot 2 is vm.message, as registered in executeBindings, so
        // onTitleChanged marks bit 0x2 and onNameChanged marks bit 0x4.
        switch (localFieldId) {
            case 0 : {
                TrainProgressVm vm = (TrainProgressVm) object;
                return onVmChanged(fieldId);
            }
            case 1 : {
                ObservableField field = (ObservableField) object;
                return onTitleChanged(fieldId);
            }
            case 2 : {
                ObservableField field = (ObservableField) object;
                return onNameChanged(fieldId);
            }
        }
        return false;
    }

    public final boolean onVmChanged(int fieldId) {
        // fieldId 0 marks the whole vm, while ids 57, 59 and 53 set the bits the flag mapping
        // lists for rejected, passedOrRejected and applied. Example: a change reported with id 53
        // refreshes only views whose masks include 0x40. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 59) {
            synchronized (this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The pending bits are copied into a local and cleared under the lock. The local copy
            // then also collects branch bits during this pass, and those never reach the field.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The vm is read once; when it is null, every boolean stays false and both strings stay
        // null.
        TrainProgressVm vm = this.vm;
        boolean vmRejectedGet = false;
        int vmRejectedViewVISIBLEVmRejectedViewGONE = 0;
        boolean vmPassedOrRejectedGet = false;
        Drawable vmPassedOrRejectedTrainTrainRoundOrange1TrainTrainRoundGrey1 = null;
        Drawable vmPassedOrRejectedTrainStatusMsgCheckedTrainStatusMsgNormal = null;
        int TrainColorOrange1TrainColorGrey1 = 0;
        boolean vmAppliedGet = false;
        int vmAppliedViewVISIBLEVmAppliedViewGONE = 0;
        ObservableField<String> vmReason = null;
        ObservableField<String> vmMessage = null;
        String vmReasonGet = null;
        String vmMessageGet = null;
        String stringConcatVmMessageGetVmReasonGet = null;
        boolean vmAppliedBooleanTrueVmPassedOrRejected = false;
        Drawable leftBadgeAndroidDatabindingViewDataBindingGetDrawableFromResourceLeftBadgeTrainTrainRoundGrey1 = null;
        Drawable rightBadgeAndroidDatabindingViewDataBindingGetDrawableFromResourceRightBadgeTrainTrainStatusMsgCheckedTrainStatusMsgNormal = null;
        boolean vmPassedOrRejectedNotRejected = false;
        int primaryLabelVISIBLEPrimaryLabelGONE = 0;
        int secondaryLabelVISIBLESecondaryLabelGONE = 0;

        // 0xf7 is every low bit except the handler's 0x8, so only a handler change skips all
        // reads.
        if ((dirtyFlags & 0xf7L) != 0) {

            // 0x91 means vm, rejected or full rebind. Rejected is read and turned into
            // statusLayout's visibility here, before vmRejectedGet is reused further down.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (vm != null) {
                        // read vm.rejected
                        vmRejectedGet = vm.isRejected();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(vmRejectedGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    // read vm.rejected ? View.VISIBLE : View.GONE
                    vmRejectedViewVISIBLEVmRejectedViewGONE = ((vmRejectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xb1 adds passedOrRejected to 0x91. Its value feeds the labels and, under 0xa1, the
            // accent bar and icon backgrounds.
            if ((dirtyFlags & 0xb1L) != 0) {

                    if (vm != null) {
                        // read vm.passedOrRejected
                        vmPassedOrRejectedGet = vm.isPassedOrRejected();
                    }
                if((dirtyFlags & 0xb1L) != 0) {
                    if(vmPassedOrRejectedGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(vmPassedOrRejectedGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }

                // 0xa1 is vm, passedOrRejected or full rebind, so a change to rejected alone does
                // not reload these resources. True picks the _orange_1 and checked resources;
                // false picks _grey_1 and normal.
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (vmPassedOrRejectedGet) {
                            // read @drawable/train_round_orange_1
                            vmPassedOrRejectedTrainTrainRoundOrange1TrainTrainRoundGrey1 = ViewDataBinding.getDrawableFromResource(leftIcon, R.drawable.train_round_orange_1);
                        }
                        else {
                            // read @drawable/train_round_grey_1
                            vmPassedOrRejectedTrainTrainRoundOrange1TrainTrainRoundGrey1 = ViewDataBinding.getDrawableFromResource(leftIcon, R.drawable.train_round_grey_1);
                        }

                        if (vmPassedOrRejectedGet) {
                            // read @drawable/train_status_msg_checked
                            vmPassedOrRejectedTrainStatusMsgCheckedTrainStatusMsgNormal = ViewDataBinding.getDrawableFromResource(rightIcon, R.drawable.train_status_msg_checked);
                        }
                        else {
                            // read @drawable/train_status_msg_normal
                            vmPassedOrRejectedTrainStatusMsgCheckedTrainStatusMsgNormal = ViewDataBinding.getDrawableFromResource(rightIcon, R.drawable.train_status_msg_normal);
                        }

                        if (vmPassedOrRejectedGet) {
                            // read @color/train_color_orange_1
                            TrainColorOrange1TrainColorGrey1 = ViewDataBinding.getColorFromResource(accentBar, R.color.train_color_orange_1);
                        }
                        else {
                            // read @color/train_color_grey_1
                            TrainColorOrange1TrainColorGrey1 = ViewDataBinding.getColorFromResource(accentBar, R.color.train_color_grey_1);
                        }
                }
            }
            // 0xe1 is vm, applied, passedOrRejected or full rebind. Applied is needed by badgeView
            // and, through the badge expression, by both badges.
            if ((dirtyFlags & 0xe1L) != 0) {

                    if (vm != null) {
                        // read vm.applied
                        vmAppliedGet = vm.isApplied();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(vmAppliedGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // Bit 0x10000000 records that applied is false, the case where the badge
                // expression must fall back to passedOrRejected.
                if((dirtyFlags & 0xe1L) != 0) {
                    if(vmAppliedGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                // badgeView uses INVISIBLE when applied is false, so it keeps its space, unlike
                // the GONE used for statusLayout and the labels.
                if ((dirtyFlags & 0xc1L) != 0) {

                        // read vm.applied ? View.VISIBLE : View.INVISIBLE
                        vmAppliedViewVISIBLEVmAppliedViewGONE = ((vmAppliedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
            }
            // 0x87 is vm, reason, message or full rebind. Both fields are re-registered in slots 1
            // and 2 on every such pass, so later set() calls on them mark bits 0x2 and 0x4.
            if ((dirtyFlags & 0x87L) != 0) {

                    if (vm != null) {
                        // read vm.reason
                        vmReason = vm.reason;
                        // read vm.message
                        vmMessage = vm.message;
                    }
                updateRegistration(1, vmReason);
                updateRegistration(2, vmMessage);

                    if (vmReason != null) {
                        // read vm.reason.get()
                        vmReasonGet = vmReason.get();
                    }
                    if (vmMessage != null) {
                        // read vm.message.get()
                        vmMessageGet = vmMessage.get();
                    }

                    // The joined text is built even when either part is null; StringUtils.concat
                    // receives the message first, then the reason.
                    stringConcatVmMessageGetVmReasonGet = StringUtils.concat(vmMessageGet, vmReasonGet);
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
        }
        // vm.applied was false, so vm.passedOrRejected is needed for the badges
        if ((dirtyFlags & 0x10000000L) != 0) {

                // Example: only applied changes and it is false, so flags are 0x40. Then 0x40 &
                // 0xb1 is 0 and passedOrRejected was not read above, but 0x40 & 0xe1 is not 0,
                // which set 0x10000000, so the value is read here.
                if (vm != null) {
                    // read vm.passedOrRejected
                    vmPassedOrRejectedGet = vm.isPassedOrRejected();
                }
            if((dirtyFlags & 0xb1L) != 0) {
                if(vmPassedOrRejectedGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xa1L) != 0) {
                if(vmPassedOrRejectedGet) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        // The badges count as reached when applied is true or, failing that, when passedOrRejected
        // is true. Reached picks the orange and checked drawables; otherwise grey and normal.
        if ((dirtyFlags & 0xe1L) != 0) {

                // read vm.applied ? true : vm.passedOrRejected
                vmAppliedBooleanTrueVmPassedOrRejected = ((vmAppliedGet) ? (true) : (vmPassedOrRejectedGet));
            if((dirtyFlags & 0xe1L) != 0) {
                if(vmAppliedBooleanTrueVmPassedOrRejected) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000L;
                }
            }

                if (vmAppliedBooleanTrueVmPassedOrRejected) {
                    // read @drawable/train_round_orange_1
                    leftBadgeAndroidDatabindingViewDataBindingGetDrawableFromResourceLeftBadgeTrainTrainRoundGrey1 = ViewDataBinding.getDrawableFromResource(leftBadge, R.drawable.train_round_orange_1);
                }
                else {
                    // read @drawable/train_round_grey_1
                    leftBadgeAndroidDatabindingViewDataBindingGetDrawableFromResourceLeftBadgeTrainTrainRoundGrey1 = ViewDataBinding.getDrawableFromResource(leftBadge, R.drawable.train_round_grey_1);
                }

                if (vmAppliedBooleanTrueVmPassedOrRejected) {
                    // read @drawable/train_status_msg_checked
                    rightBadgeAndroidDatabindingViewDataBindingGetDrawableFromResourceRightBadgeTrainTrainStatusMsgCheckedTrainStatusMsgNormal = ViewDataBinding.getDrawableFromResource(rightBadge, R.drawable.train_status_msg_checked);
                }
                else {
                    // read @drawable/train_status_msg_normal
                    rightBadgeAndroidDatabindingViewDataBindingGetDrawableFromResourceRightBadgeTrainTrainStatusMsgCheckedTrainStatusMsgNormal = ViewDataBinding.getDrawableFromResource(rightBadge, R.drawable.train_status_msg_normal);
                }
        }
        // vm.passedOrRejected was true, so vm.rejected is needed for the labels
        if ((dirtyFlags & 0x80200L) != 0) {

                // Bits 0x200 and 0x80000 are set only when passedOrRejected was true, so rejected
                // is read here just for the label expressions. Example: a change to
                // passedOrRejected alone (0x20) misses 0x91 above, so rejected was not yet read.
                if (vm != null) {
                    // read vm.rejected
                    vmRejectedGet = vm.isRejected();
                }
            if((dirtyFlags & 0x91L) != 0) {
                if(vmRejectedGet) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            // !rejected is computed only on the branch where passedOrRejected is true; otherwise
            // it stays false.
            if ((dirtyFlags & 0x80000L) != 0) {

                    // read !vm.rejected
                    vmPassedOrRejectedNotRejected = !vmRejectedGet;
            }
        }
        // vmRejectedGet is overwritten with passedOrRejected && rejected. statusLayout's
        // visibility was already computed from the raw value, so this reuse does not change it.
        if ((dirtyFlags & 0xb1L) != 0) {

                // read vm.passedOrRejected ? vm.rejected : false
                vmRejectedGet = ((vmPassedOrRejectedGet) ? (vmRejectedGet) : (false));
                // read vm.passedOrRejected ? !vm.rejected : false
                vmPassedOrRejectedNotRejected = ((vmPassedOrRejectedGet) ? (vmPassedOrRejectedNotRejected) : (false));
            if((dirtyFlags & 0xb1L) != 0) {
                if(vmRejectedGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xb1L) != 0) {
                if(vmPassedOrRejectedNotRejected) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // Worked cases: passedOrRejected false hides both labels with GONE. True and
                // rejected shows secondaryLabel and hides primaryLabel, and true and not rejected
                // does the reverse.
                secondaryLabelVISIBLESecondaryLabelGONE = ((vmRejectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                primaryLabelVISIBLEPrimaryLabelGONE = ((vmPassedOrRejectedNotRejected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each write uses the same mask as the reads that produced its value, so views whose
        // inputs did not change are not rewritten.
        if ((dirtyFlags & 0x91L) != 0) {
            this.statusLayout.setVisibility(vmRejectedViewVISIBLEVmRejectedViewGONE);
        }
        if ((dirtyFlags & 0xb1L) != 0) {
            this.primaryLabel.setVisibility(primaryLabelVISIBLEPrimaryLabelGONE);
            this.secondaryLabel.setVisibility(secondaryLabelVISIBLESecondaryLabelGONE);
        }
        // These backgrounds and the click listener depend on no variable, so they are set only on
        // a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewBindingAdapter.setBackground(this.leftLabel, ViewDataBinding.getDrawableFromResource(leftLabel, R.drawable.train_round_grey_1));
            this.actionLabel.setOnClickListener(mCallback3);
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(divider, R.color.train_color_grey_1)));
        }
        if ((dirtyFlags & 0x87L) != 0) {
            // setStyledText receives the joined text, the reason on its own and the _red_1 colour
            // from resources.
            PaymentLauncher.setStyledText(this.messageView, stringConcatVmMessageGetVmReasonGet, vmReasonGet, ViewDataBinding.getColorFromResource(messageView, R.color.train_color_red_1));
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            ViewBindingAdapter.setBackground(this.accentBar, Converters.convertColorToDrawable(TrainColorOrange1TrainColorGrey1));
            ViewBindingAdapter.setBackground(this.leftIcon, vmPassedOrRejectedTrainTrainRoundOrange1TrainTrainRoundGrey1);
            ViewBindingAdapter.setBackground(this.rightIcon, vmPassedOrRejectedTrainStatusMsgCheckedTrainStatusMsgNormal);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            ViewBindingAdapter.setBackground(this.leftBadge, leftBadgeAndroidDatabindingViewDataBindingGetDrawableFromResourceLeftBadgeTrainTrainRoundGrey1);
            ViewBindingAdapter.setBackground(this.rightBadge, rightBadgeAndroidDatabindingViewDataBindingGetDrawableFromResourceRightBadgeTrainTrainStatusMsgCheckedTrainStatusMsgNormal);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.badgeView.setVisibility(vmAppliedViewVISIBLEVmAppliedViewGONE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean handlerNull = false;
        TrainProgressVm.ProgressListener2 handler = null;

        // The handler is read once into a local, so a setHandler call between the null test and
        // the call cannot change which object is used. With no handler set, the click is ignored,
        // and sourceId is never checked.
        handler = this.handler;
        // handler != null
        handlerNull = (handler) != (null);
        if (handlerNull) {
            handler.onOtherClicked(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.reason
        flag 2 (0x4L): vm.message
        flag 3 (0x8L): handler
        flag 4 (0x10L): vm.rejected
        flag 5 (0x20L): vm.passedOrRejected
        flag 6 (0x40L): vm.applied
        flag 7 (0x80L): null
        higher flags record which branch of a conditional expression was taken
    flag mapping end*/
}
