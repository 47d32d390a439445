/*
 * Declares the binding for one question image cell, pairing a single image view with the bindable
 * view model that supplies its picture through setViewModel.
 */
package com.calvera.question.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.question.vm.ItemListQuestionImgVM;

public abstract class ItemListHomeQuestionImgBinding extends ViewDataBinding {

  @NonNull
  public final ImageView questionImage;

  /**
   * Holds the view model last passed to setViewModel, which is read again on each rebind.
   */
  @Bindable
  public ItemListQuestionImgVM mViewModel;

  public ItemListHomeQuestionImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView questionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionImage = questionImage;
  }

  public abstract void setViewModel(@Nullable ItemListQuestionImgVM viewModel);
}
