/*
 * Declares the bindable surface of the result dialog layout: public bindable fields for the dialog
 * view model and its click callback, the title TextView handed in by the concrete binding, and
 * abstract setters through which both variables are assigned and change-notified.
 */
package com.calvera.exam.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.exam.jiaozuo.ui.status.dialog.ExamDialogStatusVM;

public abstract class ExamJiaozuoDialogResultBinding extends ViewDataBinding {
  @Bindable
  public ExamDialogStatusVM viewModel;

  @Bindable
  public ExamDialogStatusVM.ExamDialogCallback clickHandler;

  @NonNull
  public final TextView titleView;

  public ExamJiaozuoDialogResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable ExamDialogStatusVM viewModel);

  public abstract void setClickHandler(@Nullable ExamDialogStatusVM.ExamDialogCallback clickHandler);
}
