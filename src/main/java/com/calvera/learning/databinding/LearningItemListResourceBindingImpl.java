/*
 * Fills one resource row from a LearningResourceVM and turns a tap on the row into opening
 * LearningPlayActivity. Each setter or LiveData change ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then swaps the flags for zero under the lock, re-reads and re-registers
 * only the LiveData whose bits are set, and writes the matching views. Slots 0 to 7 tie each
 * LiveData registration to its handler in onFieldChange. The click path copies the current handler
 * and view model, checks course expiry, checkApplyAllowed and the resource status, and only then
 * starts the play screen.
 */
package com.calvera.learning.databinding;

import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.core.base.util.json.JsonUtils;
import app.position.click.PositionClickListener;
import app.learning.detail.ui.LearningResourceVM;

import com.calvera.learning.R;
import com.calvera.learning.model.entity.LearningResource;
import com.calvera.learning.mvvm.learning.detail.LearningDetailFragment;
import com.calvera.learning.mvvm.learning.detail.LearningDetailVM;
import com.calvera.learning.ui.LearningPlayActivity;

/**
 * Binds one resource row; the whole row acts as a single click target that routes through
 * onPositionClick with position 1.
 */
public class LearningItemListResourceBindingImpl extends LearningItemListResourceBinding implements PositionClickListener.PositionClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Binding-array slots for the four views that have ids but no expressions; they take indices 9
   * to 12, after the tagged views at 0 to 8.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.learning_ll_item_head, 9);
    sViewsWithIds.put(R.id.tv_resource_watch, 10);
    sViewsWithIds.put(R.id.view_triangle, 11);
    sViewsWithIds.put(R.id.learning_ll_item_state, 12);
  }
  // views
  @NonNull
  public final LinearLayout itemLayout;
  /**
   * Created once in the constructor with position 1 and attached to itemLayout only in a pass
   * where bit 0x400 is set.
   */
  @Nullable
  public final View.OnClickListener mCallback1;
  // dirty flags: bits 0x1-0x80 live data of the view model, 0x100 view model, 0x200 click handler, 0x400 initial binding
  public long mDirtyFlags = -1L;

  public LearningItemListResourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated root and fills a 13-slot array, using view tags for slots 0
    // to 8 and sViewsWithIds for 9 to 12. The private constructor then casts each slot to its view
    // type, so the layout must keep these types at these slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LearningItemListResourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the local field count: one observer slot per LiveData handled in onFieldChange.
    super(bindingComponent, root, 8
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[10]
        , (View) bindings[11]
        );
    // The tags were only needed to locate views during mapBindings, so they are cleared here.
    this.statusIcon.setTag(null);
    this.itemLayout = (LinearLayout) bindings[0];
    this.itemLayout.setTag(null);
    this.nameText.setTag(null);
    this.timeText.setTag(null);
    this.subtitleText.setTag(null);
    this.statusText.setTag(null);
    this.durationText.setTag(null);
    this.progressText.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment rather than an OR, so only the initial bit 0x400 remains. Every
        // mask in executeBindings includes that bit, so the next pass refreshes all views and
        // attaches the row listener.
        mDirtyFlags = 1024L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 and 3 are the ids that setViewModel and setClickHandler pass to notifyPropertyChanged.
    // Any other id is left alone and reported as false.
    if (17 == variableId) {
      setViewModel((LearningResourceVM) variable);
    }
    else if (3 == variableId) {
      setClickHandler((LearningResourceVM.ItemCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LearningResourceVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // 0x100 is part of every LiveData mask in executeBindings, so a new view model makes the
        // next pass re-read and re-register all eight LiveData fields.
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setClickHandler(@Nullable LearningResourceVM.ItemCallback clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized(this) {
        // No mask in executeBindings tests 0x200. This bit only keeps hasPendingBindings true
        // until the next pass clears it; the handler itself is read at click time.
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Returning
    // true means a dirty bit was set and a rebind is due.
    switch (localFieldId) {
        case 0 :
            return onChangeDurationData(fieldId);
        case 1 :
            return onChangeCountData(fieldId);
        case 2 :
            return onChangeStatusIconData(fieldId);
        case 3 :
            return onChangeSubtitleData(fieldId);
        case 4 :
            return onChangeProgressData(fieldId);
        case 5 :
            return onChangeTimeData(fieldId);
        case 6 :
            return onChangeStatusTextData(fieldId);
        case 7 :
            return onChangeNameData(fieldId);
    }
    return false;
  }
  /**
   * Each onChange handler here sets the bit of its own slot, from 0x1 for slot 0 up to 0x80 for
   * slot 7. It does so under the same lock executeBindings uses to take the flags.
   */
  public final boolean onChangeDurationData(int fieldId) {
    // Only fieldId 0 counts as a change; any other id leaves the flags untouched and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeCountData(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeStatusIconData(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeSubtitleData(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeProgressData(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeTimeData(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeStatusTextData(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeNameData(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
          return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock. Changes that arrive while views are being
    // written therefore set fresh bits and cause another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    LiveData<String> viewModelDurationData = null;
    LiveData<String> viewModelCountData = null;
    LiveData<Integer> viewModelStatusIconData = null;
    LiveData<String> viewModelSubtitleData = null;
    LiveData<String> viewModelProgressData = null;
    LiveData<String> viewModelTimeData = null;
    LiveData<String> viewModelStatusTextData = null;
    LiveData<String> viewModelNameData = null;
    String stringValueOfViewModelDurationDataGet = null;
    String stringValueOfViewModelCountDataGet = null;
    int safeUnboxViewModelStatusIconData = 0;
    String stringValueOfViewModelSubtitleDataGet = null;
    String stringValueOfViewModelProgressData = null;
    String stringValueOfViewModelTimeDataGet = null;
    String stringValueOfViewModelStatusTextDataGet = null;
    String stringValueOfViewModelNameDataGet = null;
    // The field is read once, so every LiveData below comes from the same view model even if
    // setViewModel runs meanwhile.
    LearningResourceVM viewModel = mViewModel;

    // 0x5ff is the union of every LiveData mask, so a pass with only 0x200 set skips all reads.
    if ((dirtyFlags & 0x5ffL) != 0) {

        // Each mask is the slot bit plus 0x100 and 0x400. For example, a change in title sets
        // 0x80, which matches only 0x580 here and at the nameText write, so only that text view is
        // updated.
        if ((dirtyFlags & 0x501L) != 0) {
            if (viewModel != null) {
                viewModelDurationData = viewModel.durationText;
            }
            // Called even when the view model is null, so slot 0 stops observing the previous
            // LiveData and follows whichever instance is current.
            updateLiveDataRegistration(0, viewModelDurationData);

            if (viewModelDurationData != null) {
                // A LiveData with no value yet yields null, which is written to the view as is.
                stringValueOfViewModelDurationDataGet = viewModelDurationData.getValue();
            }
        }
        if ((dirtyFlags & 0x502L) != 0) {
            if (viewModel != null) {
                viewModelCountData = viewModel.sizeText;
            }
            updateLiveDataRegistration(1, viewModelCountData);

            if (viewModelCountData != null) {
                stringValueOfViewModelCountDataGet = viewModelCountData.getValue();
            }
        }
        if ((dirtyFlags & 0x504L) != 0) {
            if (viewModel != null) {
                viewModelStatusIconData = viewModel.iconRes;
            }
            updateLiveDataRegistration(2, viewModelStatusIconData);

            // safeUnbox turns a missing view model, LiveData or value into 0, which is then passed
            // to setImageResource.
            safeUnboxViewModelStatusIconData = ViewDataBinding.safeUnbox(viewModelStatusIconData != null ? viewModelStatusIconData.getValue() : null);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            if (viewModel != null) {
                viewModelSubtitleData = viewModel.authorName;
            }
            updateLiveDataRegistration(3, viewModelSubtitleData);

            if (viewModelSubtitleData != null) {
                stringValueOfViewModelSubtitleDataGet = viewModelSubtitleData.getValue();
            }
        }
        if ((dirtyFlags & 0x510L) != 0) {
            if (viewModel != null) {
                viewModelProgressData = viewModel.badgeText;
            }
            updateLiveDataRegistration(4, viewModelProgressData);

            if (viewModelProgressData != null) {
                stringValueOfViewModelProgressData = viewModelProgressData.getValue();
            }
        }
        if ((dirtyFlags & 0x520L) != 0) {
            if (viewModel != null) {
                viewModelTimeData = viewModel.createTime;
            }
            updateLiveDataRegistration(5, viewModelTimeData);

            if (viewModelTimeData != null) {
                stringValueOfViewModelTimeDataGet = viewModelTimeData.getValue();
            }
        }
        if ((dirtyFlags & 0x540L) != 0) {
            if (viewModel != null) {
                viewModelStatusTextData = viewModel.statusText;
            }
            updateLiveDataRegistration(6, viewModelStatusTextData);

            if (viewModelStatusTextData != null) {
                stringValueOfViewModelStatusTextDataGet = viewModelStatusTextData.getValue();
            }
        }
        if ((dirtyFlags & 0x580L) != 0) {
            if (viewModel != null) {
                viewModelNameData = viewModel.title;
            }
            updateLiveDataRegistration(7, viewModelNameData);

            if (viewModelNameData != null) {
                stringValueOfViewModelNameDataGet = viewModelNameData.getValue();
            }
        }
    }
    // View writes use the same masks as the reads above, so each view is written only in a pass
    // where its value was just computed.
    if ((dirtyFlags & 0x504L) != 0) {
        this.statusIcon.setImageResource(safeUnboxViewModelStatusIconData);
    }
    if ((dirtyFlags & 0x400L) != 0) {
        // Bit 0x400 comes from invalidateAll, so the listener is attached on the first pass and
        // after any full invalidation, not on ordinary data changes.
        this.itemLayout.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x580L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, stringValueOfViewModelNameDataGet);
    }
    if ((dirtyFlags & 0x520L) != 0) {
        TextViewBindingAdapter.setText(this.timeText, stringValueOfViewModelTimeDataGet);
    }
    if ((dirtyFlags & 0x508L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, stringValueOfViewModelSubtitleDataGet);
    }
    if ((dirtyFlags & 0x540L) != 0) {
        TextViewBindingAdapter.setText(this.statusText, stringValueOfViewModelStatusTextDataGet);
    }
    if ((dirtyFlags & 0x501L) != 0) {
        TextViewBindingAdapter.setText(this.durationText, stringValueOfViewModelDurationDataGet);
    }
    if ((dirtyFlags & 0x510L) != 0) {
        TextViewBindingAdapter.setText(this.progressText, stringValueOfViewModelProgressData);
    }
    if ((dirtyFlags & 0x502L) != 0) {
        TextViewBindingAdapter.setText(this.countText, stringValueOfViewModelCountDataGet);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onPositionClick(int position, View view) {
    // localize variables for thread safety
    LearningResourceVM viewModel = mViewModel;
    // Both fields are copied once, so the checks below see one consistent handler and view model.
    LearningResourceVM.ItemCallback clickHandler = mClickHandler;

    if (clickHandler != null) {
        // The cast assumes the handler is always a LearningDetailFragment.ClickHandler;
        // any other ClickHandler throws ClassCastException.
        LearningDetailFragment.ClickHandler handler = (LearningDetailFragment.ClickHandler) clickHandler;
        // An expired course is checked first and blocks play even when checkApplyAllowed would allow it.
        if (handler.fragment.viewModel.isFinished()) {
            // Shows a fixed message and stops; a finished course opens nothing.
            handler.fragment.showToast("\u8bfe\u7a0b\u8fc7\u671f");
        } else if (LearningDetailFragment.checkApplyAllowed(handler.fragment)) {
            // Reached only when checkApplyAllowed returned true; from here the row's own resource
            // decides the outcome.
            LearningResource resource = viewModel.resource;
            String resourceStatus = resource.getResourceStatus();
            // only open or limited resources can be played
            if (!TextUtils.equals(resourceStatus, "open") && !TextUtils.equals(resourceStatus, "limit")) {
                // Any other status, including null, shows a message and starts nothing.
                handler.fragment.showToast("\u8bf7\u5148\u5b66\u4e60\u4e0a\u4e00\u8bfe");
            } else {
                // The resource is given the detail view model's learning before it is serialized,
                // so the play screen receives it inside the JSON. This changes the shared resource
                // object in place.
                if (resource.getLearning() == null) {
                    resource.setLearning(((LearningDetailVM) handler.fragment.viewModel).getLearning());
                }
                Intent intent = new Intent(handler.fragment.getContext(), LearningPlayActivity.class);
                // The play screen gets the resource as a JSON string under the key
                // learning_resource_data, so both sides must use that key.
                intent.putExtra("learning_resource_data", JsonUtils.toJson(resource));
                // The result comes back to the fragment with request code 43690.
                handler.fragment.startActivityForResult(intent, 43690);
            }
        }
    }
  }
}
