/*
 * Abstract binding for the signature screen, holding the scalable signature image, a preview
 * ImageView and a hint text view, plus the bindable view model and SignatureAction handler whose
 * setters the concrete class supplies.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baselibrary.view.ScaleImageView;
import com.calvera.vote.hainan.fragment.signature.VoteSignatureVM;

public abstract class FragmentElectionSignatureBinding extends ViewDataBinding {
  @NonNull
  public final ScaleImageView signatureImage;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView hintText;

  /**
   * mViewModel and mHandler are bindable, so setting them through the subclass setters notifies
   * listeners of the change.
   */
  @Bindable
  public VoteSignatureVM mViewModel;

  /**
   * Public like mViewModel, so assigning the field directly skips the notification that setHandler
   * gives.
   */
  @Bindable
  public VoteSignatureVM.SignatureAction mHandler;

  public FragmentElectionSignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScaleImageView signatureImage, ImageView previewImage, TextView hintText,
      TextView selectSignButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signatureImage = signatureImage;
    this.previewImage = previewImage;
    this.hintText = hintText;
  }

  public abstract void setViewModel(@Nullable VoteSignatureVM viewModel);

  public abstract void setHandler(@Nullable VoteSignatureVM.SignatureAction handler);
}
