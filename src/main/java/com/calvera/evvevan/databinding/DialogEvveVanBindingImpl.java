/*
 * Keeps a dialog's title, message, cancel view and confirm view in step with a DialogEvveVanVM,
 * and turns clicks on the dialog's views into calls on a handler. Setters and field-change
 * callbacks only OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes a snapshot of those bits and clears them, then re-reads just the
 * view-model fields whose bits are set. It re-registers each field under its local id so the
 * field's own changes come back through onFieldChange, then writes text and visibility to the
 * views. Clicks arrive through onItemClick, which reads the handler and view model at the moment
 * of the click.
 */
package com.calvera.evvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.PositionClickListener;

import com.calvera.evvevan.ui.EvveVanMainActivity;
import com.calvera.evvevan.vm.DialogEvveVanVM;

/**
 * Binds the exam-apply dialog layout: title, message, and cancel/confirm buttons whose text and
 * visibility follow observable fields on the view model, plus three click sources routed through
 * onItemClick.
 */
public class DialogEvveVanBindingImpl extends DialogEvveVanBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIncludes;
    /**
     * Dirty bits: 0x1 view model, 0x2 confirmText, 0x4 message, 0x8 title, 0x10 showConfirm, 0x20
     * showCancel, 0x40 cancelText, 0x80 handler, 0x100 full rebind. The constructor's
     * invalidateAll overwrites this all-ones start value with 0x100 before any pass runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Clickable view at bindings[1]. Its listener carries source id 1, which onItemClick routes to
     * onDialogConfirm.
     */
    @NonNull
    public final LinearLayout container;
    /**
     * Shows vm.title, which is rewritten when bit 0x8, 0x1 or 0x100 is set.
     */
    @NonNull
    public final TextView nameText;
    /**
     * Shows vm.message, which is rewritten when bit 0x4, 0x1 or 0x100 is set.
     */
    @NonNull
    public final TextView codeText;
    /**
     * Cancel view: its text comes from vm.cancelText, it is visible only while vm.showCancel is
     * true, and its clicks are source 2.
     */
    @NonNull
    public final TextView mboundView4;
    /**
     * Confirm view: its text comes from vm.confirmText, it is visible only while vm.showConfirm is
     * true, and its clicks are source 3.
     */
    @NonNull
    public final TextView mboundView5;
    /**
     * The three listeners are built once in the constructor and attached only on a full rebind, so
     * partial passes leave them in place.
     */
    @Nullable
    public final View.OnClickListener cancelClickListener;
    @Nullable
    public final View.OnClickListener confirmClickListener;
    @Nullable
    public final View.OnClickListener containerClickListener;
    static {
        includedLayouts = null;
        sparseIncludes = null;
    }

    public DialogEvveVanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's six tagged views (slots 0 to 5) into the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIncludes));
    }

    private DialogEvveVanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Seven local field ids (0 to 6) are reserved, for the view model and its six observable
        // fields. Slot 0, the root LinearLayout, is handed to the superclass.
        super(bindingComponent, root, 7
                , (LinearLayout) bindings[0]);
        // The tags were needed only for mapBindings to find these views, so each one is cleared
        // once its view is captured.
        this.mboundView0.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.codeText = (TextView) bindings[3];
        this.codeText.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new PositionClickListener(this, 2);
        // The ids 1, 2 and 3 given to these listeners match onItemClick's cases: 1 is the
        // container, 2 the cancel view and 3 the confirm view.
        confirmClickListener = new PositionClickListener(this, 3);
        containerClickListener = new PositionClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass attaches the listeners and reads every
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x100 alone passes every mask tested in
                // executeBindings, so all views are rewritten on the next pass.
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit that no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 (view model) and id 3 (handler) are accepted. Any other id changes nothing
        // and returns false.
        if (17 == variableId) {
            setVm((DialogEvveVanVM) variable);
        }
        else if (3 == variableId) {
            setHandler((DialogEvveVanVM.DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DialogEvveVanVM Vm) {
        // Observing the view model itself under local id 0 means a whole-object change notice
        // re-dirties bit 0x1. Every field mask includes 0x1, so that makes all six fields re-read.
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable DialogEvveVanVM.DialogCallback Handler) {
        // The handler is read only in onItemClick. Its bit 0x80 lies outside the 0x17f mask, so a
        // new handler updates no view.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 view model, 1
        // confirmText, 2 message, 3 title, 4 showConfirm, 5 showCancel, 6 cancelText. For example,
        // id 1 goes to onTitleChanged, which sets 0x2, the confirmText bit, so go by the bits.
        switch (localFieldId) {
            case 0 :
                return onVmChanged(fieldId);
            case 1 :
                return onTitleChanged(fieldId);
            case 2 :
                return onSubtitleChanged(fieldId);
            case 3 :
                return onNameChanged(fieldId);
            case 4 :
                return onDismissChanged(fieldId);
            case 5 :
                return onDetailVisibleChanged(fieldId);
            case 6 :
                return onHintChanged(fieldId);
        }
        return false;
    }
    public final boolean onVmChanged(int fieldId) {
        // Only field id 0 is acted on; that is the id an ObservableField reports on set and the id
        // for a whole-object change. Any other id returns false and dirties nothing.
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
    public final boolean onNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDismissChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDetailVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHintChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and clear happen under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dialogEvveVanVmConfirmTextGet = null;
        int dialogEvveVanVmShowCancelViewVISIBLEViewGONE = 0;
        ObservableBoolean dialogEvveVanVmShowConfirm = null;
        ObservableBoolean dialogEvveVanVmShowCancel = null;
        ObservableField<String> dialogEvveVanVmCancelText = null;
        ObservableField<String> dialogEvveVanVmConfirmText = null;
        DialogEvveVanVM vm = this.vm;
        String dialogEvveVanVmCancelTextGet = null;
        int dialogEvveVanVmShowConfirmViewVISIBLEViewGONE = 0;
        ObservableField<String> dialogEvveVanVmTitle = null;
        ObservableField<String> dialogEvveVanVmMessage = null;
        String dialogEvveVanVmTitleGet = null;
        String dialogEvveVanVmMessageGet = null;
        boolean dialogEvveVanVmShowConfirmGet = false;
        boolean dialogEvveVanVmShowCancelGet = false;

        // 0x17f is every bit except the handler's, so all reads are skipped when only the handler
        // changed.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Example: confirmText.set("OK") sets 0x2, and 0x2 & 0x103 is non-zero. Only this
            // block re-reads confirmText, and further down only mboundView5's text is rewritten. A
            // null view model leaves the text null.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (vm != null) {
                        // read vm.confirmText
                        dialogEvveVanVmConfirmText = vm.confirmText;
                    }
                    // Re-points local id 1 at the current view model's confirmText, dropping the
                    // listener on any earlier field, or clearing it when there is none.
                    updateRegistration(1, dialogEvveVanVmConfirmText);


                    if (dialogEvveVanVmConfirmText != null) {
                        // read vm.confirmText.get()
                        dialogEvveVanVmConfirmTextGet = dialogEvveVanVmConfirmText.get();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (vm != null) {
                        // read vm.message
                        dialogEvveVanVmMessage = vm.message;
                    }
                    updateRegistration(2, dialogEvveVanVmMessage);


                    if (dialogEvveVanVmMessage != null) {
                        // read vm.message.get()
                        dialogEvveVanVmMessageGet = dialogEvveVanVmMessage.get();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        dialogEvveVanVmTitle = vm.title;
                    }
                    updateRegistration(3, dialogEvveVanVmTitle);


                    if (dialogEvveVanVmTitle != null) {
                        // read vm.title.get()
                        dialogEvveVanVmTitleGet = dialogEvveVanVmTitle.get();
                    }
            }
            // Visibility is recomputed whenever showConfirm, the view model or a full rebind is
            // dirty. A null view model, a null field or false gives View.GONE, and true gives
            // View.VISIBLE.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (vm != null) {
                        // read vm.showConfirm
                        dialogEvveVanVmShowConfirm = vm.showConfirm;
                    }
                    updateRegistration(4, dialogEvveVanVmShowConfirm);


                    if (dialogEvveVanVmShowConfirm != null) {
                        // read vm.showConfirm.get()
                        dialogEvveVanVmShowConfirmGet = dialogEvveVanVmShowConfirm.get();
                    }
                if((dirtyFlags & 0x111L) != 0) {
                    if(dialogEvveVanVmShowConfirmGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.showConfirm.get() ? View.VISIBLE : View.GONE
                    dialogEvveVanVmShowConfirmViewVISIBLEViewGONE = ((dialogEvveVanVmShowConfirmGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The cancel view follows the same rule, driven by showCancel under bit 0x20.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (vm != null) {
                        // read vm.showCancel
                        dialogEvveVanVmShowCancel = vm.showCancel;
                    }
                    updateRegistration(5, dialogEvveVanVmShowCancel);


                    if (dialogEvveVanVmShowCancel != null) {
                        // read vm.showCancel.get()
                        dialogEvveVanVmShowCancelGet = dialogEvveVanVmShowCancel.get();
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    if(dialogEvveVanVmShowCancelGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.showCancel.get() ? View.VISIBLE : View.GONE
                    dialogEvveVanVmShowCancelViewVISIBLEViewGONE = ((dialogEvveVanVmShowCancelGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.cancelText
                        dialogEvveVanVmCancelText = vm.cancelText;
                    }
                    updateRegistration(6, dialogEvveVanVmCancelText);


                    if (dialogEvveVanVmCancelText != null) {
                        // read vm.cancelText.get()
                        dialogEvveVanVmCancelTextGet = dialogEvveVanVmCancelText.get();
                    }
            }
        }
        // Listeners are attached only on a full rebind, and they do not depend on what the view
        // model holds.
        if ((dirtyFlags & 0x100L) != 0) {

            this.container.setOnClickListener(containerClickListener);
            this.mboundView4.setOnClickListener(cancelClickListener);
            this.mboundView5.setOnClickListener(confirmClickListener);
        }
        // Each view write repeats the mask of the read that fed it. A view is therefore touched
        // only when its own field, the view model or a full rebind is dirty.
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, dialogEvveVanVmTitleGet);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.codeText, dialogEvveVanVmMessageGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, dialogEvveVanVmCancelTextGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.mboundView4.setVisibility(dialogEvveVanVmShowCancelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, dialogEvveVanVmConfirmTextGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.mboundView5.setVisibility(dialogEvveVanVmShowConfirmViewVISIBLEViewGONE);
        }
    }
    /**
     * vm and handler are read at click time, so the values last set are used even if no binding
     * pass has run since.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // vm
        DialogEvveVanVM vm = this.vm;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        switch(sourceId) {
            // Source 1, the container, passes the current view model to onDialogConfirm; that view
            // model may be null.
            case 1: {
                // handler
                DialogEvveVanVM.DialogCallback handler = this.handler;


                // A null handler makes the click do nothing. Otherwise the handler is cast to
                // EvveVanMainActivity.MainClickHandler, so any other DialogCallback implementation
                // would throw ClassCastException.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    ((EvveVanMainActivity.MainClickHandler) handler).onDialogConfirm(vm);
                }
                break;
            }
            // Sources 2 and 3, the cancel view and the confirm view, both dismiss the dialog that
            // EvveVanMainActivity.getCommandDialog returns for the handler's activity. Neither one
            // reads the view model.
            case 2: {
                // handler
                DialogEvveVanVM.DialogCallback handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    EvveVanMainActivity.getCommandDialog(((EvveVanMainActivity.MainClickHandler)handler).getActivity()).dismiss();
                }
                break;
            }
            case 3: {
                // handler
                DialogEvveVanVM.DialogCallback handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    EvveVanMainActivity.getCommandDialog(((EvveVanMainActivity.MainClickHandler)handler).getActivity()).dismiss();
                }
                break;
            }
        }
    }
}
