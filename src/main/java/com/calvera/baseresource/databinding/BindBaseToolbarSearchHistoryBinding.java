/*
 * Declares the binding for a search history panel: a RecyclerView reference set once at
 * construction and two bindable variables, the toolbar view model and an action listener. Concrete
 * subclasses implement both setters so that storing a variable also marks the binding dirty and
 * requests a rebind.
 */
package com.calvera.baseresource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.history.model.ToolbarActionListener;

import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;

public abstract class BindBaseToolbarSearchHistoryBinding extends ViewDataBinding
{
  @NonNull
  public final RecyclerView historyList;

  @Bindable
  public BaseBindToolbarSearchVM viewModel;

  @Bindable
  public ToolbarActionListener searchActions;

  public BindBaseToolbarSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView historyList)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyList = historyList;
  }

  public abstract void setViewModel(@Nullable BaseBindToolbarSearchVM viewModel);

  public abstract void setSearchActions(@Nullable ToolbarActionListener searchActions);

}
