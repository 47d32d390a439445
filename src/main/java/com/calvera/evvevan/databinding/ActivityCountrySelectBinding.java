/*
 * Holds the fixed view references and the bindable vm slot for a ViewDataBinding. A concrete
 * subclass locates the views, passes them to this constructor and implements setVm. The base
 * constructor first receives the binding component, the root view and the local field count, and
 * only then are the view fields assigned, once each.
 */
package com.calvera.evvevan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.evvevan.vm.ActivityCountrySelectVM;
import com.calvera.evvevan.widget.IndexBar;

public abstract class ActivityCountrySelectBinding extends ViewDataBinding {
  
  @NonNull
  public final IRecyclerView countryRecycler;
  
  /**
   * Left mutable for the subclass setter, which stores the model, marks it dirty and requests a
   * rebind.
   */
  @Bindable
  public ActivityCountrySelectVM vm;
  
  @NonNull
  public final IRecyclerView letterRecycler;
  
  @NonNull
  public final IRecyclerView searchRecycler;
  
  @NonNull
  public final IndexBar indexBar;
  
  @NonNull
  public final LinearLayout rootLayout;
  
  @NonNull
  public final TextView emptyText;
  
  public ActivityCountrySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IRecyclerView countryRecycler, IRecyclerView letterRecycler, IRecyclerView searchRecycler,
      IndexBar indexBar, LinearLayout rootLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryRecycler = countryRecycler;
    this.letterRecycler = letterRecycler;
    this.searchRecycler = searchRecycler;
    this.indexBar = indexBar;
    this.rootLayout = rootLayout;
    this.emptyText = emptyText;
  }

  /**
   * The implementation accepts null; every observable read is then skipped and the bindings use
   * false for each flag.
   */
  public abstract void setVm(@Nullable ActivityCountrySelectVM vm);
}
