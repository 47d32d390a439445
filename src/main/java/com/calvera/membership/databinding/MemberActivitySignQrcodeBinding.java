/*
 * Declares the binding for the sign-in QR code screen. It holds a view model and a sign-check
 * listener as bindable fields and exposes the image view found by id. Storing vm and actions and
 * scheduling a rebind is left to the subclass's setVm and setActions.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.membership.ui.activity.sign.qrcode.QRCodeVM;

public abstract class MemberActivitySignQrcodeBinding extends ViewDataBinding {
  @Bindable
  public QRCodeVM vm;

  @Bindable
  public QRCodeVM.SignCheckListener actions;

  @NonNull
  public final ImageView imageQrcode;

  /**
   * The image view is final and set only here, so a subclass must pass the view found in the
   * inflated layout.
   */
  public MemberActivitySignQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageQrcode = imageQrcode;
  }

  public abstract void setVm(@Nullable QRCodeVM vm);

  public abstract void setActions(@Nullable QRCodeVM.SignCheckListener actions);
}
