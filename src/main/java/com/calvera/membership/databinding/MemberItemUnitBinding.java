/*
 * Declares what one unit member row binds: bindable fields for the row item and its action
 * listener. It also declares abstract setters, which a concrete binding implements to store each
 * value and schedule a rebind.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of member_item_unit: one unit member, its paid period and its site.
 */
public abstract class MemberItemUnitBinding extends ViewDataBinding {

    @Bindable
    public com.calvera.membership.ui.member.unitsystemlist.MemberUnitItemVM mItem;

    /**
     * Receives taps on the name and on the site text, each together with the row item.
     */
    @Bindable
    public com.calvera.membership.ui.member.unitsystemlist.MemberUnitItemVM.ItemActionListener mListener;

    public MemberItemUnitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.calvera.membership.ui.member.unitsystemlist.MemberUnitItemVM item);

    public abstract void setListener(@Nullable com.calvera.membership.ui.member.unitsystemlist.MemberUnitItemVM.ItemActionListener listener);
}
