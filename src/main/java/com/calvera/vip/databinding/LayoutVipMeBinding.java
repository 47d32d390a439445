/*
 * Declares the view fields and bindable variables for a VIP member screen layout, and leaves the
 * setters to a subclass that rebinds the views when a presenter or view model is assigned. The
 * constructor stores the renew button and the list from views that the subclass has already
 * located.
 */
package com.calvera.vip.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vip.bridge.VipMePresenter;

import com.calvera.vip.vm.VipMeVM;

public abstract class LayoutVipMeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRenew;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public VipMePresenter mPresenter;

  @Bindable
  public VipMeVM mViewModel;

  public LayoutVipMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRenew, RecyclerView recyclerView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRenew = btnRenew;
    this.recyclerView = recyclerView;
  }

  public abstract void setPresenter(@Nullable VipMePresenter presenter);

  public abstract void setViewModel(@Nullable VipMeVM viewModel);
}
