/*
 * Binds the news list layout. It finds the root and the list view and observes no LiveData.
 * setVariable accepts id 17 and hands the value to setVm, which leaves the state unchanged.
 * executeBindings does nothing but clear the dirty flags, so the binding reports no pending work
 * after a single pass.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.membership.R;

public class MemberActivityNewsListBindingImpl extends MemberActivityNewsListBinding   {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The list view sits at index 1; index 0 is the tagged root.
    sViewsWithIds.put(R.id.member_list_news, 1);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public MemberActivityNewsListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 2 covers the root at index 0 and the list at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MemberActivityNewsListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local field slots, since nothing here is observed.
    super(bindingComponent, root, 0, (IRecyclerView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // No view depends on this bit; it only makes hasPendingBindings true until the next pass
      // clears it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returning true for id 17 tells the caller the variable belongs to this layout, even though
    // no view reads it.
    if (17 == variableId) {
      setVm((com.calvera.membership.ui.activity.news.list.ActivityNewsListVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.calvera.membership.ui.activity.news.list.ActivityNewsListVM vm) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed slots, no field change can require a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock is the whole pass; afterwards hasPendingBindings returns
      // false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
/* flag mapping
    flag 0 (0x1L): vm
  flag mapping end*/
