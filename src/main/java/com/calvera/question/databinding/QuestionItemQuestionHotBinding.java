/*
 * Holds the views of one hot-question list row, received through the constructor and kept in
 * public final fields, together with the item view model the row is bound to. The four numbered
 * avatar layout, avatar image and name text fields run in parallel, so index 1 to 4 picks one
 * answering doctor's slot across all three. setViewModel is abstract, so the code that copies the
 * item's values into these views lives in a subclass.
 */
package com.calvera.question.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.question.mvvm.ui.list.HotQuestionItemVM;

/**
 * Binding for one hot question of the list: the situation, summary and date, the reply count and up
 * to four answering doctors with avatar and name.
 */
public abstract class QuestionItemQuestionHotBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout avatarLayout1;

  @NonNull
  public final LinearLayout avatarLayout2;

  @NonNull
  public final LinearLayout avatarLayout3;

  @NonNull
  public final LinearLayout avatarLayout4;

  @NonNull
  public final RoundImageView avatarImage1;

  @NonNull
  public final RoundImageView avatarImage2;

  @NonNull
  public final RoundImageView avatarImage3;

  @NonNull
  public final RoundImageView avatarImage4;

  @NonNull
  public final View lineDivide;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText1;

  @NonNull
  public final TextView nameText2;

  @NonNull
  public final TextView nameText3;

  @NonNull
  public final TextView nameText4;

  @NonNull
  public final TextView replyCountText;

  @NonNull
  public final TextView situationText;

  @NonNull
  public final TextView summaryText;

  /**
   * The item this row shows; starts as null, and setViewModel accepts null as well.
   */
  @Nullable
  public HotQuestionItemVM mViewModel;

  /**
   * Only stores the views it is given, so the caller must pass them in this parameter order;
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * tracks.
   */
  public QuestionItemQuestionHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout avatarLayout1, LinearLayout avatarLayout2, LinearLayout avatarLayout3,
      LinearLayout avatarLayout4, RoundImageView avatarImage1, RoundImageView avatarImage2,
      RoundImageView avatarImage3, RoundImageView avatarImage4, View lineDivide, TextView dateText,
      TextView nameText1, TextView nameText2, TextView nameText3, TextView nameText4,
      TextView replyCountText, TextView situationText, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayout1 = avatarLayout1;
    this.avatarLayout2 = avatarLayout2;
    this.avatarLayout3 = avatarLayout3;
    this.avatarLayout4 = avatarLayout4;
    this.avatarImage1 = avatarImage1;
    this.avatarImage2 = avatarImage2;
    this.avatarImage3 = avatarImage3;
    this.avatarImage4 = avatarImage4;
    this.lineDivide = lineDivide;
    this.dateText = dateText;
    this.nameText1 = nameText1;
    this.nameText2 = nameText2;
    this.nameText3 = nameText3;
    this.nameText4 = nameText4;
    this.replyCountText = replyCountText;
    this.situationText = situationText;
    this.summaryText = summaryText;
  }

  /**
   * Binds the row to an item or to null; the body that reads the item into the views is left to a
   * subclass.
   */
  public abstract void setViewModel(@Nullable HotQuestionItemVM viewModel);
}
