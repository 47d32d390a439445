/*
 * Abstract binding for the rights-and-interests pay screen. It exposes the list's RecyclerView and
 * the title view, and holds the screen view model and the RightsPayHandler as bindable variables
 * changed through abstract setters.
 */
package com.calvera.cmpt.pay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pay.rights.RightsPayHandler;

import com.calvera.cmpt.pay.vm.RightsAndInterestsPayVM;

public abstract class RightsAndInterestsPayBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * The vm and listener fields should be changed only through the setters, so that the subclass
   * can mark itself dirty and rebind.
   */
  @Bindable
  public RightsAndInterestsPayVM vm;

  @Bindable
  public RightsPayHandler listener;

  /**
   * Only recyclerView and titleView are stored, in final fields marked non-null; _localFieldCount
   * is passed straight to the base class.
   */
  public RightsAndInterestsPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleView, TextView v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setVm(@Nullable RightsAndInterestsPayVM vm);

  public abstract void setListener(@Nullable RightsPayHandler listener);
}
