/*
 * Declares the binding for an orders list layout, holding a RecyclerView and a SmartRefreshLayout
 * as final fields set once by the constructor, and leaves setting the view model to a concrete
 * subclass.
 */
package com.calvera.invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.invoice.ui.record.orders.InvoiceRecordOrdersVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class InvoiceFragmentRecordOrdersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is the number of observer slots handed on to ViewDataBinding.
   */
  public InvoiceFragmentRecordOrdersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable InvoiceRecordOrdersVM vm);
}
