/*
 * Declares the binding type for the exam status page: a refresh layout, four included stage
 * bindings (countdown, start, end and result) and two bindable variables, the status view model
 * and the fragment. The constructor links each included binding to this one; a generated
 * implementation supplies the setters, passes the variables down and chooses which stage is
 * visible.
 */
package com.calvera.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.exam.jiaozuo.ui.status.ExamJiaozuoStatusFragment;
import com.calvera.exam.jiaozuo.ui.status.ExamJiaozuoStatusVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of the conference exam status page: the four stages (countdown, start, ended, result) as
 * included layouts, the one of the view model's stage shown.
 */
public abstract class ExamJiaozuoFragmentStatusBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout refreshLayout;
  public final ExamJiaozuoFragmentChronometerBinding chronometerBinding;
  public final ExamJiaozuoFragmentStartBinding startBinding;
  public final ExamJiaozuoFragmentEndBinding endBinding;
  public final ExamJiaozuoFragmentResultBinding resultBinding;

  /**
   * Set through setViewModel so the included stages receive it; a direct write sets no dirty flag.
   */
  @Bindable
  public ExamJiaozuoStatusVM viewModel;

  /**
   * Handed to every stage as its handler or presenter.
   */
  @Bindable
  public ExamJiaozuoStatusFragment fragment;

  public ExamJiaozuoFragmentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, ExamJiaozuoFragmentChronometerBinding chronometerBinding,
      ExamJiaozuoFragmentStartBinding startBinding, ExamJiaozuoFragmentEndBinding endBinding,
      ExamJiaozuoFragmentResultBinding resultBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.chronometerBinding = chronometerBinding;
    // Each include is registered as contained right after it is stored, so its rebind requests go
    // through this binding.
    setContainedBinding(this.chronometerBinding);
    this.startBinding = startBinding;
    setContainedBinding(this.startBinding);
    this.endBinding = endBinding;
    setContainedBinding(this.endBinding);
    this.resultBinding = resultBinding;
    setContainedBinding(this.resultBinding);
  }

  public abstract void setViewModel(@Nullable ExamJiaozuoStatusVM viewModel);

  public abstract void setFragment(@Nullable ExamJiaozuoStatusFragment fragment);
}
