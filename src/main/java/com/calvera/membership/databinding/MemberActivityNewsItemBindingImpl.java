/*
 * Binds one news item row. It observes three LiveData values of the item's view model in slots 0
 * to 2. textTitle shows vm.content, textSubtitle shows vm.publishDate, and textAction is shown
 * only while vm.deleteable is true. Changes only set bits in mDirtyFlags. executeBindings consumes
 * them under the lock and, for each value, rereads and rebinds just the views whose mask matches.
 * A click on textAction passes the row's current vm to actions.onDelete.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.MutableLiveData;

import app.ui.click.PositionClickListener;

import com.calvera.membership.R;

public class MemberActivityNewsItemBindingImpl extends MemberActivityNewsItemBinding implements PositionClickListener.PositionCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the grid has an id and sits at index 4; indexes 0 to 3 are the tagged root, title,
    // subtitle and action views.
    sViewsWithIds.put(R.id.member_grid_news_images, 4);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback18;

  public MemberActivityNewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MemberActivityNewsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indexes map as 3 to textAction, 2 to textSubtitle and 1 to textTitle. Three local field
    // slots are used: content, deleteable and publishDate.
    super(bindingComponent, root, 3, (GridLayout) bindings[4], (TextView) bindings[3],
        (TextView) bindings[2]
        , (TextView) bindings[1]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // These three views come from the superclass fields, so their tags are cleared through them.
    this.textAction.setTag(null);
    this.textSubtitle.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback18 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x20 is part of every mask used in executeBindings (0x2f, 0x29, 0x2a, 0x2c and 0x20),
      // so a full pass reads all three values and attaches the listener.
      mDirtyFlags = 0x20L;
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
    if (17 == variableId) {
      setVm((com.calvera.membership.ui.activity.news.list.ActivityNewsItemVM) variable);
    }
    else if (3 == variableId) {
      setActions((com.calvera.membership.ui.activity.news.list.ActivityNewsItemVM.DeleteListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.calvera.membership.ui.activity.news.list.ActivityNewsItemVM vm) {
    this.vm = vm;
    synchronized (this) {
      // Bit 0x8 is inside masks 0x29, 0x2a and 0x2c, so a new vm rereads and re-registers all
      // three LiveData values.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setActions(@Nullable com.calvera.membership.ui.activity.news.list.ActivityNewsItemVM.DeleteListener actions) {
    this.actions = actions;
    synchronized (this) {
      // Bit 0x10 is in no mask; onItemClick reads actions only when the row is clicked.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers here must match those passed to updateLiveDataRegistration: 0 for content,
    // 1 for deleteable and 2 for publishDate.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  public final boolean onTitleChanged(MutableLiveData<String> vmTitle, int fieldId) {
    // Raises bit 0x1, which only mask 0x29 contains, so only textTitle is rebound.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onVisibleChanged(MutableLiveData<Boolean> vmDeleteable, int fieldId) {
    // Raises bit 0x2, which only mask 0x2a contains, so only the visibility of textAction is
    // recomputed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onSubtitleChanged(MutableLiveData<String> vmPublishDate, int fieldId) {
    // Raises bit 0x4, which only mask 0x2c contains, so only textSubtitle is rebound.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock keeps changes made during the bind for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmTitleGetValue = null;
    java.lang.Boolean vmDeleteableGetValue = null;
    com.calvera.membership.ui.activity.news.list.ActivityNewsItemVM vm = this.vm;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeleteable = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmDeleteableGetValue = false;
    java.lang.String vmPublishDateGetValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxVmDeleteableGetValueViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmPublishDate = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;

    if ((dirtyFlags & 0x2fL) != 0) {

        if ((dirtyFlags & 0x29L) != 0) {

                // The title value is read from vm.content; with a null vm the slot 0 registration
                // is cleared and textTitle gets null.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.content;
                }
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.deleteable
                    vmDeleteable = vm.deleteable;
                }
                // Registering before reading means later deleteable changes raise bit 0x2 through
                // onVisibleChanged.
                updateLiveDataRegistration(1, vmDeleteable);


                if (vmDeleteable != null) {
                    // read vm.deleteable.getValue()
                    vmDeleteableGetValue = vmDeleteable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.deleteable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmDeleteableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmDeleteableGetValue);
          if((dirtyFlags & 0x2aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmDeleteableGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
          }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.deleteable.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxVmDeleteableGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmDeleteableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.publishDate
                    vmPublishDate = vm.publishDate;
                }
                updateLiveDataRegistration(2, vmPublishDate);


                if (vmPublishDate != null) {
                    // read vm.publishDate.getValue()
                    vmPublishDateGetValue = vmPublishDate.getValue();
                }
        }
    }
    // Only a full pass attaches the click listener to textAction; later passes leave it as is.
    if ((dirtyFlags & 0x20L) != 0) {

      this.textAction.setOnClickListener(mCallback18);
    }
    if ((dirtyFlags & 0x2aL) != 0) {

      this.textAction.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmDeleteableGetValueViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x2cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, vmPublishDateGetValue);
    }
    if ((dirtyFlags & 0x29L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, vmTitleGetValue);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // actions != null
    boolean actionsJavaLangObjectNull = false;
    // vm
    com.calvera.membership.ui.activity.news.list.ActivityNewsItemVM vm = this.vm;
    // actions
    com.calvera.membership.ui.activity.news.list.ActivityNewsItemVM.DeleteListener actions = this.actions;


    // The vm passed to onDelete is the one held at click time, which may be null if none was set;
    // a null actions ignores the click.
    actionsJavaLangObjectNull = (actions) != (null);
    if (actionsJavaLangObjectNull) {




        actions.onDelete(vm);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
/* flag mapping
    flag 0 (0x1L): vm.title
    flag 1 (0x2L): vm.deleteable
    flag 2 (0x4L): vm.publishDate
    flag 3 (0x8L): vm
    flag 4 (0x10L): actions
    flag 5 (0x20L): null
    flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vm.deleteable.getValue()) ? View.VISIBLE : View.GONE
    flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vm.deleteable.getValue()) ? View.VISIBLE : View.GONE
  flag mapping end*/
