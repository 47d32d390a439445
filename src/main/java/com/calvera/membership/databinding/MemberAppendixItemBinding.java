/*
 * Declares the binding type for an appendix row, holding one bindable AppendixItemVM whose setter
 * is left to the implementing class. The constructor only forwards the component, root and local
 * field count.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MemberAppendixItemBinding extends ViewDataBinding {

        public abstract void setAppendixItem(@androidx.annotation.Nullable com.calvera.membership.ui.activity.appendix.AppendixItemVM AppendixItem);
    /**
    * Bindable for {@link com.calvera.membership.ui.activity.appendix.AppendixItemVM}
    */
    @Bindable
    public com.calvera.membership.ui.activity.appendix.AppendixItemVM mAppendixItem;


    public MemberAppendixItemBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);

    }
}
