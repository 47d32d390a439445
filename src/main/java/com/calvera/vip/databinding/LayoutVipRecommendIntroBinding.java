/*
 * Declares the binding for a layout that holds one web view, with an abstract view model setter
 * that the subclass implements to load the page. The web view reference is set once in the
 * constructor and never reassigned.
 */
package com.calvera.vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baselibrary.base.view.BaseWebView;
import com.calvera.vip.vm.VipRecommendIntroVM;

public abstract class LayoutVipRecommendIntroBinding extends ViewDataBinding {
  @NonNull
  public final BaseWebView webView;

  @Bindable
  public VipRecommendIntroVM mViewModel;

  public LayoutVipRecommendIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable VipRecommendIntroVM viewModel);
}
