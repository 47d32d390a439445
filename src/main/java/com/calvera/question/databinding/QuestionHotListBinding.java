/*
 * Declares the binding for the hot question list screen, exposing its recycler view and a setter
 * for the hot question view model.
 */
package com.calvera.question.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.question.mvvm.ui.list.HotQuestionVM;

public abstract class QuestionHotListBinding extends ViewDataBinding {

  @NonNull
  public final IRecyclerView volunteerList;

  public QuestionHotListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IRecyclerView volunteerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.volunteerList = volunteerList;
  }

  public abstract void setViewModel(@Nullable HotQuestionVM viewModel);
}
