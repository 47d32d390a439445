/*
 * Binds a two-button dialog layout to a BaseBindDialogCommonVM and routes its clicks to a
 * DialogCallback. The view model and nine of its observable fields are each registered in one of
 * ten local slots; a change in slot n sets bit n of mDirtyFlags through onFieldChange, and the
 * rebind bit 2048 covers all of them. executeBindings takes and clears the flags, reads from the
 * view model only the values whose bits are set, and then writes those values into the title,
 * message, confirm and cancel views. Three click listeners created in the constructor report back
 * through _internalCallbackOnClick, which hands the view model to the callback or closes the
 * dialog.
 */
package com.calvera.baseresource.databinding;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.paper.bind.click.callback.BindClickListener;
import app.paper.check.ui.PaperCheckMainPresenter;

import com.calvera.bind.base.dialog.vm.BaseBindDialogCommonVM;

/**
 * Implementing BindClickListener.Handler lets each click listener call back into this binding with
 * its own source id.
 */
public class BindBaseDialogCommonBindingImpl extends BindBaseDialogCommonBinding implements BindClickListener.Handler {

    /**
     * No included layouts and no id map, so mapBindings finds every view without an id lookup.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The content area, held here because the base type does not expose it; it gets its own click
     * listener.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    // Listeners
    @Nullable
    public final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    public final android.view.View.OnClickListener confirmClickListener;
    @Nullable
    public final android.view.View.OnClickListener contentClickListener;
    // Bits 0-9: registered observables, bit 10: event handler, bit 11: rebind everything
    public long mDirtyFlags;

    // <editor-fold defaultstate="collapsed" desc="LifeCycle functions">
    public BindBaseDialogCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped from the layout into the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BindBaseDialogCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields match the ten registration slots used by setVm and executeBindings:
        // slot 0 for the view model and slots 1 to 9 for its observables.
        super(bindingComponent, root, 10, (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[3]);
        // This value is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        this.titleBar.setTag(null);
        // Clearing the tags after mapping keeps views from being mistaken for binding-managed
        // views when they are reused.
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        // Source ids 2, 3 and 1 pick the cancel, confirm and content branches in
        // _internalCallbackOnClick. The listeners are final, so attaching them once on a full
        // rebind is enough.
        this.cancelClickListener = new BindClickListener(this, 2);
        this.confirmClickListener = new BindClickListener(this, 3);
        this.contentClickListener = new BindClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean res;
        // Id 17 is the view model and id 3 is the event handler; any other id returns false.
        if (17 == variableId) {
            setVm((com.calvera.bind.base.dialog.vm.BaseBindDialogCommonVM) variable);
            res = true;
        } else if (3 == variableId) {
            setEventHandler((com.calvera.bind.base.dialog.vm.BaseBindDialogCommonVM.DialogCallback) variable);
            res = true;
        } else
            res = false;
        return res;
    }

    @Override
    public void setVm(@Nullable BaseBindDialogCommonVM vm) {
        // Registering in slot 0 makes a change notification from the view model arrive as
        // onFieldChange with localFieldId 0, which sets bit 0.
        this.updateRegistration(0, vm);
        this.viewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setEventHandler(@Nullable BaseBindDialogCommonVM.DialogCallback eventHandler) {
        // Bit 1024 lies outside every mask that executeBindings reads, so a new handler changes no
        // view. Click handling reads this.callback when the click happens.
        this.callback = eventHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so any change that arrives during
        // binding starts a new pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Params
        BaseBindDialogCommonVM vm = this.viewModel;
        String vmConfirmTextGet;
        int vmConfirmVisibleGet;
        String vmCancelTextGet;
        int vmMessageGravityGet;
        String vmMessageGet;
        int vmTitleVisibleGet;
        String vmTitleGet;
        int vmMessageVisibleGet;
        int vmCancelVisibleGet;

        // Read the view model
        if ((dirtyFlags & 3071L) != 0L) {
            // The outer test is 3071 = 2048 + 1023, meaning a full rebind or any of bits 0 to 9.
            // This inner test is 2051 = 2048 + 2 + 1: the confirm text is read again after a full
            // rebind, a new view model or a change to the confirmText observable itself.
            if ((dirtyFlags & 2051L) != 0L) {
                ObservableField<String> vmConfirmText = vm != null ? vm.confirmText : null;
                this.updateRegistration(1, vmConfirmText);
                vmConfirmTextGet = vmConfirmText != null ? vmConfirmText.get() : null;
            } else {
                vmConfirmTextGet = null;
            }

            // The same shape holds for each field below: 2048 + its own bit + 1. Here 4 selects
            // confirmVisible, and 8, 16, 32, 64, 128, 256 and 512 select the other fields in
            // order.
            long vmConfirmVisibleDirty = dirtyFlags & 2053L;
            if (vmConfirmVisibleDirty != 0L) {
                ObservableBoolean vmConfirmVisible = vm != null ? vm.confirmVisible : null;
                this.updateRegistration(2, vmConfirmVisible);
                // A missing view model or observable counts as false, so the button ends up
                // hidden.
                boolean vmConfirmVisibleValue = vmConfirmVisible != null ? vmConfirmVisible.get() : false;
                if (vmConfirmVisibleDirty != 0L) {
                    // This marks which branch was taken in bits 12 and 13 of the local copy only;
                    // the stored mDirtyFlags is already cleared and stays unchanged.
                    dirtyFlags |= vmConfirmVisibleValue ? 8192L : 4096L;
                }
                // true maps to VISIBLE and false to GONE, so a hidden button also takes up no
                // space in the layout.
                vmConfirmVisibleGet = vmConfirmVisibleValue ? View.VISIBLE : View.GONE;
            } else {
                vmConfirmVisibleGet = 0;
            }

            if ((dirtyFlags & 2057L) != 0L) {
                ObservableField<String> vmCancelText = vm != null ? vm.cancelText : null;
                this.updateRegistration(3, vmCancelText);
                vmCancelTextGet = vmCancelText != null ? vmCancelText.get() : null;
            } else {
                vmCancelTextGet = null;
            }

            if ((dirtyFlags & 2065L) != 0L) {
                ObservableField<Integer> vmMessageGravity = vm != null ? vm.messageGravity : null;
                this.updateRegistration(4, vmMessageGravity);
                // safeUnbox turns a null Integer into 0, so an unset gravity is applied as 0
                // rather than causing a NullPointerException.
                vmMessageGravityGet = ViewDataBinding.safeUnbox(vmMessageGravity != null ? vmMessageGravity.get() : null);
            } else {
                vmMessageGravityGet = 0;
            }

            if ((dirtyFlags & 2081L) != 0L) {
                ObservableField<String> vmMessage = vm != null ? vm.message : null;
                this.updateRegistration(5, vmMessage);
                vmMessageGet = vmMessage != null ? vmMessage.get() : null;
            } else {
                vmMessageGet = null;
            }

            // 2113 = 2048 + 64 + 1: the title visibility follows the titleVisible observable, a
            // new view model or a full rebind.
            long vmTitleVisibleDirty = dirtyFlags & 2113L;
            if (vmTitleVisibleDirty != 0L) {
                ObservableBoolean vmTitleVisible = vm != null ? vm.titleVisible : null;
                this.updateRegistration(6, vmTitleVisible);
                boolean vmTitleVisibleValue = vmTitleVisible != null ? vmTitleVisible.get() : false;
                if (vmTitleVisibleDirty != 0L) {
                    dirtyFlags |= vmTitleVisibleValue ? 524288L : 262144L;
                }
                vmTitleVisibleGet = vmTitleVisibleValue ? View.VISIBLE : View.GONE;
            } else {
                vmTitleVisibleGet = 0;
            }

            if ((dirtyFlags & 2177L) != 0L) {
                ObservableField<String> vmTitle = vm != null ? vm.title : null;
                this.updateRegistration(7, vmTitle);
                vmTitleGet = vmTitle != null ? vmTitle.get() : null;
            } else {
                vmTitleGet = null;
            }

            long vmMessageVisibleDirty = dirtyFlags & 2305L;
            if (vmMessageVisibleDirty != 0L) {
                ObservableBoolean vmMessageVisible = vm != null ? vm.messageVisible : null;
                this.updateRegistration(8, vmMessageVisible);
                boolean vmMessageVisibleValue = vmMessageVisible != null ? vmMessageVisible.get() : false;
                if (vmMessageVisibleDirty != 0L) {
                    dirtyFlags |= vmMessageVisibleValue ? 131072L : 65536L;
                }
                vmMessageVisibleGet = vmMessageVisibleValue ? View.VISIBLE : View.GONE;
            } else {
                vmMessageVisibleGet = 0;
            }

            // 2561 = 2048 + 512 + 1 for cancelVisible, the last of the nine observables.
            long vmCancelVisibleDirty = dirtyFlags & 2561L;
            if (vmCancelVisibleDirty != 0L) {
                ObservableBoolean vmCancelVisible = vm != null ? vm.cancelVisible : null;
                this.updateRegistration(9, vmCancelVisible);
                boolean vmCancelVisibleValue = vmCancelVisible != null ? vmCancelVisible.get() : false;
                if (vmCancelVisibleDirty != 0L) {
                    dirtyFlags |= vmCancelVisibleValue ? 32768L : 16384L;
                }
                vmCancelVisibleGet = vmCancelVisibleValue ? View.VISIBLE : View.GONE;
            } else {
                vmCancelVisibleGet = 0;
            }
        } else {
            // These defaults are never applied, because every write below uses the same mask that
            // guarded its read, and none of those masks can be set when this branch runs.
            vmConfirmTextGet = null;
            vmCancelTextGet = null;
            vmMessageGet = null;
            vmTitleGet = null;
            vmCancelVisibleGet = 0;
            vmConfirmVisibleGet = 0;
            vmMessageGravityGet = 0;
            vmTitleVisibleGet = 0;
            vmMessageVisibleGet = 0;
        }

        // Process data binding
        if ((dirtyFlags & 2048L) != 0L) {
            // Listeners are attached only on a full rebind (bit 2048), which happens once from the
            // constructor unless invalidateAll is called again.
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.contentLayout.setOnClickListener(this.contentClickListener);
        }
        if ((dirtyFlags & 2057L) != 0L) {
            TextViewBindingAdapter.setText(this.cancelButton, vmCancelTextGet);
        }
        // Each write here repeats its read mask. For example, flags of 512 after a cancelVisible
        // change give 512 & 2561 = 512, so only the cancel button's visibility is updated.
        if ((dirtyFlags & 2561L) != 0L) {
            this.cancelButton.setVisibility(vmCancelVisibleGet);
        }
        if ((dirtyFlags & 2051L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmButton, vmConfirmTextGet);
        }
        if ((dirtyFlags & 2053L) != 0L) {
            this.confirmButton.setVisibility(vmConfirmVisibleGet);
        }
        if ((dirtyFlags & 2065L) != 0L) {
            // The gravity value is passed to setGravity as it is, so a null field ends as gravity
            // 0.
            this.messageView.setGravity(vmMessageGravityGet);
        }
        if ((dirtyFlags & 2081L) != 0L) {
            TextViewBindingAdapter.setText(this.messageView, vmMessageGet);
        }
        if ((dirtyFlags & 2305L) != 0L) {
            this.messageView.setVisibility(vmMessageVisibleGet);
        }
        if ((dirtyFlags & 2177L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, vmTitleGet);
        }
        if ((dirtyFlags & 2113L) != 0L) {
            // One observable controls both the title text view and the title bar, so they are
            // always shown or hidden together.
            this.titleView.setVisibility(vmTitleVisibleGet);
            this.titleBar.setVisibility(vmTitleVisibleGet);
        }
    }
    // </editor-fold>

    public final boolean onVmChanged(int fieldId) {
        // Only field id 0 marks the view model dirty; any other id returns false and leaves the
        // flags unchanged.
        boolean res;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                res = true;
                break;
            }
            default:
                res = false;
        }
        return res;
    }

    /**
     * Each observable handler below follows the same rule, setting only its own bit (2, 4, 8 and
     * so on up to 512) and only for field id 0.
     */
    public final boolean onVmConfirmTextChanged(int fieldId) {
        boolean res;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }
                res = true;
                break;
            }
            default:
                res = false;
        }
        return res;
    }

    public final boolean onVmConfirmVisibleChanged(int fieldId) {
        boolean res;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }
                res = true;
                break;
            }
            default:
                res = false;
        }
        return res;
    }

    public final boolean onVmCancelTextChanged(int fieldId) {
        boolean res;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                }
                res = true;
                break;
            }
            default:
                res = false;
        }
        return res;
    }

    public final boolean onVmMessageGravityChanged(int fieldId) {
        boolean res;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 16L;
                }
                res = true;
                break;
            }
            default:
                res = false;
        }
        return res;
    }

    public final boolean onVmMessageChanged(int fieldId) {
        boolean res;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 32L;
                }
                res = true;
                break;
            }
            default:
                res = false;
        }
        return res;
    }

    public final boolean onVmTitleVisibleChanged(int fieldId) {
        boolean res;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 64L;
                }
                res = true;
                break;
            }
            default:
                res = false;
        }
        return res;
    }

    public final boolean onVmTitleChanged(int fieldId) {
        boolean res;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 128L;
                }
                res = true;
                break;
            }
            default:
                res = false;
        }
        return res;
    }

    public final boolean onVmMessageVisibleChanged(int fieldId) {
        boolean res;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 256L;
                }
                res = true;
                break;
            }
            default:
                res = false;
        }
        return res;
    }

    public final boolean onVmCancelVisibleChanged(int fieldId) {
        boolean res;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 512L;
                }
                res = true;
                break;
            }
            default:
                res = false;
        }
        return res;
    }

    @Override
    public boolean hasPendingBindings() {
        // The snapshot in executeBindings clears the flags, so this returns false right after a
        // pass until a setter or a field change sets a bit again.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the updateRegistration calls in setVm and executeBindings;
        // slot 1, for example, is confirmText, which sets bit 2.
        boolean res;
        switch (localFieldId) {
            case 0:
                res = this.onVmChanged(fieldId);
                break;
            case 1:
                res = this.onVmConfirmTextChanged(fieldId);
                break;
            case 2:
                res = this.onVmConfirmVisibleChanged(fieldId);
                break;
            case 3:
                res = this.onVmCancelTextChanged(fieldId);
                break;
            case 4:
                res = this.onVmMessageGravityChanged(fieldId);
                break;
            case 5:
                res = this.onVmMessageChanged(fieldId);
                break;
            case 6:
                res = this.onVmTitleVisibleChanged(fieldId);
                break;
            case 7:
                res = this.onVmTitleChanged(fieldId);
                break;
            case 8:
                res = this.onVmMessageVisibleChanged(fieldId);
                break;
            case 9:
                res = this.onVmCancelVisibleChanged(fieldId);
                break;
            default:
                res = false;
                break;
        }
        return res;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 2048 is enough, because every read and write mask in
            // executeBindings includes it.
            this.mDirtyFlags = 2048L;
        }
        this.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Confirm (3) and content (1) perform the same action, and cancel (2) only closes the
        // dialog.
        switch (sourceId) {
            case 3: {
                // confirm button
                BaseBindDialogCommonVM vm = this.viewModel;
                // The handler must be a PaperCheckMainPresenter, otherwise the cast below throws
                // ClassCastException; a null handler makes the click do nothing.
                BaseBindDialogCommonVM.DialogCallback eventHandler = this.callback;
                if (eventHandler != null) {
                    Context context = this.getRoot().getContext();
                    ((PaperCheckMainPresenter) eventHandler).handleDialogAction(context, vm);
                }
                break;
            }
            case 2: {
                // cancel button: close the dialog if it is showing
                BaseBindDialogCommonVM.DialogCallback eventHandler = this.callback;
                if (eventHandler != null) {
                    this.getRoot().getContext();
                    PaperCheckMainPresenter paperCheckMainPresenter = (PaperCheckMainPresenter) eventHandler;
                    // dismiss is called only when the presenter holds a dialog that is currently
                    // showing, so a second tap on cancel has no effect.
                    Dialog dialog = paperCheckMainPresenter.paperCheckDialog;
                    if (dialog != null && dialog.isShowing()) {
                        paperCheckMainPresenter.paperCheckDialog.dismiss();
                    }
                }
                break;
            }
            case 1: {
                // content area
                BaseBindDialogCommonVM vm = this.viewModel;
                // The view model is read when the click happens, so the most recent one set
                // through setVm is passed on even if no rebind has run yet.
                BaseBindDialogCommonVM.DialogCallback eventHandler = this.callback;
                if (eventHandler != null) {
                    Context context = this.getRoot().getContext();
                    ((PaperCheckMainPresenter) eventHandler).handleDialogAction(context, vm);
                }
                break;
            }
        }
    }

}
