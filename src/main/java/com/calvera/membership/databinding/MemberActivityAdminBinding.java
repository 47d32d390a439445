/*
 * Abstract data-binding base for the activity admin layout. It holds final references to six views
 * and three bindable variables: an ActivityAdminVM, its ActionListener and an ActivityItemVM.
 * MemberActivityAdminBindingImpl implements the three setters; each one stores its variable, marks
 * it dirty and requests a rebind.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baselibrary.view.ScaleImageView;
import com.calvera.membership.ui.activity.admin.ActivityAdminVM;
import com.calvera.membership.ui.activity.list.ActivityItemVM;

public abstract class MemberActivityAdminBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ScaleImageView imageView;

  @NonNull
  public final TextView releaseDateText;

  @NonNull
  public final TextView organizerText;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final TextView beginDateText;

  /**
   * Change these through the setters: assigning a public field directly skips the dirty flag and
   * the rebind, so the views would not update.
   */
  @Bindable
  public ActivityAdminVM adminVM;

  @Bindable
  public ActivityAdminVM.ActionListener adminHandler;

  @Bindable
  public ActivityItemVM activityItem;

  public MemberActivityAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ScaleImageView imageView, TextView toolbarTitleText,
      TextView releaseDateText, TextView organizerText, TextView placeText,
      TextView beginDateText) {
    // The local field count sets how many observable fields the binding tracks; the subclass
    // passes 7, one for each LiveData slot it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.releaseDateText = releaseDateText;
    this.organizerText = organizerText;
    this.placeText = placeText;
    this.beginDateText = beginDateText;
  }

  /**
   * Accepts null, and then the subclass drops every click, because its callback checks the handler
   * for null first.
   */
  public abstract void setAdminHandler(@Nullable ActivityAdminVM.ActionListener adminHandler);

  public abstract void setAdminVM(@Nullable ActivityAdminVM adminVM);

  /**
   * A null item hides the image and formats each detail text with null as its value.
   */
  public abstract void setActivityItem(@Nullable ActivityItemVM activityItem);
}
