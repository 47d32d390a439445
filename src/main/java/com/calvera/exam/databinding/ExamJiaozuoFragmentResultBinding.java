/*
 * Declares the binding for a layout that embeds another layout's binding as dialogBinding and
 * carries a bindable ExamJiaozuoStatusVM and StatusNavigator for the subclass to read.
 */
package com.calvera.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.exam.jiaozuo.ui.status.ExamJiaozuoStatusVM;

public abstract class ExamJiaozuoFragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final ExamJiaozuoDialogResultBinding dialogBinding;

  /**
   * Read by the subclass on each rebind, and again at click time.
   */
  @Bindable
  public ExamJiaozuoStatusVM viewModel;

  @Bindable
  public ExamJiaozuoStatusVM.StatusNavigator presenter;

  public ExamJiaozuoFragmentResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExamJiaozuoDialogResultBinding dialogBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBinding = dialogBinding;
    // Registering dialogBinding as a contained binding ties the child's rebind requests to this
    // binding.
    setContainedBinding(this.dialogBinding);
  }

  public abstract void setViewModel(@Nullable ExamJiaozuoStatusVM viewModel);

  public abstract void setPresenter(@Nullable ExamJiaozuoStatusVM.StatusNavigator presenter);
}
