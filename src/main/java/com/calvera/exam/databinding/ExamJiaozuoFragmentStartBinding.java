/*
 * Declares the binding for a layout with a status text view and a bindable ExamJiaozuoStatusVM and
 * StatusNavigator, which the subclass reads when that view is clicked.
 */
package com.calvera.exam.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.exam.jiaozuo.ui.status.ExamJiaozuoStatusVM;

public abstract class ExamJiaozuoFragmentStartBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusView;

  @Bindable
  public ExamJiaozuoStatusVM viewModel;

  @Bindable
  public ExamJiaozuoStatusVM.StatusNavigator presenter;

  /**
   * statusView is handed in by the subclass from its binding slot 1.
   */
  public ExamJiaozuoFragmentStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
  }

  public abstract void setViewModel(@Nullable ExamJiaozuoStatusVM viewModel);

  public abstract void setPresenter(@Nullable ExamJiaozuoStatusVM.StatusNavigator presenter);
}
