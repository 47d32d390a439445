/*
 * Abstract binding for one rights item row. It exposes the icon, radio button, title and subtitle
 * views, plus the item view model and click handler as bindable variables that the generated
 * subclass fills through the setters.
 */
package com.calvera.cmpt.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pay.rights.RightsPayHandler;

import com.calvera.cmpt.pay.vm.ItemRightsAndInterestsPayVM;

public abstract class ItemRightsAndInterestsPayBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * vm and listener should be changed only through the setters, which in the subclass also mark
   * the binding dirty; assigning the field directly does not refresh the views.
   */
  @Bindable
  public ItemRightsAndInterestsPayVM vm;

  @Bindable
  public RightsPayHandler listener;

  /**
   * _localFieldCount is the number of observable slots that the base class tracks; the subclass
   * passes 5.
   */
  public ItemRightsAndInterestsPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RadioButton radioButton, TextView titleView, TextView subtitleView,
      View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.radioButton = radioButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setVm(@Nullable ItemRightsAndInterestsPayVM vm);

  public abstract void setListener(@Nullable RightsPayHandler listener);
}
