/*
 * Declares the binding type for the member apply edit screen. It exposes the root LinearLayout and
 * holds two bindables, a MemberApplyVM and its Navigator handler, whose setters are left to the
 * implementing class. The constructor passes the component, root and local field count to
 * ViewDataBinding and then stores rootLayout.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MemberApplyEditBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public MemberApplyEditBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

        public abstract void setApplyVm(@androidx.annotation.Nullable com.calvera.membership.ui.member.apply.MemberApplyVM ApplyVm);
    /**
    * Bindable for {@link com.calvera.membership.ui.member.apply.MemberApplyVM}
    */
    @Bindable
    public com.calvera.membership.ui.member.apply.MemberApplyVM applyVm;


        public abstract void setApplyHandler(@androidx.annotation.Nullable com.calvera.membership.ui.member.apply.MemberApplyVM.Navigator ApplyHandler);
    /**
    * Bindable for {@link com.calvera.membership.ui.member.apply.MemberApplyVM.Navigator}
    */
    @Bindable
    public com.calvera.membership.ui.member.apply.MemberApplyVM.Navigator applyHandler;


}
