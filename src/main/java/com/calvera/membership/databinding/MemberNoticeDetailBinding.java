/*
 * Declares the four text view handles of the notice detail screen (title, time, author and
 * content) together with two bindable variables, a NoticeDetailVM and a
 * NoticeDetailVM.ShareListener. The constructor only stores the views it is given. The setters for
 * both variables are abstract and left to a concrete binding.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.membership.ui.notice.detail.NoticeDetailVM;

public abstract class MemberNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView contentText;

  @Bindable
  public NoticeDetailVM mViewModel;

  @Bindable
  public NoticeDetailVM.ShareListener mListener;

  /**
   * Views are matched by argument position, and _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  public MemberNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView timeText, TextView authorText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.timeText = timeText;
    this.authorText = authorText;
    this.contentText = contentText;
  }

  public abstract void setViewModel(@Nullable NoticeDetailVM viewModel);

  public abstract void setListener(@Nullable NoticeDetailVM.ShareListener listener);
}
