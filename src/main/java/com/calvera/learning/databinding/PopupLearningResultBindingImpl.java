/*
 * Styles a learning result popup from four values and routes taps on three of its texts back to a
 * DialogContinueCallback. Each setter stores its value, ORs its dirty bit and requests a rebind.
 * executeBindings takes the flags, derives colors, drawables, result text and visibilities from
 * mSuccess and mCount, and writes only the views whose inputs changed. Nothing is observed, so the
 * popup changes only through the setters or invalidateAll. Taps go through onPositionClick, where
 * positions 1 and 3 continue, and position 2 dismisses the dialog and restarts playback.
 */
package com.calvera.learning.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.position.click.PositionClickListener;
import app.learning.popup.LearningResultPopup;
import learning.video.question.DialogContinueCallback;
import learning.video.question.LearningVideoPresenter;

import com.calvera.learning.R;

/**
 * {@link LearningResultPopup}
 */
public class PopupLearningResultBindingImpl extends PopupLearningResultBinding implements PositionClickListener.PositionClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id map, mapBindings finds all eleven views by their binding tags, in slots 0 to 10.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ScrollView rootScroll;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final TextView confirmText;

  @Nullable
  public final View.OnClickListener mCallback4;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout actionPanel;

  @NonNull
  public final TextView dismissText;

  @Nullable
  public final View.OnClickListener mCallback5;

  @Nullable
  public final View.OnClickListener mCallback6;

  // dirty flags: 0x1 count, 0x2 result handler, 0x4 message, 0x8 success, 0x10 initial binding
  public long mDirtyFlags = -1L;

  public PopupLearningResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private PopupLearningResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: the popup observes no LiveData, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    this.rootScroll = (ScrollView) bindings[0];
    this.rootScroll.setTag(null);
    this.resultContainer = (LinearLayout) bindings[1];
    this.resultContainer.setTag(null);
    this.confirmText = (TextView) bindings[10];
    this.confirmText.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.resultIcon = (ImageView) bindings[4];
    this.resultIcon.setTag(null);
    this.resultText = (TextView) bindings[5];
    this.resultText.setTag(null);
    this.actionText = (TextView) bindings[7];
    this.actionText.setTag(null);
    this.actionPanel = (LinearLayout) bindings[8];
    this.actionPanel.setTag(null);
    this.dismissText = (TextView) bindings[9];
    this.dismissText.setTag(null);
    this.hintText.setTag(null);
    this.contentText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new PositionClickListener(this, 2);
    mCallback6 = new PositionClickListener(this, 3);
    mCallback4 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the initial bit 0x10 is kept. It is in every mask of executeBindings, so the next
        // pass restyles the popup, sets the message and attaches all three listeners.
        mDirtyFlags = 0x10L;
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
    if (77 == variableId) {
      // The value is unboxed here and for id 76, so passing null for either id throws
      // NullPointerException.
      setCount((int) variable);
    }
    else if (3 == variableId) {
      setResultHandler((LearningResultPopup.ResultCallback) variable);
    }
    else if (78 == variableId) {
      setMessage((String) variable);
    }
    else if (76 == variableId) {
      setSuccess((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCount(int count) {
    this.mCount = count;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }
  @Override
  public void setResultHandler(@Nullable LearningResultPopup.ResultCallback resultHandler) {
    this.mResultHandler = resultHandler;
    synchronized(this) {
        // No mask in executeBindings tests 0x2; the handler is read only when a tap arrives.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setMessage(@Nullable String message) {
    this.mMessage = message;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  @Override
  public void setSuccess(boolean success) {
    this.mSuccess = success;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    // The values are read once into locals, so the whole pass works from one consistent set.
    int count = mCount;
    String message = mMessage;
    boolean success = mSuccess;
    int hintVisibility = 0;
    int contentTextColor = 0;
    int titleTextColor = 0;
    String resultString = null;
    Drawable containerBackground = null;
    Drawable resultDrawable = null;

    // 0x19 covers count, success and the initial bit, which are the inputs of the visibility
    // choice. 0x18 covers only success and the initial bit, which are the inputs of the styling.
    if ((dirtyFlags & 0x19L) != 0) {
        if ((dirtyFlags & 0x18L) != 0) {
            if (success) {
                dirtyFlags |= 0x40L | 0x100L | 0x1000L | 0x4000L | 0x10000L | 0x400000L;
            } else {
                dirtyFlags |= 0x20L | 0x80L | 0x800L | 0x2000L | 0x8000L | 0x200000L;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (success) {
                // In the else branch, 0x20000 marks a failed result for the showAction test below.
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Success hides the hint and failure shows it. Colors and drawables are resolved from
            // resources on every pass that touches success.
            hintVisibility = success ? View.GONE : View.VISIBLE;
            resultDrawable = getDrawableFromResource(resultIcon,
                    success ? R.drawable.ic_learning_result_success : R.drawable.ic_learning_result_failure);
            contentTextColor = getColorFromResource(contentText,
                    success ? R.color.text_learning_result_success : R.color.text_global_content);
            titleTextColor = getColorFromResource(titleText,
                    success ? R.color.text_learning_result_success : R.color.text_global_content);
            containerBackground = success ? getDrawableFromResource(resultContainer, R.drawable.bg_learning_result_success)
                    : getDrawableFromResource(resultContainer, R.drawable.bg_learning_result_failure);
            resultString = this.resultText.getResources()
                    .getString(success ? R.string.text_learning_result_success : R.string.text_learning_result_failure);
        }
    }

    // the action button shows on success or when the count is zero
    boolean showAction = (dirtyFlags & 0x20000L) != 0 && count == 0;
    // Example: success false with count 0 gives showAction true, so actionText is VISIBLE and
    // actionPanel GONE. Success false with count 2 gives the reverse, and success true shows
    // actionText whatever the count.
    long pendingFlags = dirtyFlags & 0x19L;
    int actionTextVisibility;
    int actionPanelVisibility;
    if (pendingFlags != 0) {
        if (success) {
            showAction = true;
        }
        if (pendingFlags != 0) {
            if (showAction) {
                dirtyFlags |= 0x400L | 0x100000L;
            } else {
                dirtyFlags |= 0x200L | 0x80000L;
            }
        }
        actionTextVisibility = showAction ? View.VISIBLE : View.GONE;
        // actionText and actionPanel always receive opposite visibilities.
        actionPanelVisibility = showAction ? View.GONE : View.VISIBLE;
    } else {
        // These zeros are never written, since the two views are only updated under the same 0x19
        // mask.
        actionPanelVisibility = 0;
        actionTextVisibility = 0;
    }

    // A count change alone, bit 0x1, skips this block, so styling follows only success or a full
    // invalidation.
    if ((dirtyFlags & 0x18L) != 0) {
        ViewBindingAdapter.setBackground(this.resultContainer, containerBackground);
        this.titleText.setTextColor(titleTextColor);
        ImageViewBindingAdapter.setImageDrawable(this.resultIcon, resultDrawable);
        TextViewBindingAdapter.setText(this.resultText, resultString);
        this.hintText.setVisibility(hintVisibility);
        this.contentText.setTextColor(contentTextColor);
    }
    // The listeners are attached only in a pass with the initial bit set.
    if ((dirtyFlags & 0x10L) != 0) {
        this.confirmText.setOnClickListener(mCallback6);
        this.actionText.setOnClickListener(mCallback4);
        this.dismissText.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.actionText.setVisibility(actionTextVisibility);
        this.actionPanel.setVisibility(actionPanelVisibility);
    }
    // 0x14: the message is rewritten when it changes or on a full invalidation, independent of
    // success.
    if ((dirtyFlags & 0x14L) != 0) {
        TextViewBindingAdapter.setText(this.contentText, message);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onPositionClick(int position, View view) {
    // Positions come from the PositionClickListener instances created in the constructor.
    switch(position) {
        case 1: {
            LearningResultPopup.ResultCallback resultHandler = mResultHandler;
            // The handler must be a DialogContinueCallback or the cast throws ClassCastException;
            // with a null handler the tap does nothing.
            if (resultHandler != null) {
                ((DialogContinueCallback) resultHandler).onContinue();
            }
            break;
        }
        case 2: {
            LearningResultPopup.ResultCallback resultHandler = mResultHandler;
            if (resultHandler != null) {
                DialogContinueCallback callback = (DialogContinueCallback) resultHandler;
                // The dialog is dismissed first, then the player is reset and playback starts
                // again, in that order.
                callback.presenter.finishDialog.dismiss();
                callback.presenter.viewAction.resetPlayer();
                callback.presenter.viewAction.startPlayback();
            }
            break;
        }
        // Same action as position 1, so confirmText and actionText both continue.
        case 3: {
            LearningResultPopup.ResultCallback resultHandler = mResultHandler;
            if (resultHandler != null) {
                ((DialogContinueCallback) resultHandler).onContinue();
            }
            break;
        }
    }
  }
}
