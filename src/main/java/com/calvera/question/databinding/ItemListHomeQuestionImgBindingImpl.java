/*
 * Loads the default URL of a question image into the cell's image view. Dirty bits track the view
 * model, its observable image field and a full refresh. setViewModel and changes to observed
 * objects set bits and request a rebind. executeBindings then consumes the bits under the object's
 * lock and loads the image. The view model is watched as local field 0 and its image field as
 * local field 1, which is registered during executeBindings.
 */
package com.calvera.question.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.image.ImageLoader;

public class ItemListHomeQuestionImgBindingImpl extends ItemListHomeQuestionImgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemListHomeQuestionImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots, with index 0 the root ConstraintLayout and index 1 the
        // image view; both have their tags cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListHomeQuestionImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.questionImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh and falls inside the 0x7 mask, so the next
                // executeBindings rereads everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged; any other id returns false.
        if (17 == variableId) {
            setViewModel((com.calvera.question.vm.ItemListQuestionImgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.question.vm.ItemListQuestionImgVM ViewModel) {
        // Registering the model as local field 0 routes its change notifications to onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
            case 1 :
                return onChangeViewModelImage(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field change returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelImage(int fieldId) {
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
        // The flags are read and cleared together under the lock, so a change made while binding
        // sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvera.baselibrary.model.base.entity.Image viewModelGetImage = null;
        com.calvera.question.vm.ItemListQuestionImgVM viewModel = mViewModel;
        java.lang.String viewModelImageGetSpecImageMapGetDefault = null;
        androidx.databinding.ObservableField<com.calvera.baselibrary.model.base.entity.Image> viewModelImage = null;

        if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.image
                    if (viewModel != null) {
                        viewModelImage = viewModel.image;
                    }
                    // Registering the current image field as local field 1 makes a later image.set
                    // reach onChangeViewModelImage, which sets bit 0x2.
                    updateRegistration(1, viewModelImage);

                    // read viewModel.image.get()
                    if (viewModelImage != null) {
                        viewModelGetImage = viewModelImage.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.image.get().getSpecImageMap().get("default")
                if (viewModelGetImage != null && viewModelGetImage.getSpecImageMap() != null
                        && viewModelGetImage.getSpecImageMap().containsKey("default")
                        && !TextUtils.isEmpty((CharSequence) viewModelGetImage.getSpecImageMap().get("default"))) {
                    viewModelImageGetSpecImageMapGetDefault = (String) viewModelGetImage.getSpecImageMap().get("default");
                }
                if (viewModelImageGetSpecImageMapGetDefault != null && viewModelImageGetSpecImageMapGetDefault.length() != 0) {
                    ImageLoader.getInstance().displayImage(viewModelImageGetSpecImageMapGetDefault, this.questionImage, null);
                }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.image
        flag 2 (0x4L): null
    flag mapping end*/
}
