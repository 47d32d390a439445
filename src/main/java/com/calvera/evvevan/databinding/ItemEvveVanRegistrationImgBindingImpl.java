/*
 * Binds one registration-image item to its ItemEvveVanRegistrationImgVM and its click handler.
 * Calling setVm or setHandler, or a change in the observed vm.imagePath, sets the single dirty bit
 * and schedules a rebind. executeBindings then clears the flags, registers the imagePath listener
 * again, hands the current path and imageView to ImageLoader and attaches mCallback1. A click on
 * imageView reaches onItemClick with source id 1, which calls handler.onImageClick(vm). Every read
 * and write of mDirtyFlags is synchronized on the binding.
 */
package com.calvera.evvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.click.PositionClickListener;
import app.image.ImageLoader;
import com.calvera.evvevan.vm.ItemEvveVanRegistrationImgVM;

/**
 * Binds item_exam_apply_registration_img.
 */
public class ItemEvveVanRegistrationImgBindingImpl extends ItemEvveVanRegistrationImgBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, which is the
     * only bit any method here sets.
     */
    public long mDirtyFlags = -1L;

    public ItemEvveVanRegistrationImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 bound views into an array: index 0 is the root LinearLayout
        // and index 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemEvveVanRegistrationImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Built once and reused on every bind. Its id 1 is the sourceId that onItemClick switches
        // on.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 17 and 3 are the same ids that setVm and setHandler pass to notifyPropertyChanged.
        // Any other id leaves both fields untouched and returns false.
        if (17 == variableId) {
            setVm((ItemEvveVanRegistrationImgVM) variable);
        }
        else if (3 == variableId) {
            setHandler((ItemEvveVanRegistrationImgVM.RegistrationImgMarker) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ItemEvveVanRegistrationImgVM vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ItemEvveVanRegistrationImgVM.RegistrationImgMarker handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field or variable rebinds the views.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under one lock. A setter that runs during the bind
            // therefore sets a fresh bit and schedules another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        ItemEvveVanRegistrationImgVM vm = this.vm;
        ItemEvveVanRegistrationImgVM.RegistrationImgMarker handler = this.handler;
        // Registered again on every bind, so the listener follows whichever vm is current. With vm
        // null, slot 0 observes nothing, and ImageLoader is given a null path.
        updateRegistration(0, vm != null ? vm.imagePath : null);
        ImageLoader.getInstance().displayImage((vm != null && vm.imagePath != null ? vm.imagePath.get() : null), this.imageView, null);
        // 0x1 is the only bit ever set, so this test passes on every bind that gets past the early
        // return.
        if ((dirtyFlags & 0x1L) != 0) {
            this.imageView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // vm and handler are read at click time, so a click after setVm or setHandler uses the
        // newest values.
        ItemEvveVanRegistrationImgVM vm = this.vm;
        ItemEvveVanRegistrationImgVM.RegistrationImgMarker handler = this.handler;
        switch (sourceId) {
            case 1:
                // With no handler set, a click does nothing. vm is passed on as it is and may be
                // null.
                if (handler != null) {
                    handler.onImageClick(vm);
                }
                break;
        }
    }
}
