/*
 * Declares view handles for one image cell in the add-news form (an add image, a preview image and
 * a delete icon) plus two bindable variables. These are the ImageAddVM that supplies the cell's
 * state and the ImageActionListener that receives its clicks. Both setters are abstract and left
 * to a concrete binding.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baselibrary.view.ScaleImageView;
import com.calvera.membership.ui.activity.news.add.ImageAddVM;

public abstract class MemberNewsAddImageBinding extends ViewDataBinding {
  @NonNull
  public final ScaleImageView addImage;

  @NonNull
  public final ScaleImageView previewImage;

  @NonNull
  public final ImageView deleteImage;

  @Bindable
  public ImageAddVM mViewModel;

  @Bindable
  public ImageAddVM.ImageActionListener mHandler;

  public MemberNewsAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScaleImageView addImage, ScaleImageView previewImage, ImageView deleteImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.previewImage = previewImage;
    this.deleteImage = deleteImage;
  }

  public abstract void setViewModel(@Nullable ImageAddVM viewModel);

  public abstract void setHandler(@Nullable ImageAddVM.ImageActionListener handler);
}
