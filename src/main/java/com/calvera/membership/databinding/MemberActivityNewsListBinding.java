/*
 * Declares the binding for the news list screen. Its only exposed view is the list found by id.
 * Unlike the other screens, it keeps no bindable field for a view model; it declares setVm for the
 * subclass to implement.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.membership.ui.activity.news.list.ActivityNewsListVM;

public abstract class MemberActivityNewsListBinding extends ViewDataBinding {
  @NonNull
  public final IRecyclerView recyclerView;

  /**
   * The list view is final and must be the one found in the inflated layout.
   */
  public MemberActivityNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable ActivityNewsListVM vm);
}
