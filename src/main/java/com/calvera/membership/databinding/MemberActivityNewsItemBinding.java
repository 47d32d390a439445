/*
 * Declares the binding for one news item row. It holds the item's view model and a delete listener
 * as bindable fields. It exposes the image grid together with the action, subtitle and title text
 * views. Storing vm and actions and scheduling a rebind is left to the subclass's setVm and
 * setActions.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.calvera.membership.ui.activity.news.list.ActivityNewsItemVM;

public abstract class MemberActivityNewsItemBinding extends ViewDataBinding {
  @Bindable
  public ActivityNewsItemVM vm;

  @Bindable
  public ActivityNewsItemVM.DeleteListener actions;

  @NonNull
  public final GridLayout imageGrid;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * All four views are final and set only here; a subclass must pass them in this order: grid,
   * action, subtitle, title.
   */
  public MemberActivityNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout imageGrid, TextView textAction, TextView textSubtitle, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGrid = imageGrid;
    this.textAction = textAction;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  public abstract void setVm(@Nullable ActivityNewsItemVM vm);

  public abstract void setActions(@Nullable ActivityNewsItemVM.DeleteListener actions);
}
