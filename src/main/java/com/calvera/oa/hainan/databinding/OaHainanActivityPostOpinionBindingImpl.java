/*
 * Keeps the edit box and vm.opinionText in step both ways: a text watcher copies what is typed
 * into the model, and executeBindings copies the model's text into the box. Each side compares
 * before it writes, which stops the two from feeding each other. For example, typing "ok" sets
 * opinionText to "ok", the field change marks the binding dirty, and the next pass finds the box
 * already showing "ok" and leaves it alone.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.vm.OAPostDocOpinionVm;

/**
 * The opinion text (vm.opinionText, local field 0) is shown in the edit box and what is typed goes
 * back into it; the list of common opinions is looked up by id.
 */
public class OaHainanActivityPostOpinionBindingImpl extends OaHainanActivityPostOpinionBinding {
    /**
     * True while the edit box may lag behind the model.
     */
    private boolean dirty = true;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.oa_hainan_opinion_edit, 1);
        sViewsWithIds.put(R.id.oa_hainan_opinion_list, 2);
    }

    public OaHainanActivityPostOpinionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OaHainanActivityPostOpinionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for the opinionText observable.
        super(bindingComponent, root, 1, (EditText) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        editText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable text) {
                // Skips the write when the model already holds this text, for example right after
                // executeBindings has set it, so no needless change notification follows.
                if (mVm != null && !text.toString().equals(mVm.opinionText.get())) {
                    mVm.opinionText.set(text.toString());
                }
            }
        });
        // There is no invalidateAll call here; the first bind waits for setVm, which requests it.
        setRootTag(root);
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
        if (17 == variableId) {
            setVm((OAPostDocOpinionVm) variable);
        } else if (3 == variableId) {
            setListener((OAPostDocOpinionVm.OAPostDocOpinionCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable OAPostDocOpinionVm vm) {
        this.mVm = vm;
        // A new model marks the edit box stale and schedules a pass.
        dirty = true;
        requestRebind();
    }

    @Override
    public void setListener(@Nullable OAPostDocOpinionVm.OAPostDocOpinionCallback listener) {
        // No rebind is requested, because no view reads the listener.
        this.mListener = listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared first, so a change that arrives during the pass marks the binding
        // dirty again.
        dirty = false;
        if (mVm == null) {
            return;
        }
        // Registers on the current model's field and replaces any registration on a previous
        // model's field.
        updateRegistration(0, mVm.opinionText);
        String text = mVm.opinionText.get();
        // A null text counts as empty, so an empty box is left untouched when the model text is
        // null. Replacing the text only when it differs also keeps the cursor where the user left
        // it.
        if (!editText.getText().toString().equals(text == null ? "" : text)) {
            editText.setText(text);
        }
    }
}
