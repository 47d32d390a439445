/*
 * Declares the list-row binding's @Bindable NoticeItemVM field and the abstract setViewModel that
 * MemberNoticeItemBindingImpl overrides to store the model and schedule a rebind.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.membership.ui.notice.list.NoticeItemVM;

public abstract class MemberNoticeItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    public NoticeItemVM mViewModel;

    public MemberNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable NoticeItemVM ViewModel);
}
