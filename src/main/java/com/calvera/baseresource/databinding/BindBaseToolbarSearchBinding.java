/*
 * Declares the binding for a search toolbar layout: five view references fixed at construction and
 * three bindable variables (a view model, a state listener and an action listener). A concrete
 * subclass implements the setters so that storing a variable also schedules a rebind. The base
 * ViewDataBinding constructor receives the binding component, the root view and the number of
 * observable slots the subclass will register.
 */
package com.calvera.baseresource.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.history.model.ToolbarActionListener;
import app.history.model.ToolbarStateListener;

import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;

public abstract class BindBaseToolbarSearchBinding extends ViewDataBinding
{
  @NonNull
  public final FrameLayout backContainer;

  @NonNull
  public final FrameLayout clearView;

  @NonNull
  public final TextView backIcon1;

  @NonNull
  public final TextView clearImage;

  @NonNull
  public final EditText searchInput;

  @Bindable
  public BaseBindToolbarSearchVM mViewModel;

  @Bindable
  public ToolbarStateListener mSearchState;

  @Bindable
  public ToolbarActionListener mSearchActions;

  /**
   * Each view argument is kept in the field that matches its position (the two containers, then
   * the two text views, then the input). The caller's argument order therefore decides which view
   * each field holds.
   */
  public BindBaseToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout backContainer, FrameLayout clearContainer, TextView titleText, TextView cancelText, EditText searchInput)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.clearView = clearContainer;
    this.backIcon1 = titleText;
    this.clearImage = cancelText;
    this.searchInput = searchInput;
  }

  public abstract void setViewModel(@Nullable BaseBindToolbarSearchVM viewModel);

  public abstract void setSearchState(@Nullable ToolbarStateListener searchState);

  public abstract void setSearchActions(@Nullable ToolbarActionListener searchActions);

}
