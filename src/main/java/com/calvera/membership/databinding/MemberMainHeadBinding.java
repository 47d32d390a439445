/*
 * Exposes the membership home's banner view as a typed, non-null field set at construction; no
 * variables are declared, so the view is all it offers.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of member_main_head: the banner above the entry grid.
 */
public abstract class MemberMainHeadBinding extends ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner banner;

    public MemberMainHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.youth.banner.Banner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }
}
