/*
 * Binds nothing. The constructor hands the two views found by id to the base class, setVm and
 * setHandler only store their arguments, and executeBindings does no work. With zero local fields
 * no observable is ever registered, so onFieldChange and hasPendingBindings always report false.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.vm.OAPostDocAndGainMainVm;
import com.google.android.material.tabs.TabLayout;

/**
 * No bound expressions: the tabs and the pager are looked up by id.
 */
public class OaHainanActivityPostAndGainMainBindingImpl extends OaHainanActivityPostAndGainMainBinding {
    /**
     * Maps the tab layout's id to index 1 of the bindings array and the pager's id to index 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.oa_hainan_tab_layout, 1);
        sViewsWithIds.put(R.id.oa_hainan_view_pager, 2);
    }

    public OaHainanActivityPostAndGainMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OaHainanActivityPostAndGainMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // There is no dirty state to set; the requested pass runs the empty executeBindings.
        requestRebind();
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
            setVm((OAPostDocAndGainMainVm) variable);
        } else if (3 == variableId) {
            setHandler((OAPostDocAndGainMainVm.PostGainHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable OAPostDocAndGainMainVm vm) {
        // Stored without a rebind, since no view reads it.
        this.mVm = vm;
    }

    @Override
    public void setHandler(@Nullable OAPostDocAndGainMainVm.PostGainHandler handler) {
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
