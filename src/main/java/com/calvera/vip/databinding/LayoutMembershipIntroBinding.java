/*
 * Ties the membership intro layout to a MembershipIntroVM: the constructor keeps the page's web
 * view, and a concrete subclass must implement setViewModel to store the model in the bindable
 * viewModel field and refresh the views.
 */
package com.calvera.vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baselibrary.base.view.BaseWebView;
import com.calvera.vip.vm.MembershipIntroVM;

/**
 * Binding of layout_membership_intro: the intro page's web view.
 */
public abstract class LayoutMembershipIntroBinding extends ViewDataBinding {

    @NonNull
    public final BaseWebView webView;
    @Bindable
    public MembershipIntroVM viewModel;

    public LayoutMembershipIntroBinding(Object bindingComponent, View root, int localFieldCount, BaseWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable MembershipIntroVM viewModel);
}
