/*
 * Declares the two values an item of the document list binds: the item's view model and its
 * callback. A subclass supplies the setters and decides when a change triggers a rebind.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.oa.hainan.vm.OAPostDocVm;

/**
 * Binding of oa_hainan_item_document: one file of a document.
 */
public abstract class OaHainanItemDocumentBinding extends ViewDataBinding {
    /**
     * Read by the bound views and by the row's click handler.
     */
    @Bindable
    public OAPostDocVm mVm;
    /**
     * Stored for the layout's use; the shown subclass reads no view from it.
     */
    @Bindable
    public OAPostDocVm.OAPostDocCallback mListener;

    public OaHainanItemDocumentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable OAPostDocVm vm);

    public abstract void setListener(@Nullable OAPostDocVm.OAPostDocCallback listener);
}
