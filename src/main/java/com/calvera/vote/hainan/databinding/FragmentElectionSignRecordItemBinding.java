/*
 * Abstract binding for one sign-record list row, holding the title, unit, gender and user-name
 * text views, the round avatar image and the bindable view model that the concrete class reads.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.vote.hainan.fragment.signrecord.VoteSignRecordItemVM;

public abstract class FragmentElectionSignRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleNameText;

  @NonNull
  public final TextView unitNameText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final RoundImageView avatarImage;

  /**
   * Set through setViewModel in the concrete class, which also marks the binding dirty and
   * notifies listeners.
   */
  @Bindable
  public VoteSignRecordItemVM mViewModel;

  public FragmentElectionSignRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleNameText, TextView unitNameText, TextView genderText,
      TextView userNameText, RoundImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleNameText = titleNameText;
    this.unitNameText = unitNameText;
    this.genderText = genderText;
    this.userNameText = userNameText;
    this.avatarImage = avatarImage;
  }

  public abstract void setViewModel(@Nullable VoteSignRecordItemVM viewModel);
}
