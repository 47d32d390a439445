/*
 * Abstract binding for the base pay activity layout. It holds a BasePayVM and a PayChangeListener
 * as bindable variables, changed through abstract setters, and exposes no views.
 */
package com.calvera.cmpt.pay.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.cmpt.pay.vm.BasePayVM;

public abstract class PayActivityBasePayBinding extends ViewDataBinding {

  /**
   * These fields should be changed only through the setters, so that the subclass can mark itself
   * dirty and rebind.
   */
  @Bindable
  public BasePayVM vm;

  @Bindable
  public BasePayVM.PayChangeListener listener;

  public PayActivityBasePayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable BasePayVM vm);

  public abstract void setListener(@Nullable BasePayVM.PayChangeListener listener);
}
