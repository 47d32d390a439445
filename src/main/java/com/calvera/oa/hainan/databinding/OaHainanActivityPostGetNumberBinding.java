/*
 * Declares the binding for the document-number screen; its view model and callback handler are
 * held in bindable fields, and the implementation supplies the abstract setters.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.oa.hainan.vm.OAPostDocGetNumberVm;

/**
 * Binding of oa_hainan_activity_post_get_number: the document number picked in three levels.
 */
public abstract class OaHainanActivityPostGetNumberBinding extends ViewDataBinding {
    /**
     * The model passed to setVm; it is null until one is assigned.
     */
    @Bindable
    public OAPostDocGetNumberVm mVm;
    @Bindable
    public OAPostDocGetNumberVm.OAPostDocGetNumberCallback mHandler;

    /**
     * localFieldCount is the number of observable slots the implementation may register.
     */
    public OaHainanActivityPostGetNumberBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable OAPostDocGetNumberVm vm);

    public abstract void setHandler(@Nullable OAPostDocGetNumberVm.OAPostDocGetNumberCallback handler);
}
