/*
 * Declares the binding for the activity list screen. It holds the bound view model and click
 * callback as bindable fields, and it exposes the search field and the list view that are found by
 * id. Storing vm and actions and scheduling a rebind is left to the subclass's setVm and
 * setActions.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.membership.ui.activity.list.ActivityListVM;

public abstract class MemberActivityListBinding extends ViewDataBinding {
  @Bindable
  public ActivityListVM vm;

  @Bindable
  public ActivityListVM.Callback actions;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final IRecyclerView recyclerView;

  /**
   * Both view fields are final and set only here, so a subclass must pass the views already found
   * in the inflated layout.
   */
  public MemberActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, IRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable ActivityListVM vm);

  public abstract void setActions(@Nullable ActivityListVM.Callback actions);
}
