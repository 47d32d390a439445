/*
 * Declares a ViewDataBinding with a list view, a submit text view and two bindable variables: the
 * model vm and a CheckCallback handler. A concrete subclass maps the views and implements both
 * setters.
 */
package com.calvera.evvevan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.evvevan.vm.ActivityEvveVanCheckVM;

public abstract class ActivityEvveVanCheckBinding extends ViewDataBinding {
  
  @NonNull
  public final IRecyclerView recyclerView;
  
  @NonNull
  public final TextView submitButton;
  
  @Bindable
  public ActivityEvveVanCheckVM vm;
  
  /**
   * The subclass reads this field when the submit view is clicked, so replacing it needs no view
   * rebind.
   */
  @Bindable
  public ActivityEvveVanCheckVM.CheckCallback handler;
  
  public ActivityEvveVanCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IRecyclerView recyclerView, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }

  public abstract void setHandler(@Nullable ActivityEvveVanCheckVM.CheckCallback handler);

  public abstract void setVm(@Nullable ActivityEvveVanCheckVM vm);
}
