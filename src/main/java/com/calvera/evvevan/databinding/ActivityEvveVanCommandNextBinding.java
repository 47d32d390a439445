/*
 * Declares a ViewDataBinding that wraps a nested image binding next to a LinearLayout and a
 * TextView. It has three bindable variables, a model, a step callback and an image marker handler,
 * each with an abstract setter that a concrete binding implements. The constructor forwards the
 * base arguments, then stores the views and registers the nested binding.
 */
package com.calvera.evvevan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.callback2.ExamStepCallback;

import com.calvera.evvevan.vm.ActivityEvveVanCommandNextVM;
import com.calvera.evvevan.vm.ItemEvveVanCommandImgVM;

public abstract class ActivityEvveVanCommandNextBinding extends ViewDataBinding {
  
  @NonNull
  public final ActivityEvveVanCommandNextImgBinding imageBinding;
  
  @NonNull
  public final LinearLayout contentLayout;
  
  @NonNull
  public final TextView actionText;
  
  @Bindable
  public ActivityEvveVanCommandNextVM vm;
  
  @Bindable
  public ExamStepCallback nextHandler;
  
  @Bindable
  public ItemEvveVanCommandImgVM.CommandImgMarker imageHandler;
  
  public ActivityEvveVanCommandNextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityEvveVanCommandNextImgBinding imageBinding,
      LinearLayout contentLayout, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBinding = imageBinding;
    // Hands the nested binding to the base class as a contained binding; it needs the field
    // assigned first because it reads this.imageBinding.
    setContainedBinding(this.imageBinding);
    this.contentLayout = contentLayout;
    this.actionText = actionText;
  }

  public abstract void setNextHandler(@Nullable ExamStepCallback nextHandler);

  public abstract void setVm(@Nullable ActivityEvveVanCommandNextVM vm);

  public abstract void setImageHandler(@Nullable ItemEvveVanCommandImgVM.CommandImgMarker imageHandler);
}
