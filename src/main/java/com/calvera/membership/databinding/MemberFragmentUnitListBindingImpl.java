/*
 * Binds a layout whose root is a SmartRefreshLayout holding a RecyclerView that is looked up by
 * id. No fields are observed, so the dirty flag only records that a rebind is pending.
 * executeBindings clears that flag and writes nothing to either view.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.membership.R;
import com.calvera.membership.ui.member.unitsystemlist.MemberUnitListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberFragmentUnitListBindingImpl extends MemberFragmentUnitListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts the view with this id at index 1, which is why the constructor reads
        // the RecyclerView from bindings[1].
        sViewsWithIds.put(R.id.member_list_unit, 1);
    }

    // dirty flag
    public  long dirtyFlags = -1L;

    public MemberFragmentUnitListBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Asks for 2 slots. The constructor takes slot 0 as the SmartRefreshLayout and slot 1 as
        // the RecyclerView registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MemberFragmentUnitListBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Passes 0 observed local fields, which is why onFieldChange has nothing to react to and
        // returns false.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses. It stays set until executeBindings clears
                // it, and until then hasPendingBindings returns true.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Check if any pending bindings need to be executed
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }            
        }
        return false;
    }
    /**
     * Sets a variable of this layout; 17 is the id of the view model variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean 
        variableSet = true;
        // 17 is the only id accepted. Any other id returns false, telling the caller the variable
        // was not applied.
        if (17 == variableId) {
            setViewModel((MemberUnitListVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable MemberUnitListVM ViewModel) {
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
