/*
 * Binds the news-adding layout. mboundView1 shows the value of vm.title and is hidden while that
 * value is null. mboundView2 shows the value of vm.submitText and submits on click. The two
 * LiveData values are observed in slots 0 and 1. Setters and observers only set bits in
 * mDirtyFlags; executeBindings consumes them under the lock and refreshes each view only when its
 * mask matches. The single click listener reads actions at click time and calls onSubmit when it
 * is set.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.MutableLiveData;

import app.ui.click.PositionClickListener;

import com.calvera.membership.R;

public class MemberActivityNewsAddBindingImpl extends MemberActivityNewsAddBinding implements PositionClickListener.PositionCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The content field and the image grid get indexes 3 and 4; indexes 0 to 2 hold the tagged root
   * and the two text views.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.member_edt_news_add_content, 3);
    sViewsWithIds.put(R.id.member_grid_news_images, 4);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final TextView mboundView1;
  @NonNull
  public final TextView mboundView2;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback9;

  public MemberActivityNewsAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 5 covers indexes 0 through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MemberActivityNewsAddBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local field slots: slot 0 for vm.submitText and slot 1 for vm.title.
    super(bindingComponent, root, 2, (EditText) bindings[3], (GridLayout) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback9 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x10 is inside masks 0x17, 0x16, 0x15 and 0x10, so one full pass reads both values and
      // attaches the listener.
      mDirtyFlags = 0x10L;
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
      setVm((com.calvera.membership.ui.activity.news.add.ActivityNewsAddVM) variable);
    }
    else if (3 == variableId) {
      setActions((com.calvera.membership.ui.activity.news.add.ActivityNewsAddVM.SubmitListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.calvera.membership.ui.activity.news.add.ActivityNewsAddVM vm) {
    this.vm = vm;
    synchronized (this) {
      // Bit 0x4 is inside both 0x15 and 0x16, so a new vm rereads and re-registers both LiveData
      // values.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setActions(@Nullable com.calvera.membership.ui.activity.news.add.ActivityNewsAddVM.SubmitListener actions) {
    this.actions = actions;
    synchronized (this) {
      // Bit 0x8 is in no mask of executeBindings, because actions is read only on click.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 goes to onHintChanged and slot 1 to onTitleChanged; the slot numbers must match those
    // used in updateLiveDataRegistration.
    switch (localFieldId) {
      case 0 :
        return onHintChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  public final boolean onHintChanged(MutableLiveData<String> vmHint, int fieldId) {
    // fieldId 0 marks a whole-value change of the LiveData; it raises bit 0x1 so only the
    // mboundView2 text is rebound.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onTitleChanged(MutableLiveData<String> vmTitle, int fieldId) {
    // Raises bit 0x2, which falls only in mask 0x16, so only mboundView1's text and visibility are
    // rebound.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together keeps any change that lands during binding for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmTitleGetValue = null;
    com.calvera.membership.ui.activity.news.add.ActivityNewsAddVM vm = this.vm;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmHint = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
    boolean vmTitleGetValueJavaLangObjectNull = false;
    java.lang.String vmHintGetValue = null;
    int vmTitleGetValueJavaLangObjectNullViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x17L) != 0) {


        // A change to the title alone (bit 0x2) skips this block, so the submitText value stays
        // null here; the matching 0x15 check below then also skips mboundView2, and its text is
        // left untouched.
        if((dirtyFlags & 0x15L) != 0) {
            if(vm != null) {
                // read vm.hint
                vmHint = vm.submitText;
            }
            // Registering a null LiveData, when vm is null, clears slot 0.
            updateLiveDataRegistration(0, vmHint);

            if (vmHint != null) {
                // read vm.hint.getValue()
                vmHintGetValue = vmHint.getValue();
            }
        }
        // A null title value sets the visibility to GONE; for example, a title of "Event" is shown
        // and made VISIBLE, while null sets both the text and the visibility.
        if((dirtyFlags & 0x16L) != 0) {
            if(vm != null) {
                // read vm.title
                vmTitle = vm.title;
            }
            updateLiveDataRegistration(1, vmTitle);

            if (vmTitle != null) {
                // read vm.title.getValue()
                vmTitleGetValue = vmTitle.getValue();
            }


            // read vm.title.getValue() == null
            vmTitleGetValueJavaLangObjectNull = (vmTitleGetValue) == (null);
          if((dirtyFlags & 0x16L) != 0) {
            if(vmTitleGetValueJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
          }


            // read vm.title.getValue() == null ? View.GONE : View.VISIBLE
            vmTitleGetValueJavaLangObjectNullViewGONEViewVISIBLE = ((vmTitleGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    if ((dirtyFlags & 0x16L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleGetValue);
      this.mboundView1.setVisibility(vmTitleGetValueJavaLangObjectNullViewGONEViewVISIBLE);
    }
    // Attaching the listener only on a full pass is enough, since mCallback9 never changes.
    if ((dirtyFlags & 0x10L) != 0) {

      this.mboundView2.setOnClickListener(mCallback9);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmHintGetValue);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // actions != null
    boolean actionsJavaLangObjectNull = false;
    // actions
    com.calvera.membership.ui.activity.news.add.ActivityNewsAddVM.SubmitListener actions = this.actions;


    // The null check runs on the local copy, so the listener tested is the same one called; a null
    // actions ignores the click.
    actionsJavaLangObjectNull = (actions) != (null);
    if (actionsJavaLangObjectNull) {


      actions.onSubmit();
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
/* flag mapping
    flag 0 (0x1L): vm.hint
    flag 1 (0x2L): vm.title
    flag 2 (0x4L): vm
    flag 3 (0x8L): actions
    flag 4 (0x10L): null
    flag 5 (0x20L): vm.title.getValue() == null ? View.GONE : View.VISIBLE
    flag 6 (0x40L): vm.title.getValue() == null ? View.GONE : View.VISIBLE
  flag mapping end*/
