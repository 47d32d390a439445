/*
 * Declares the typed view handles and the bindable view-model slot for one main-screen entry row.
 * Callers reach the icon and row layout without view lookups and hand a MemberMainItemVM to the
 * binding through setViewModel, whose body a concrete subclass supplies.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.membership.ui.main.MemberMainItemVM;

public abstract class MemberMainItemEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView entryIcon;

  @NonNull
  public final RelativeLayout entryLayout;

  @Bindable
  public MemberMainItemVM mViewModel;

  public MemberMainItemEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView entryIcon, LinearLayout memberMainEntryContainer,
      RelativeLayout memberRlMainEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entryIcon = entryIcon;
    // entryLayout receives the argument named memberRlMainEntry; views are matched by argument
    // position, not by name.
    this.entryLayout = memberRlMainEntry;
  }

  public abstract void setViewModel(@Nullable MemberMainItemVM viewModel);
}
