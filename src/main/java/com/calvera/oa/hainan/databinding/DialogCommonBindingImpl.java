/*
 * Drives a common dialog from a DialogCommonVM. The constructor collects the six views that
 * mapBindings finds and wires the two buttons, setViewModel stores the model and schedules a
 * rebind, and executeBindings copies the model's texts and visibility flags onto the views. One
 * dirty flag links these steps: setViewModel, invalidateAll and onFieldChange set it, and
 * executeBindings clears it. The callback is read only when a button is clicked, so setting it
 * needs no rebind.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.vm.DialogCommonVM;

/**
 * Title (binding_1), message (binding_2), cancel (binding_3) and confirm (binding_4) follow the
 * view model (local fields 0 to 2: message, showConfirm, dialogType); the buttons call dialogState.
 */
public class DialogCommonBindingImpl extends DialogCommonBinding {
    /**
     * True whenever the views may lag behind the model; it starts true so the first pass runs.
     */
    private boolean dirty = true;

    /**
     * Holds the views found by id rather than by binding tag; here that is only the content
     * layout, which mapBindings stores at index 5 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.oa_dialog_content, 5);
    }

    private final TextView titleView;
    private final TextView messageView;
    private final TextView cancelView;
    private final TextView confirmView;

    public DialogCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers the root (index 0), the four tagged text views (1 to 4) and the
        // content layout (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (LinearLayout) bindings[5]);
        ((View) bindings[0]).setTag(null);
        titleView = (TextView) bindings[1];
        messageView = (TextView) bindings[2];
        cancelView = (TextView) bindings[3];
        confirmView = (TextView) bindings[4];
        // Clears the tags on views 1 to 4 now that they have been looked up.
        for (int i = 1; i < 5; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // dialogState is read at click time, so a callback set after construction still takes
        // effect, and with none set the click does nothing; the current viewModel, which may be
        // null, is passed along.
        cancelView.setOnClickListener(v -> {
            if (dialogState != null) {
                dialogState.onDialogCancelled(viewModel);
            }
        });
        confirmView.setOnClickListener(v -> {
            if (dialogState != null) {
                dialogState.onDialogConfirmed(viewModel);
            }
        });
        setRootTag(root);
        // Schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        if (17 == variableId) {
            setViewModel((DialogCommonVM) variable);
        } else if (3 == variableId) {
            setDialogState((DialogCommonVM.DialogCommonCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable DialogCommonVM viewModel) {
        this.viewModel = viewModel;
        notifyPropertyChanged(17);
        dirty = true;
        requestRebind();
    }

    @Override
    public void setDialogState(@Nullable DialogCommonVM.DialogCommonCallback dialogState) {
        // No rebind is requested, because no view depends on the callback.
        this.dialogState = dialogState;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any registered observable marks the views stale, and returning true makes
        // the base class schedule a rebind.
        dirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared before the model is read, so a change that arrives during the pass
        // marks the binding dirty again.
        dirty = false;
        DialogCommonVM vm = viewModel;
        if (vm == null) {
            // With no model, the views keep whatever they last showed.
            return;
        }
        // Registers a listener on each of these three observables in its local field slot; passing
        // a new model's field replaces the registration on the old one.
        updateRegistration(0, vm.message);
        updateRegistration(1, vm.showConfirm);
        updateRegistration(2, vm.dialogType);
        titleView.setText(vm.title.get());
        // A false flag hides the view with GONE so it takes no space; for example, showTitle false
        // collapses the title row.
        titleView.setVisibility(vm.showTitle.get() ? View.VISIBLE : View.GONE);
        messageView.setText(vm.message.get());
        cancelView.setText(vm.cancelText.get());
        cancelView.setVisibility(vm.showCancel.get() ? View.VISIBLE : View.GONE);
        confirmView.setText(vm.confirmText.get());
        confirmView.setVisibility(vm.showConfirm.get() ? View.VISIBLE : View.GONE);
    }
}
