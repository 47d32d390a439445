/*
 * Declares the data-binding contract for the photo crop screen. It exposes the crop view, holds
 * the bindable view model and action listener, and leaves their setters to the generated
 * implementation, which refreshes bindings when they change.
 */
package com.calvera.baseresource.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.common.activity.mvvm.PhotoFixedVM;
import com.calvera.baseresource.view.crop.CropImageView;

/**
 * 裁剪图片DataBinding.
 *
 */

public abstract class ActivityBaseCropPhotoBinding extends ViewDataBinding {

    @NonNull
    public final CropImageView cropImageView;

    /**
     * Of the five views passed in, only the crop view is kept. The title, cancel and confirm views
     * are not stored here.
     */
    public ActivityBaseCropPhotoBinding(Object bindingComponent, View root,
                                        int localFieldCount, CropImageView cropImageView, ImageView cropCancle,
                                        ImageView cropConfirm, TextView cropTitle, LinearLayout cropTitleContainer) {
        super(bindingComponent, root, localFieldCount);
        this.cropImageView = cropImageView;
    }

    // 页面成员.
    @Bindable
    public PhotoFixedVM mViewModel;

    // 页面动作.
    @Bindable
    public PhotoFixedVM.ActionListener photoActions;

    public abstract void setViewModel(@Nullable PhotoFixedVM photoCropVM);

    public abstract void setPhotoActions(@Nullable PhotoFixedVM.ActionListener photoActions);
}
