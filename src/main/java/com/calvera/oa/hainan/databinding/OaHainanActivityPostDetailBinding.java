package com.calvera.oa.hainan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.oa.hainan.vm.OAPostDocDetailVm;

/**
 * Binding of oa_hainan_activity_post_detail: the document's detail and its action buttons.
 */
public abstract class OaHainanActivityPostDetailBinding extends ViewDataBinding {
    @Bindable
    public OAPostDocDetailVm mVm;
    @Bindable
    public OAPostDocDetailVm.OAPostDocDetailCallback mCallback;

    public OaHainanActivityPostDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable OAPostDocDetailVm vm);

    public abstract void setCallback(@Nullable OAPostDocDetailVm.OAPostDocDetailCallback callback);

    /** The screen hands its action handler in under this name. */
    public void setAction(@Nullable OAPostDocDetailVm.OAPostDocDetailCallback action) {
        setCallback(action);
    }
}
