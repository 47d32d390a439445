/*
 * Abstract binding for the sign-record container layout that keeps its tab strip and view pager as
 * final fields and leaves the view-model setter to the concrete class.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calvera.vote.hainan.fragment.signrecordcontainer.VoteSignRecordContainerVM;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentElectionSignRecordContainerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public FragmentElectionSignRecordContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout voteSignRecordContainerApplayout, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The concrete class accepts the model without storing it.
   */
  public abstract void setViewModel(@Nullable VoteSignRecordContainerVM viewModel);

}
