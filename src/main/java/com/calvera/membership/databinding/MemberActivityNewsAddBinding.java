/*
 * Declares the binding for the news-adding screen. It holds a view model and a submit listener as
 * bindable fields, and it exposes the content field and the image grid that are found by id.
 * Storing vm and actions and scheduling a rebind is left to the subclass's setVm and setActions.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.calvera.membership.ui.activity.news.add.ActivityNewsAddVM;

public abstract class MemberActivityNewsAddBinding extends ViewDataBinding {
  @Bindable
  public ActivityNewsAddVM vm;

  @Bindable
  public ActivityNewsAddVM.SubmitListener actions;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final GridLayout imageGrid;

  /**
   * Both views are final and set only here, so a subclass must pass the ones found in the inflated
   * layout.
   */
  public MemberActivityNewsAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEdit, GridLayout imageGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.imageGrid = imageGrid;
  }

  public abstract void setVm(@Nullable ActivityNewsAddVM vm);

  public abstract void setActions(@Nullable ActivityNewsAddVM.SubmitListener actions);
}
