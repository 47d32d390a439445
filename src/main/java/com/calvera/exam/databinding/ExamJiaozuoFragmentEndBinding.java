/*
 * Declares the binding for a layout that accepts an ExamJiaozuoStatusVM view model and its
 * StatusNavigator presenter, leaving to the subclass what the two setters do with them.
 */
package com.calvera.exam.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvera.exam.jiaozuo.ui.status.ExamJiaozuoStatusVM;

public abstract class ExamJiaozuoFragmentEndBinding extends ViewDataBinding {
  public ExamJiaozuoFragmentEndBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ExamJiaozuoStatusVM viewModel);

  public abstract void setPresenter(@Nullable ExamJiaozuoStatusVM.StatusNavigator presenter);
}
