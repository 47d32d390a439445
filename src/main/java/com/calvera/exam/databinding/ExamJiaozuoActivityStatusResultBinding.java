/*
 * Declares the binding type for the status result activity's layout: it holds the included result
 * dialog binding and two bindable variables, a result view model and a click handler, whose
 * setters a generated implementation provides.
 */
package com.calvera.exam.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.exam.jiaozuo.ui.status.dialog.ExamDialogStatusVM;
import com.calvera.exam.jiaozuo.ui.status.dialog.ExamStatusResultVM;

/**
 * Binding type of the result activity's layout: the included result dialog, shown with the result
 * view model's dialog status.
 */
public abstract class ExamJiaozuoActivityStatusResultBinding extends ViewDataBinding {

  public final ExamJiaozuoDialogResultBinding dialogBinding;

  @Bindable
  public ExamStatusResultVM resultViewModel;

  @Bindable
  public ExamDialogStatusVM.ExamDialogCallback clickHandler;

  public ExamJiaozuoActivityStatusResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExamJiaozuoDialogResultBinding dialogBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBinding = dialogBinding;
    // Marks the included dialog as contained, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.dialogBinding);
  }

  public abstract void setResultViewModel(@Nullable ExamStatusResultVM resultViewModel);

  public abstract void setClickHandler(@Nullable ExamDialogStatusVM.ExamDialogCallback clickHandler);
}
