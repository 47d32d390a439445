/*
 * Declares the six views of a news list item and two bindable inputs, a NewsVM and its
 * NewsActionListener. How those inputs reach the views is left to the subclass that implements the
 * two setters.
 */
package com.calvera.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.home.ui.main.NewsVM;

/**
 * The view fields are assigned once in the constructor; only viewModel and listener change
 * afterwards.
 */
public abstract class HomeNewsItemListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView newsImage;
  @NonNull
  public final TextView summaryText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView sourceText;
  @NonNull
  public final RelativeLayout newsLayout;

  @Bindable
  public NewsVM viewModel;

  @Bindable
  public NewsVM.NewsActionListener listener;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  public HomeNewsItemListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView newsImage
      , TextView summaryText
      , TextView dateText
      , TextView titleText
      , TextView sourceText
      , RelativeLayout newsLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsImage = newsImage;
    this.summaryText = summaryText;
    this.dateText = dateText;
    this.titleText = titleText;
    this.sourceText = sourceText;
    this.newsLayout = newsLayout;
  }

  /**
   * Implementations store the model and schedule a rebind that refreshes the item's views.
   */
  public abstract void setViewModel(@Nullable NewsVM viewModel);

  public abstract void setListener(@Nullable NewsVM.NewsActionListener listener);

}
