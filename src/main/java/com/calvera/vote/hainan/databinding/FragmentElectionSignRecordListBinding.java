/*
 * Abstract binding for the sign-record list layout, exposing its SmartRefreshLayout and
 * RecyclerView as final fields and leaving the view-model setter to the concrete class.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.vote.hainan.fragment.signrecord.VoteSignRecordListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentElectionSignRecordListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentElectionSignRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The concrete class accepts the model without storing it.
   */
  public abstract void setViewModel(@Nullable VoteSignRecordListVM viewModel);

}
