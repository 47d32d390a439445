/*
 * Finds the file list by id and wires the open button, which is looked up directly on the root
 * rather than through the bindings array. setViewModel and setHandler only store their arguments.
 * The button's listener reads both at click time, so the order in which they are set, before or
 * after construction, does not matter. No view shows model data, so hasPendingBindings always
 * returns false.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.vm.OAPostDocDialogChooseFileVm;

/**
 * The file list and the open button (which hands the dialog's view model to the handler) are looked up by id.
 */
public class OaHainanDialogChooseFileBindingImpl extends OaHainanDialogChooseFileBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the list is mapped here; the open button is found separately in the constructor.
        sViewsWithIds.put(R.id.oa_hainan_choose_file_list, 1);
    }

    public OaHainanDialogChooseFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OaHainanDialogChooseFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // findViewById runs once on the inflated root; the model passed to onFileClick is null if
        // none has been set.
        root.findViewById(R.id.oa_hainan_choose_file_open).setOnClickListener(v -> {
            if (mHandler != null) {
                mHandler.onFileClick(mViewModel);
            }
        });
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        if (17 == variableId) {
            setViewModel((OAPostDocDialogChooseFileVm) variable);
        } else if (3 == variableId) {
            setHandler((OAPostDocDialogChooseFileVm.OAPostDocDialogChooseFileCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable OAPostDocDialogChooseFileVm viewModel) {
        // No rebind is requested, because only the click listener reads the model.
        this.mViewModel = viewModel;
    }

    @Override
    public void setHandler(@Nullable OAPostDocDialogChooseFileVm.OAPostDocDialogChooseFileCallback handler) {
        // Takes effect on the next click, since the listener reads this field each time.
        this.mHandler = handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
