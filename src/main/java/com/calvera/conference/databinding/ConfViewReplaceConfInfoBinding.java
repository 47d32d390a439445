/*
 * Abstract binding for the conf_view_replace_conf_info layout that holds the
 * ViewReplaceApplyConfInfoVM in a bindable field and leaves its setter to the concrete subclass.
 * The static bind attaches a binding to a view inflated from that layout using the default binding
 * component.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvera.conference.R;
import com.calvera.conference.ui.vm.ViewReplaceApplyConfInfoVM;

public abstract class ConfViewReplaceConfInfoBinding extends ViewDataBinding {
    /**
     * The subclass assigns this in setVm and reads it at the start of each executeBindings pass.
     */
    @Bindable
    public ViewReplaceApplyConfInfoVM mViewModel;

    public ConfViewReplaceConfInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable ViewReplaceApplyConfInfoVM vm);

    /**
     * The layout id tells ViewDataBinding which binding class to build for the view.
     */
    public static ConfViewReplaceConfInfoBinding bind(@NonNull View view) {
        return (ConfViewReplaceConfInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.conf_view_replace_conf_info);
    }
}
