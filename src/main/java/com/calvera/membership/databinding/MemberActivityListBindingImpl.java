/*
 * Binds the activity list layout. It observes one LiveData, vm.keywordEmpty, and hides mboundView2
 * while that value is true. Clicks on three views are routed through a single callback method.
 * Setters and the observer only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes those bits under the lock, clears them and updates only the views whose masks match.
 * onItemClick reads actions at click time and, by source id, finishes the host activity, clears
 * the search text or reloads page 1.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.click.PositionClickListener;
import app.activity.list.ActivityListCallback;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.membership.R;
import com.calvera.membership.ui.activity.list.ActivityListFragment;
import com.calvera.membership.ui.activity.list.ActivityListVM;

public class MemberActivityListBindingImpl extends MemberActivityListBinding implements PositionClickListener.PositionCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Puts the two views that have ids at indexes 4 and 5 of the bindings array; indexes 0 to 3 hold
   * the tagged views bound below.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.member_edt_search, 4);
    sViewsWithIds.put(R.id.member_list_activity, 5);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final ImageView mboundView1;
  @NonNull
  public final ImageView mboundView2;
  @NonNull
  public final TextView mboundView3;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback26;
  @Nullable
  public final android.view.View.OnClickListener mCallback24;
  @Nullable
  public final android.view.View.OnClickListener mCallback25;

  public MemberActivityListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 6 covers indexes 0 through 5: the root, the three bound views and the two views found
    // by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MemberActivityListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot is used; slot 0 holds the vm.keywordEmpty LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1, (EditText) bindings[4], (IRecyclerView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback26 = new PositionClickListener(this, 3);
    mCallback24 = new PositionClickListener(this, 1);
    mCallback25 = new PositionClickListener(this, 2);
    // Runs after the listeners exist, because the first bind attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs. Bit 0x8 alone matches both masks used in executeBindings (0xb and
      // 0x8), so the next pass both recomputes visibility and attaches the listeners.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any bit counts, including bits executeBindings has not yet taken, so a pending setActions
      // also reports true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 17 and 3 are the ids that setVm and setActions pass to notifyPropertyChanged. Any other id
    // returns false, telling the caller the variable does not belong to this layout.
    if (17 == variableId) {
      setVm((com.calvera.membership.ui.activity.list.ActivityListVM) variable);
    }
    else if (3 == variableId) {
      setActions((com.calvera.membership.ui.activity.list.ActivityListVM.Callback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.calvera.membership.ui.activity.list.ActivityListVM vm) {
    this.vm = vm;
    synchronized (this) {
      // Bit 0x2 is inside mask 0xb, so the next pass rereads keywordEmpty from the new vm and
      // moves the slot 0 observer to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setActions(@Nullable com.calvera.membership.ui.activity.list.ActivityListVM.Callback actions) {
    this.actions = actions;
    synchronized (this) {
      // Bit 0x4 is in no mask of executeBindings. actions is read only when a click arrives, so
      // this rebind changes no view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is observed; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  public final boolean onLoadingChanged(LiveData<Boolean> vmKeywordEmpty, int fieldId) {
    // fieldId 0 means the whole value changed, which is how LiveData updates are reported.
    // Returning true lets the base class schedule a rebind.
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
      // Taking and zeroing the flags in one locked step means a change arriving during the bind
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean vmKeywordEmptyBoolean = false;
    java.lang.Boolean vmKeywordEmptyGetValue = null;
    com.calvera.membership.ui.activity.list.ActivityListVM vm = this.vm;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmKeywordEmpty = null;
    int androidxDatabindingViewDataBindingSafeUnboxVmKeywordEmptyViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0xbL) != 0) {



        // With a null vm the LiveData stays null. Registering null clears slot 0, and the value
        // read below stays null.
        if (vm != null) {
          // read vm.keywordEmpty
          vmKeywordEmpty = vm.keywordEmpty;
        }
        // Registration happens before the value is read, so later changes to this LiveData raise
        // bit 0x1 through onLoadingChanged.
        updateLiveDataRegistration(0, vmKeywordEmpty);


        if (vmKeywordEmpty != null) {
          // read vm.keywordEmpty.getValue()
          vmKeywordEmptyGetValue = vmKeywordEmpty.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.keywordEmpty.getValue())
        vmKeywordEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmKeywordEmptyGetValue);
      if((dirtyFlags & 0xbL) != 0) {
        if(vmKeywordEmptyBoolean) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }


        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.keywordEmpty.getValue()) ? View.GONE : View.VISIBLE
        androidxDatabindingViewDataBindingSafeUnboxVmKeywordEmptyViewGONEViewVISIBLE = ((vmKeywordEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Only a full pass attaches listeners; a later vm or keywordEmpty change leaves them in place.
    if ((dirtyFlags & 0x8L) != 0) {

      this.mboundView1.setOnClickListener(mCallback24);
      this.mboundView2.setOnClickListener(mCallback25);
      this.mboundView3.setOnClickListener(mCallback26);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // The value comes from safeUnbox, which turns null into false. A keywordEmpty of true gives
      // GONE; false or an unset value gives VISIBLE.
      this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmKeywordEmptyViewGONEViewVISIBLE);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // the actions object is the fragment's callback; its handlers act on that fragment
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        com.calvera.membership.ui.activity.list.ActivityListVM.Callback actions = this.actions;
        // A null actions makes the click do nothing.
        if ((actions) != (null)) {
          // The cast requires actions to be an ActivityListCallback; any other Callback throws
          // ClassCastException here.
          ActivityListCallback callback = (ActivityListCallback) actions;
          // The activity is finished only when the fragment allows it and is still attached, since
          // getActivity returns null for a detached fragment.
          if (callback.fragment.canFinish() && callback.fragment.getActivity() != null) {
            callback.fragment.getActivity().finish();
          }
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.calvera.membership.ui.activity.list.ActivityListVM.Callback actions = this.actions;
        // Reaches the search field through the fragment's binding, fetched with accessBinding and
        // cast to MemberActivityListBinding, and empties it.
        if ((actions) != (null)) {
          ((MemberActivityListBinding) ActivityListFragment.accessBinding(((ActivityListCallback) actions).fragment)).searchEdit.setText("");
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.calvera.membership.ui.activity.list.ActivityListVM.Callback actions = this.actions;
        if ((actions) != (null)) {
          // Fetches the fragment's view model and requests page 1 with the fragment's current
          // keyword, so a reload always starts from the first page.
          ActivityListCallback callback = (ActivityListCallback) actions;
          ((ActivityListVM) ActivityListFragment.accessViewModel(callback.fragment)).loadPage(1, callback.fragment.keyword);
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
/* flag mapping
    flag 0 (0x1L): vm.keywordEmpty
    flag 1 (0x2L): vm
    flag 2 (0x4L): actions
    flag 3 (0x8L): null
    flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(vm.keywordEmpty.getValue()) ? View.GONE : View.VISIBLE
    flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(vm.keywordEmpty.getValue()) ? View.GONE : View.VISIBLE
  flag mapping end*/
