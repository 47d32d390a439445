/*
 * Declares the values a row in the person picker binds: the person's view model and the listener
 * told when the row is picked. A subclass watches the person's selected flag and redraws the name
 * from it.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm;

/**
 * Binding of oa_hainan_item_post_next_point_user_choose: one person to pick.
 */
public abstract class OaHainanItemPostNextPointUserChooseBinding extends ViewDataBinding {
    /**
     * Gives the name and the selected flag the row shows.
     */
    @Bindable
    public OAPostDocItemNextPointVm mVm;
    /**
     * Receives the vm on click. Only the listener decides how the selection changes.
     */
    @Bindable
    public OAPostDocItemNextPointVm.OAPostDocItemNextPointListener mListener;

    public OaHainanItemPostNextPointUserChooseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable OAPostDocItemNextPointVm vm);

    public abstract void setListener(@Nullable OAPostDocItemNextPointVm.OAPostDocItemNextPointListener listener);
}
