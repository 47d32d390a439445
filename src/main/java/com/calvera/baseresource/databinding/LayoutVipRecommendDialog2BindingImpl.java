/*
 * Binds the recommendation dialog to its view model's three LiveData strings. The title fills a
 * text view, the share value is handed to AppUtils for the image, and the body is formatted
 * through AppUtils together with resource strings. Setters and LiveData change callbacks set bits
 * in dirtyFlags. executeBindings reads them once per pass, re-registers observers on the current
 * view model's fields and updates only the views whose inputs changed. The share and close buttons
 * go through _internalCallbackOnClick to the current dialog listener.
 */
package com.calvera.baseresource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.base.tools.AppUtils;
import app.core.binding.callback.click.BindingClickListener;

import com.calvera.baseresource.R;
import com.calvera.baseresource.common.dialog.DialogVipRecommendVM;
import com.calvera.baseresource.view.RoundedTopCornerImageView;

public class LayoutVipRecommendDialog2BindingImpl extends LayoutVipRecommendDialog2Binding implements BindingClickListener.Listener
{

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * The view with this id is located by id rather than by tag and placed at index 6 of the
   * bindings array, after the six tagged views.
   */
  static
  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_vip_recommend_dialog_inner, 6);
  }

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView closeButton;

  @Nullable
  public final android.view.View.OnClickListener shareClickListener;

  @Nullable
  public final android.view.View.OnClickListener closeClickListener;

  /**
   * Bits: 0x1 body changed, 0x2 title changed, 0x4 share changed, 0x8 view model set, 0x10 dialog
   * listener set, 0x20 full invalidate. The -1 start lasts only until the constructor calls
   * invalidateAll.
   */
  public long dirtyFlags = -1L;

  public LayoutVipRecommendDialog2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // The 7 covers the six tagged views plus the one found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutVipRecommendDialog2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Three observable slots: 0 body, 1 title, 2 share. bindings[6] is the id-mapped view from
    // sViewsWithIds, and bindings[0] is the dialog container.
    super(bindingComponent, root, 3, (TextView) bindings[3], (RoundedTopCornerImageView) bindings[1], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
    this.titleText.setTag(null);
    this.shareImage.setTag(null);
    this.dialogContainer.setTag(null);
    this.bodyText.setTag(null);
    this.shareButton = (TextView) bindings[4];
    this.shareButton.setTag(null);
    this.closeButton = (TextView) bindings[5];
    this.closeButton.setTag(null);
    setRootTag(root);
    // listeners
    shareClickListener = new BindingClickListener(this, 1);
    closeClickListener = new BindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // A plain assignment suffices, since 0x20 falls inside every mask executeBindings tests.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0)
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean variableSet = true;
    // Id 17 is the view model and 3 the listener; unknown ids return false.
    if (17 == variableId)
    {
      setViewModel((DialogVipRecommendVM) variable);
    }
    else if (3 == variableId)
    {
      setDialogListener((DialogVipRecommendVM.DialogListener) variable);
    }
    else
    {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DialogVipRecommendVM viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this)
    {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setDialogListener(@Nullable DialogVipRecommendVM.DialogListener dialogListener)
  {
    this.dialogListener = dialogListener;
    synchronized (this)
    {
      // 0x10 is in no mask used by executeBindings, so replacing the listener touches no view;
      // clicks read it when they happen.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Slots line up with the updateLiveDataRegistration calls. A true result makes the base class
    // request a rebind.
    switch (localFieldId)
    {
      case 0:
      {
        return onViewModelBodyChanged(fieldId);
      }
      case 1:
      {
        return onViewModelTitleChanged(fieldId);
      }
      case 2:
      {
        return onViewModelShareChanged(fieldId);
      }
    }
    return false;
  }

  public final boolean onViewModelBodyChanged(int fieldId)
  {
    // LiveData changes arrive with fieldId 0, the only id that marks the body bit.
    switch (fieldId)
    {
      case 0:
      {
        synchronized (this)
        {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onViewModelTitleChanged(int fieldId)
  {
    switch (fieldId)
    {
      case 0:
      {
        synchronized (this)
        {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onViewModelShareChanged(int fieldId)
  {
    switch (fieldId)
    {
      case 0:
      {
        synchronized (this)
        {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings()
  {
    // Snapshots and clears the flags under the lock, so changes that land during the pass set new
    // bits and cause another pass.
    long dirtyFlags = 0;
    synchronized (this)
    {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData<String> viewModelBody = null;
    LiveData<String> viewModelTitle = null;
    LiveData<String> viewModelShare = null;
    DialogVipRecommendVM viewModel = this.viewModel;
    java.lang.String viewModelBodyGetValue = null;
    java.lang.String viewModelTitleGetValue = null;
    java.lang.String viewModelShareGetValue = null;

    // 0x2f unites the three per-field masks 0x29, 0x2a and 0x2c.
    if ((dirtyFlags & 0x2fL) != 0)
    {


      if ((dirtyFlags & 0x29L) != 0)
      {
        if (viewModel != null)
        {
          // read viewModel.body
          viewModelBody = viewModel.body;
        }
        // LiveData is only observed while the binding has a lifecycle owner. Re-registering on
        // each qualifying pass moves the observer to the current view model's body, and a null
        // field registers nothing.
        updateLiveDataRegistration(0, viewModelBody);


        // getValue can be null before any value is set, and that null is handed on to the
        // formatter below.
        if (viewModelBody != null)
        {
          // read viewModel.body.getValue()
          viewModelBodyGetValue = viewModelBody.getValue();
        }
      }
      if ((dirtyFlags & 0x2aL) != 0)
      {


        if (viewModel != null)
        {
          // read viewModel.title
          viewModelTitle = viewModel.title;
        }
        updateLiveDataRegistration(1, viewModelTitle);


        if (viewModelTitle != null)
        {
          // read viewModel.title.getValue()
          viewModelTitleGetValue = viewModelTitle.getValue();
        }
      }
      if ((dirtyFlags & 0x2cL) != 0)
      {


        if (viewModel != null)
        {
          // read viewModel.share
          viewModelShare = viewModel.share;
        }
        updateLiveDataRegistration(2, viewModelShare);


        if (viewModelShare != null)
        {
          // read viewModel.share.getValue()
          viewModelShareGetValue = viewModelShare.getValue();
        }
      }
    }

    // Example: a title update sets 0x2, and 0x2 & 0x2a is non-zero, so only titleText is
    // rewritten. Because 0x2 & 0x29 and 0x2 & 0x2c are zero, the body and image stay as they are.
    if ((dirtyFlags & 0x2aL) != 0)
    {
      TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
    }
    if ((dirtyFlags & 0x2cL) != 0)
    {
      // Receives a null value when the view model, its share field or that field's value is null.
      AppUtils.loadRectImage(this.shareImage, viewModelShareGetValue);
    }
    if ((dirtyFlags & 0x29L) != 0)
    {
      TextView bodyText = this.bodyText;
      // The three resource strings are looked up on every pass that reaches this call, alongside
      // the body value and the fixed 14.
      AppUtils.setScaledPrefixText(bodyText, 14, viewModelBodyGetValue, bodyText.getResources().getString(R.string.home_vip_recommend_name_share), this.bodyText.getResources().getString(R.string.home_recommend_prize_prefixZoomColor), this.bodyText.getResources().getString(R.string.home_recommend_prize_bodyContentColor));
    }
    if ((dirtyFlags & 0x20L) != 0)
    {
      // Listeners are attached only on a full invalidate, since the listener objects never change
      // after construction.
      this.shareButton.setOnClickListener(this.shareClickListener);
      this.closeButton.setOnClickListener(this.closeClickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0)
  {
    switch (sourceId)
    {
      case 1:
      {
        // localize variables for thread safety
        // viewModel
        DialogVipRecommendVM viewModel = this.viewModel;
        // dialogListener
        DialogVipRecommendVM.DialogListener dialogListener = this.dialogListener;
        // dialogListener != null
        boolean dialogListenerJavaLangObjectNull = false;


        // With no listener set, the share tap does nothing; the view model, possibly null, is
        // passed through.
        dialogListenerJavaLangObjectNull = (dialogListener) != (null);
        if (dialogListenerJavaLangObjectNull)
        {


          dialogListener.onShare(viewModel);
        }
        break;
      }
      // Close reads only the listener and passes it no view model.
      case 2:
      {
        // localize variables for thread safety
        // dialogListener
        DialogVipRecommendVM.DialogListener dialogListener = this.dialogListener;
        // dialogListener != null
        boolean dialogListenerJavaLangObjectNull = false;


        dialogListenerJavaLangObjectNull = (dialogListener) != (null);
        if (dialogListenerJavaLangObjectNull)
        {


          // dismisses the dialog and clears its holder
          dialogListener.onDismiss();
        }
        break;
      }
    }
  }

}
