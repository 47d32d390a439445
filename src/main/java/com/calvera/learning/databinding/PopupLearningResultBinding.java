/*
 * Declares the result popup binding: two non-null text views kept from the constructor, plus four
 * bindable values (count, result handler, message and success). PopupLearningResultBindingImpl
 * assigns these values through the abstract setters and styles the popup from them.
 */
package com.calvera.learning.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.learning.popup.LearningResultPopup;

/**
 * {@link LearningResultPopup}
 */
public abstract class PopupLearningResultBinding extends ViewDataBinding {

  @NonNull
  public final TextView hintText;

  @Bindable
  public int mCount;

  @Bindable
  public LearningResultPopup.ResultCallback mResultHandler;

  @Bindable
  public String mMessage;

  /**
   * Chooses success or failure styling in the implementation and, together with mCount, whether
   * the action text or the action panel shows.
   */
  @Bindable
  public boolean mSuccess;

  @NonNull
  public final TextView contentText;

  public PopupLearningResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.contentText = contentText;
  }

  public abstract void setCount(int count);

  public abstract void setResultHandler(@Nullable LearningResultPopup.ResultCallback resultHandler);

  public abstract void setMessage(@Nullable String message);

  public abstract void setSuccess(boolean success);
}
