/*
 * Declares the row binding for one learning resource. It has nine non-null view fields, filled
 * once by the constructor, and two bindable fields: the row view model and the click handler.
 * LearningItemListResourceBindingImpl assigns both bindable fields through the abstract setters
 * and marks a dirty bit in each setter. It reads the view model while binding views and the
 * handler only when the row is tapped.
 */
package com.calvera.learning.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.learning.detail.ui.LearningResourceVM;

public abstract class LearningItemListResourceBinding extends ViewDataBinding {

  @Bindable
  public LearningResourceVM mViewModel;

  /**
   * Read only at click time by the implementation's onPositionClick, so a new handler takes effect
   * on the next tap without any rebinding.
   */
  @Bindable
  public LearningResourceVM.ItemCallback mClickHandler;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View triangleView;

  public LearningItemListResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, LinearLayout ll, LinearLayout ll1, TextView nameText, TextView timeText,
      TextView subtitleText, TextView statusText, TextView durationText, TextView progressText,
      TextView countText, TextView tvResourceWatch, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.nameText = nameText;
    this.timeText = timeText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.durationText = durationText;
    this.progressText = progressText;
    this.countText = countText;
    this.triangleView = view;
  }

  public abstract void setViewModel(@Nullable LearningResourceVM viewModel);

  public abstract void setClickHandler(@Nullable LearningResourceVM.ItemCallback clickHandler);
}
