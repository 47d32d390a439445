/*
 * Declares the bindable handler and the recycler list for the ConfReplaceApplyInfo layout, and
 * leaves the setters and the dirty-flag handling to a subclass.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.conference.ui.vm.ActivityConfReplaceApplyInfoVM;

public abstract class ConfActivityReplaceApplyInfoBinding extends ViewDataBinding {

  /**
   * Assigned by the subclass's setHandler and read when the apply button is clicked.
   */
  @Bindable
  public ActivityConfReplaceApplyInfoVM.Callback mHandler;

  @NonNull
  public final IRecyclerView recyclerList;

  public ConfActivityReplaceApplyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IRecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    // The list is found by id, so the subclass passes it in from its mapped bindings.
    this.recyclerList = recyclerList;
  }

  public abstract void setHandler(@Nullable ActivityConfReplaceApplyInfoVM.Callback handler);

  public abstract void setVm(@Nullable ActivityConfReplaceApplyInfoVM vm);

}
