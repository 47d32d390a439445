/*
 * Declares the binding for the demonstration command form: twelve views fixed at construction plus
 * two bindable variables. One variable is the view model whose fields supply text to the item
 * views. The other is the callback that receives their clicks.
 * ActivityDemonstrationCommandBindingImpl maps the inflated views into these fields and implements
 * both setters, and each setter marks the binding dirty and schedules a rebind.
 */
package com.calvera.certificate.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.demonstration.ui.view.ItemApplyView;
import com.calvera.demonstration.vm.ActivityDemonstrationCommandVM;

public abstract class ActivityDemonstrationCommandBinding extends ViewDataBinding {
  @NonNull
  public final EditText introEdit;

  @NonNull
  public final ItemApplyView nameView;

  @NonNull
  public final ItemApplyView addressView;

  @NonNull
  public final ItemApplyView contactView;

  @NonNull
  public final ItemApplyView emailView;

  @NonNull
  public final ItemApplyView typeView;

  @NonNull
  public final ItemApplyView phoneView;

  @NonNull
  public final ItemApplyView codeView;

  @NonNull
  public final ItemApplyView applyTypeView;

  @NonNull
  public final ItemApplyView wxView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Set through setListener. The subclass reads it only when a click arrives, so changing it never
   * causes any view-model field to be read again.
   */
  @Bindable
  public ActivityDemonstrationCommandVM.DemonstrationCommandCallback listener;

  /**
   * Set through setViewModel. The subclass observes each ObservableField it reads from this model,
   * so a set() on one of those fields updates its view.
   */
  @Bindable
  public ActivityDemonstrationCommandVM viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the subclass
   * passes 12, slot 0 for the view model and 1 to 11 for its fields. Each view arrives already
   * found and cast.
   */
  public ActivityDemonstrationCommandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, EditText introEdit, ItemApplyView nameView,
      ItemApplyView addressView, ItemApplyView contactView, ItemApplyView emailView,
      ItemApplyView typeView, ItemApplyView phoneView, ItemApplyView codeView,
      ItemApplyView applyTypeView, ItemApplyView wxView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.introEdit = introEdit;
    this.nameView = nameView;
    this.addressView = addressView;
    this.contactView = contactView;
    this.emailView = emailView;
    this.typeView = typeView;
    this.phoneView = phoneView;
    this.codeView = codeView;
    this.applyTypeView = applyTypeView;
    this.wxView = wxView;
    this.titleView = titleView;
  }

  public abstract void setListener(@Nullable ActivityDemonstrationCommandVM.DemonstrationCommandCallback listener);

  /**
   * In the subclass, passing null drops the observers on every field, and the next pass gives each
   * bound view null text.
   */
  public abstract void setViewModel(@Nullable ActivityDemonstrationCommandVM viewModel);
}
