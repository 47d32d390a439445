/*
 * Declares a ViewDataBinding holding a LinearLayout and a TextView, plus two bindable variables: a
 * model vm and an ExamStepListener handler. Their setters are abstract and left to a concrete
 * binding. The constructor passes the binding component, root and local field count to
 * ViewDataBinding before storing the views.
 */
package com.calvera.evvevan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.callback2.ExamStepListener;

import com.calvera.evvevan.vm.ActivityEvveVanCommandVM;

public abstract class ActivityEvveVanCommandBinding extends ViewDataBinding {
  
  @NonNull
  public final LinearLayout contentLayout;
  
  @NonNull
  public final TextView actionText;
  
  @Bindable
  public ActivityEvveVanCommandVM vm;
  
  @Bindable
  public ExamStepListener handler;
  
  public ActivityEvveVanCommandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.actionText = actionText;
  }

  public abstract void setHandler(@Nullable ExamStepListener handler);

  public abstract void setVm(@Nullable ActivityEvveVanCommandVM vm);
}
