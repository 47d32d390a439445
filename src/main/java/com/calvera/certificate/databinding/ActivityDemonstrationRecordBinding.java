/*
 * Declares the binding for the demonstration record screen. It holds one IRecyclerView found at
 * construction and two bindable variables, the record view model and its callback. A concrete
 * subclass implements both setters.
 */
package com.calvera.certificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.demonstration.vm.ActivityDemonstrationRecordVM;

public abstract class ActivityDemonstrationRecordBinding extends ViewDataBinding {
  @NonNull
  public final IRecyclerView recyclerView;

  @Bindable
  public ActivityDemonstrationRecordVM.DemonstrationRecordCallback listener;

  @Bindable
  public ActivityDemonstrationRecordVM viewModel;

  /**
   * _localFieldCount sets how many observable slots a subclass may register. recyclerView arrives
   * already found and cast, and is fixed for the life of the binding.
   */
  public ActivityDemonstrationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setListener(@Nullable ActivityDemonstrationRecordVM.DemonstrationRecordCallback listener);

  public abstract void setViewModel(@Nullable ActivityDemonstrationRecordVM viewModel);
}
