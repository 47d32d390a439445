/*
 * Binds the ConfReplaceApplyInfo layout. The constructor maps three views, finding the recycler
 * list by id, and the first executeBindings after invalidateAll attaches one click listener to the
 * apply button. A click goes through ClickListener id 1 into _internalCallbackOnClick, which calls
 * startConfirm on the handler when one is set. Handler changes set bit 0x2 and view-model changes
 * set 0x1, but executeBindings acts only on the 0x4 bit that invalidateAll sets.
 */
package com.calvera.conference.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.conference.R;
import com.calvera.conference.generated.callback.ClickListener;
import com.calvera.conference.ui.ConfReplaceApplyInfoActivity;
import com.calvera.conference.ui.vm.ActivityConfReplaceApplyInfoVM;

public class ConfActivityReplaceApplyInfoBindingImpl extends ConfActivityReplaceApplyInfoBinding implements ClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The list takes slot 2 of the three-slot array; the root (slot 0) and the apply button (slot
    // 1) are found by binding tag.
    sViewsWithIds.put(R.id.recycler_conf_replace_list, 2);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView applyButton;
  @Nullable
  public final View.OnClickListener applyCallback;

  public long mDirtyFlags = -1L;

  public ConfActivityReplaceApplyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ConfActivityReplaceApplyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, numbered 0, which onFieldChange sends to onChangeVm.
    super(bindingComponent, root, 1
        , (IRecyclerView) bindings[2]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.applyButton = (TextView) bindings[1];
    this.applyButton.setTag(null);

    setRootTag(root);
    // listeners
    applyCallback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void setHandler(@Nullable ActivityConfReplaceApplyInfoVM.Callback Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x4 alone, the only bit that executeBindings tests, so a full rebind is the one
      // path that sets the listener.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm(fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 and 3 are the ids mapped to the view model and handler setters; any other id returns
    // false.
    if (17 == variableId) {
      setVm((ActivityConfReplaceApplyInfoVM) variable);
    }
    else if (3 == variableId) {
      setHandler((ActivityConfReplaceApplyInfoVM.Callback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable ActivityConfReplaceApplyInfoVM Vm) {
  }

  public final boolean onChangeVm(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener object never changes, so it is attached once on each full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
      this.applyButton.setOnClickListener(applyCallback);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // Handler != null
    boolean HandlerJavaLangObjectNull = false;
    // Handler
    ActivityConfReplaceApplyInfoVM.Callback Handler = mHandler;

    // mHandler is read once into a local, so a concurrent setHandler cannot clear it between the
    // check and the call. sourceId is not read, because only one callback exists. The handler must
    // be a ConfReplaceApplyInfoActivity.ClickHandler, or the cast throws.
    HandlerJavaLangObjectNull = (Handler) != (null);
    if (HandlerJavaLangObjectNull) {


      ((ConfReplaceApplyInfoActivity.ClickHandler) Handler).startConfirm();
    }
  }
}
