/*
 * Binds a DialogConferenceRejectVM to the reject dialog in both directions. executeBindings copies
 * the view model's current LiveData values into the views, and a TextWatcher on inputEdit copies
 * each edit back into remark. No observable is registered. Later changes to the view model's
 * values therefore reach the views only on a new bind, such as one requested by setViewModel or
 * invalidateAll. Button clicks pass through two ClickListener objects to the callback.
 */
package com.calvera.conference.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.conference.generated.callback.ClickListener;
import com.calvera.conference.ui.vm.DialogConferenceRejectVM;

/**
 * Shows the view model's title (message), the button texts (hint: cancel, errorText: confirm) and
 * enabled flags as they are when bound; the typed reason goes back into remark.
 */
public class DialogConferenceRejectInputBindingImpl extends DialogConferenceRejectInputBinding implements ClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final View.OnClickListener cancelClick;
    @NonNull
    public final View.OnClickListener confirmClick;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; any non-zero value counts as
     * pending.
     */
    public long mDirtyFlags = -1L;

    public DialogConferenceRejectInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // view slots: container 0, title 1, input 2, cancel 3, confirm 4
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogConferenceRejectInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since this binding registers no observables; onFieldChange returns
        // false to match.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (EditText) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        container.setTag(null);
        titleText.setTag(null);
        inputEdit.setTag(null);
        cancelButton.setTag(null);
        confirmButton.setTag(null);
        setRootTag(root);
        cancelClick = new ClickListener(this, 1);
        confirmClick = new ClickListener(this, 2);
        // Added once and kept for the life of the binding; it reads viewModel at each edit, so it
        // follows whichever view model is currently set.
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewModel != null) {
                    // An emptied input stores null rather than an empty string: deleting the last
                    // character sets remark to null, while typing "ab" stores "ab".
                    // executeBindings never writes inputEdit's text, so this write-back cannot
                    // loop.
                    viewModel.remark.setValue(s.length() == 0 ? null : s.toString());
                }
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 just to mark the binding pending; executeBindings
            // rebinds everything regardless.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 17 selects the view model and 3 the callback; other ids return false.
        if (17 == variableId) {
            setViewModel((DialogConferenceRejectVM) variable);
            return true;
        } else if (3 == variableId) {
            setCallback((DialogConferenceRejectVM.Callback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DialogConferenceRejectVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit keeps hasPendingBindings true until the requested rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable DialogConferenceRejectVM.Callback callback) {
        // Stored without a rebind, because clicks read it when they happen.
        this.callback = callback;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever schedules a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        DialogConferenceRejectVM vm = viewModel;
        // With a null view model the views keep what they last showed; only the listeners below
        // are set.
        if (vm != null) {
            TextViewBindingAdapter.setText(titleText, vm.message.getValue());
            TextViewBindingAdapter.setText(cancelButton, vm.hint.getValue());
            TextViewBindingAdapter.setText(confirmButton, vm.errorText.getValue());
            // Only an explicit FALSE disables: a TRUE value, a null value or a LiveData never set
            // all leave the input enabled. The confirm button follows the same rule.
            inputEdit.setEnabled(!Boolean.FALSE.equals(vm.reasonEnabled.getValue()));
            confirmButton.setEnabled(!Boolean.FALSE.equals(vm.submitEnabled.getValue()));
        }
        cancelButton.setOnClickListener(cancelClick);
        confirmButton.setOnClickListener(confirmClick);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (callback == null) {
            return;
        }
        // Source id 1 is cancelButton and goes to onCancel, any other id to onConfirm; the view
        // model passed may be null.
        if (sourceId == 1) {
            callback.onCancel(viewModel);
        } else {
            callback.onConfirm(viewModel);
        }
    }
}
