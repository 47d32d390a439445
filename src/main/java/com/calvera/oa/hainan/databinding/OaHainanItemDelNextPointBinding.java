/*
 * Declares the binding of one row in the list of picked people; it holds the row's view model and
 * the listener that is told when the row is clicked.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm;

/**
 * Binding of oa_hainan_item_del_next_point: one picked person, removable.
 */
public abstract class OaHainanItemDelNextPointBinding extends ViewDataBinding {
    /**
     * The row's person; the implementation shows its name and selected state.
     */
    @Bindable
    public OAPostDocItemNextPointVm mVm;
    /**
     * Receives onItemSelected with the row's model when the row is clicked.
     */
    @Bindable
    public OAPostDocItemNextPointVm.OAPostDocItemNextPointListener mListener;

    public OaHainanItemDelNextPointBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable OAPostDocItemNextPointVm vm);

    public abstract void setListener(@Nullable OAPostDocItemNextPointVm.OAPostDocItemNextPointListener listener);
}
