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
 * The views are looked up by id; the variables are kept for the screen that reads them back.
 */
public class OaHainanActivityPostOpinionBindingImpl extends OaHainanActivityPostOpinionBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.oa_hainan_opinion_edit, 1);
        sViewsWithIds.put(R.id.oa_hainan_opinion_list, 2);
    }

    public OaHainanActivityPostOpinionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OaHainanActivityPostOpinionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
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
    }

    @Override
    public void setListener(@Nullable OAPostDocOpinionVm.OAPostDocOpinionCallback listener) {
        this.mListener = listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
