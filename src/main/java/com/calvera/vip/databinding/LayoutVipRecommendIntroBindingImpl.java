/*
 * Binds a web view to a LiveData string on the view model and loads that string as a URL whenever
 * the binding rebinds. Dirty bits track three causes: 0x1 when the observed LiveData reports a
 * change, 0x2 when a new view model is set, and 0x4 from invalidateAll. executeBindings takes and
 * clears the bits under the lock, registers the observer on the current LiveData and calls
 * loadUrl. Its mask 0x7 covers every bit, so any pending change reloads the page.
 */
package com.calvera.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.baselibrary.base.view.BaseWebView;

public class LayoutVipRecommendIntroBindingImpl extends LayoutVipRecommendIntroBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public long mDirtyFlags = ~0L;

  /**
   * mapBindings is asked for a single slot, and slot 0 is cast to the web view. invalidateAll then
   * replaces the initial all-ones flags with 0x4 and requests the first bind.
   */
  public LayoutVipRecommendIntroBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
        super(bindingComponent, root, 1
                , (BaseWebView) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUrl(fieldId);
    }
    return false;
  }

  /**
   * Only a whole-object change of the LiveData sets the bit. Any other field id returns false, so
   * no rebind is requested.
   */
  public final boolean onChangeViewModelUrl(int fieldId) {
    if (fieldId == com.calvera.vip.BR._all) {
      synchronized (this) {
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
    java.lang.String viewModelUrl = null;
    androidx.lifecycle.LiveData viewModelUrl1 = null;
    com.calvera.vip.vm.VipRecommendIntroVM viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl1 = viewModel.contentText;
                }
                // Registering local id 0 again moves the observer to the current LiveData, or
                // drops it when the view model or its field is null.
                updateLiveDataRegistration(0, viewModelUrl1);


                if (viewModelUrl1 != null) {
                    // read viewModel.url.getValue()
                    viewModelUrl = ((java.lang.String) viewModelUrl1.getValue());
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

            // Example: setViewModel sets 0x2, and 0x2 & 0x7 is not zero, so the new view model's
            // value is loaded. With no view model, null is passed.
            this.webView.loadUrl(viewModelUrl);
    }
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
  public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
          requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Only id 17 is accepted. Any other id returns false and leaves the view model
          // unchanged.
          if (17 == variableId) {
            setViewModel((com.calvera.vip.vm.VipRecommendIntroVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

  @Override
  public void setViewModel(@Nullable com.calvera.vip.vm.VipRecommendIntroVM ViewModel) {
                this.mViewModel = ViewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(17);
                super.requestRebind();
    }
}
