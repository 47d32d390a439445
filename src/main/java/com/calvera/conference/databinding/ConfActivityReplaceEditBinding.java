/*
 * Declares the bindable handler and item for the ConfReplaceEdit layout. It has no views found by
 * id, so the constructor only forwards the observable slot count.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.conference.ui.vm.ActivityReplaceApplyPersonVM;
import com.calvera.conference.ui.vm.ItemReplaceApplyPersonVM;

public abstract class ConfActivityReplaceEditBinding extends ViewDataBinding {

  @Bindable
  public ActivityReplaceApplyPersonVM.Callback mHandler;
  /**
   * Assigned through setItem, which a subclass supplies; there is no matching field for the view
   * model that setVm receives.
   */
  @Bindable
  public ItemReplaceApplyPersonVM mItem;

  public ConfActivityReplaceEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable ActivityReplaceApplyPersonVM.Callback handler);

  public abstract void setVm(@Nullable ActivityReplaceApplyPersonVM vm);

  public abstract void setItem(@Nullable ItemReplaceApplyPersonVM item);
}
