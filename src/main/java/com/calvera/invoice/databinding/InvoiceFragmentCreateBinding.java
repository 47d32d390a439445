/*
 * Declares the binding for the invoice creation screen. It keeps five of the layout's views as
 * public final fields and two bindable variables, an InvoiceCreateVM and its InvoiceCreateActions,
 * which a subclass assigns through the abstract setters.
 */
package com.calvera.invoice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.invoice.ui.create.InvoiceCreateVM;

public abstract class InvoiceFragmentCreateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView submitButton;

  /**
   * The variable exposed through setState is typed as the view model's InvoiceCreateActions.
   */
  @Bindable
  public InvoiceCreateVM.InvoiceCreateActions mState;

  @Bindable
  public InvoiceCreateVM mViewModel;

  /**
   * Receives fourteen views in layout order but keeps only footerLayout, formLayout, headerLayout,
   * hintText and submitButton; the other nine are accepted to fill the argument order and are not
   * stored. _localFieldCount passes straight to ViewDataBinding.
   */
  public InvoiceFragmentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageView, LinearLayout include,
      TextView invoiceRecordReconfirmCancel, ConstraintLayout footerLayout,
      TextView invoiceRecordReconfirmIdLabel, LinearLayout invoiceRecordReconfirmInfo,
      TextView invoiceRecordReconfirmNumberValue, ConstraintLayout formLayout,
      ConstraintLayout headerLayout, TextView textView, TextView hintText,
      ConstraintLayout invoiceRecordReconfirmTitle,
      TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLayout = footerLayout;
    this.formLayout = formLayout;
    this.headerLayout = headerLayout;
    this.hintText = hintText;
    this.submitButton = submitButton;
  }

  public abstract void setState(@Nullable InvoiceCreateVM.InvoiceCreateActions state);

  public abstract void setViewModel(@Nullable InvoiceCreateVM viewModel);
}
