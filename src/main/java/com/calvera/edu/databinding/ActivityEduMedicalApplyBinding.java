/*
 * Abstract binding for the apply screen: it holds the screen's image view plus the bindable
 * view-model and click-callback variables, which a concrete subclass fills through setVm and
 * setListener.
 */
package com.calvera.edu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.edu.apply.vm.ActivityEduApplyVM;

/**
 * 继续教育申请
 */
public abstract class ActivityEduMedicalApplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Both variables start null and may be set to null, so every reader has to check before use.
   */
  @Bindable
  public ActivityEduApplyVM mVm;

  @Bindable
  public ActivityEduApplyVM.Callback mListener;

  /**
   * The local field count tells the base class how many observable objects it can register for
   * change tracking.
   */
  public ActivityEduMedicalApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setVm(@Nullable ActivityEduApplyVM vm);

  public abstract void setListener(@Nullable ActivityEduApplyVM.Callback listener);
}
