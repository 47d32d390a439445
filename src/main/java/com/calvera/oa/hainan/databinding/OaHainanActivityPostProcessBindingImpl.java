/*
 * Finds the leader list and the countersign list by id and binds nothing else. No variables are
 * accepted, no observable is registered, and executeBindings is empty, so a pass never has work to
 * do.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.oa.hainan.R;

/**
 * The views are looked up by id; the variables are kept for the screen that reads them back.
 */
public class OaHainanActivityPostProcessBindingImpl extends OaHainanActivityPostProcessBinding {
    /**
     * Maps the leader list's id to index 1 and the countersign list's id to index 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.oa_hainan_process_leader_list, 1);
        sViewsWithIds.put(R.id.oa_hainan_process_countersign_list, 2);
    }

    public OaHainanActivityPostProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OaHainanActivityPostProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no registered observable can trigger onFieldChange.
        super(bindingComponent, root, 0, (IRecyclerView) bindings[1], (IRecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // There is no invalidateAll call, because there is nothing to bind.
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
        // Refuses every id, reporting that the layout takes no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
