/*
 * Declares the binding for one search history row: two bindable variables, the row's state object
 * and a listener for its actions, with no view references kept here. Subclasses implement the
 * setters so that assigning either variable schedules a rebind.
 */
package com.calvera.baseresource.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.history.model.PopupItemState;

public abstract class BindBaseToolbarSearchHistoryItemBinding extends ViewDataBinding
{
  @Bindable
  public PopupItemState item;

  @Bindable
  public PopupItemState.PopupItemStateListener itemListener;

  public BindBaseToolbarSearchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount)
  {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PopupItemState item);

  public abstract void setItemListener(@Nullable PopupItemState.PopupItemStateListener itemListener);

}
