/*
 * Binds the crop screen layout to its view model and action listener. The constructor collects the
 * views through mapBindings, stores the root container and the two clickable layouts, and wraps
 * click ids 1 and 2 in ClickCallback objects that route back to _internalCallbackOnClick. Setters
 * mark bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock and attaches the click listeners when the full-refresh bit 0x4 is set. Clicks
 * read the current listener and view model at click time and call onConfirm or onCancel.
 */
package com.calvera.baseresource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ui.binding.callback.ClickCallback;

import com.calvera.baseresource.R;
import com.calvera.baseresource.common.activity.mvvm.PhotoFixedVM;
import com.calvera.baseresource.view.crop.CropImageView;

/**
 * 裁剪图片实现DataBinding.
 *
 */
public class ActivityBaseCropPhotoBindingImpl extends ActivityBaseCropPhotoBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 hold the root and the
        // two layouts that have no ids here.
        sViewsWithIds.put(R.id.base_crop_photo_title_container, 3);
        sViewsWithIds.put(R.id.base_crop_photo_cancle, 4);
        sViewsWithIds.put(R.id.base_crop_photo_title, 5);
        sViewsWithIds.put(R.id.base_crop_photo_confirm, 6);
        sViewsWithIds.put(R.id.base_crop_photo, 7);
    }

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout confirmLayout;
    @NonNull
    public final LinearLayout cancelLayout;
    @Nullable
    public final View.OnClickListener confirmClickListener;
    @Nullable
    public final View.OnClickListener cancelClickListener;
    /**
     * Starts with every bit set, then invalidateAll in the constructor replaces it with just 0x4.
     */
    public long mDirtyFlags = -1;

    public ActivityBaseCropPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityBaseCropPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CropImageView) bindings[7],
                (ImageView) bindings[4],
                (ImageView) bindings[6],
                (TextView) bindings[5],
                (LinearLayout) bindings[3]);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.confirmLayout = (LinearLayout) bindings[1];
        this.confirmLayout.setTag(null);
        this.cancelLayout = (LinearLayout) bindings[2];
        this.cancelLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.confirmClickListener = new ClickCallback(this, 1);
        this.cancelClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including ones left by setters, means executeBindings still has work to
            // do.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 17 and 3 match the ids these setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows it was not handled.
        if (17 == variableId) {
            setViewModel((PhotoFixedVM) variable);
        } else if (3 == variableId) {
            setPhotoActions((PhotoFixedVM.ActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoFixedVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 records the view model change under the same lock that executeBindings uses
            // to read and reset the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setPhotoActions(@Nullable PhotoFixedVM.ActionListener photoActions) {
        this.photoActions = photoActions;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the localFieldCount of 0 passed to the
        // superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs during
            // binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4 flag triggers any view work. Changes to the view model or the actions set
        // no views here, because _internalCallbackOnClick reads the fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmLayout.setOnClickListener(this.confirmClickListener);
            this.cancelLayout.setOnClickListener(this.cancelClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // photoActions != null
                boolean photoActionsJavaLangObjectNull = false;
                // photoActions
                PhotoFixedVM.ActionListener photoActions = this.photoActions;
                // viewModel
                PhotoFixedVM ViewModel = mViewModel;


                photoActionsJavaLangObjectNull = (photoActions) != (null);
                if (photoActionsJavaLangObjectNull) {


                    // A null listener means the click is ignored. The view model is passed as is,
                    // even when it is null.
                    photoActions.onCancel(ViewModel);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // photoActions != null
                boolean photoActionsJavaLangObjectNull = false;
                // photoActions
                PhotoFixedVM.ActionListener photoActions = this.photoActions;
                // viewModel
                PhotoFixedVM ViewModel = mViewModel;


                photoActionsJavaLangObjectNull = (photoActions) != (null);
                if (photoActionsJavaLangObjectNull) {


                    photoActions.onConfirm(ViewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): photoActions
        flag 2 (0x4L): null
    flag mapping end*/
}
