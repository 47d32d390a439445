/*
 * Declares the bindable variables of the chronometer fragment layout: a status view model and a
 * StatusNavigator handler, each a public bindable field assigned through an abstract setter. It
 * declares no view fields, and the constructor only forwards the root and the observable-slot
 * count to ViewDataBinding.
 */
package com.calvera.exam.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.exam.jiaozuo.ui.status.ExamJiaozuoStatusVM;

public abstract class ExamJiaozuoFragmentChronometerBinding extends ViewDataBinding {
  @Bindable
  public ExamJiaozuoStatusVM statusViewModel;

  @Bindable
  public ExamJiaozuoStatusVM.StatusNavigator statusHandler;

  public ExamJiaozuoFragmentChronometerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStatusViewModel(@Nullable ExamJiaozuoStatusVM statusViewModel);

  public abstract void setStatusHandler(@Nullable ExamJiaozuoStatusVM.StatusNavigator statusHandler);
}
