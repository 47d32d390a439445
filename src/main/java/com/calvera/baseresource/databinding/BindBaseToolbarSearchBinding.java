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

/**
 * The shared base for the search toolbar binding. Setters are abstract, and the generated Impl
 * records each change as a dirty bit and schedules a rebind.
 */
public abstract class BindBaseToolbarSearchBinding extends ViewDataBinding
{
  @NonNull
  public final FrameLayout backContainer;

  @NonNull
  public final FrameLayout clearContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final EditText searchInput;

  /**
   * Set this through setViewModel rather than assigning it directly, because a direct assignment
   * does not schedule a rebind.
   */
  @Bindable
  public BaseBindToolbarSearchVM viewModel;

  @Bindable
  public ToolbarStateListener searchState;

  @Bindable
  public ToolbarActionListener searchActions;

  /**
   * The view arguments come from the layout's mapped bindings array, and the local field count
   * sets how many observable slots the base class reserves.
   */
  public BindBaseToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout backContainer, FrameLayout clearContainer, TextView titleText, TextView cancelText, EditText searchInput)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.clearContainer = clearContainer;
    this.titleText = titleText;
    this.cancelText = cancelText;
    this.searchInput = searchInput;
  }

  public abstract void setViewModel(@Nullable BaseBindToolbarSearchVM viewModel);

  public abstract void setSearchState(@Nullable ToolbarStateListener searchState);

  public abstract void setSearchActions(@Nullable ToolbarActionListener searchActions);

}
