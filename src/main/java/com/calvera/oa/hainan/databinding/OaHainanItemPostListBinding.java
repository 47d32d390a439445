/*
 * Declares the values one row of the document list binds: the document's view model and the
 * callback that receives a click on the row. A subclass stores them and rebinds when the view
 * model changes.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.oa.hainan.vm.OAPostDocItemVm;

/**
 * Binding of oa_hainan_item_post_list: one document of the to-do / done list.
 */
public abstract class OaHainanItemPostListBinding extends ViewDataBinding {
    /**
     * Read in full on each rebind and passed to the listener on click.
     */
    @Bindable
    public OAPostDocItemVm mVm;
    /**
     * Called when the row is clicked.
     */
    @Bindable
    public OAPostDocItemVm.OAPostDocItemCallback mListener;

    public OaHainanItemPostListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable OAPostDocItemVm vm);

    public abstract void setListener(@Nullable OAPostDocItemVm.OAPostDocItemCallback listener);
}
