/*
 * Abstract binding for the intro layout that keeps the bindable VipIntroVM and the BaseWebView
 * from slot 0; LayoutVipIntroBindingImpl loads the view model's URL into that web view.
 */
package com.calvera.vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baselibrary.base.view.BaseWebView;
import com.calvera.vip.vm.VipIntroVM;

public abstract class LayoutVipIntroBinding extends ViewDataBinding {
    @Bindable
    public VipIntroVM mViewModel;
    @NonNull
    public final BaseWebView webView;
    public LayoutVipIntroBinding(Object _bindingComponent, View _root,
          int _localFieldCount
        , BaseWebView webView_
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView_;
    }
    public abstract void setViewModel(@Nullable VipIntroVM ViewModel);
}
