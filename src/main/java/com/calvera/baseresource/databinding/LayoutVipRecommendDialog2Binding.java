/*
 * Declares the binding for a recommendation dialog layout. It keeps four view references (a title,
 * an image with rounded top corners, the dialog container and body text) and two bindable
 * variables for the view model and its dialog listener. The constructor stores the views
 * positionally, and subclasses implement both setters so that assigning a variable schedules a
 * rebind.
 */
package com.calvera.baseresource.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.common.dialog.DialogVipRecommendVM;
import com.calvera.baseresource.view.RoundedTopCornerImageView;

public abstract class LayoutVipRecommendDialog2Binding extends ViewDataBinding
{
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundedTopCornerImageView shareImage;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final TextView bodyText;

  @Bindable
  public DialogVipRecommendVM viewModel;

  @Bindable
  public DialogVipRecommendVM.DialogListener dialogListener;

  public LayoutVipRecommendDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, RoundedTopCornerImageView shareImage, ConstraintLayout layoutContainer, ConstraintLayout dialogContainer, TextView bodyText)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.shareImage = shareImage;
    this.dialogContainer = dialogContainer;
    this.bodyText = bodyText;
  }

  public abstract void setViewModel(@Nullable DialogVipRecommendVM viewModel);

  public abstract void setDialogListener(@Nullable DialogVipRecommendVM.DialogListener dialogListener);

}
