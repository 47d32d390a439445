/*
 * Binds the head icon layout. The constructor maps the 13 views, clears their tags and calls
 * invalidateAll. The setters set dirty bits (0x1 view model, 0x2 actions, 0x4 all, 0x8 observed
 * field changed) and request a rebind. executeBindings then clears the bits and reloads the avatar
 * from the current view model.
 */
package com.calvera.baseresource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.tools.AppUtils;
import app.ui.share.callback.FloatViewCallback;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.bind.widget.vm.HeadIconVM;

/**
 * Maps the head icon views and draws the view model's head image (observed as local field 0) into
 * the avatar; the actions are only kept.
 */
public class BaseBindHeadiconBindingImpl extends BaseBindHeadiconBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Starts with all bits set; invalidateAll replaces this with 0x4 during construction.
     */
    public long mDirtyFlags = -1L;

    public BaseBindHeadiconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 view slots: root 0, avatar 1, placeholder 2, left icon 3-6, right icon 7-9, badge 10-12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BaseBindHeadiconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single imageUrl
        // registration below.
        super(bindingComponent, root, 1, (RoundImageView) bindings[1], (View) bindings[2], (FrameLayout) bindings[3],
                (View) bindings[4], (View) bindings[5], (ImageView) bindings[6], (FrameLayout) bindings[7],
                (View) bindings[8], (ImageView) bindings[9], (View) bindings[10], (View) bindings[11],
                (ImageView) bindings[12]);
        // Tags on slots 1 to 12 are cleared once the views are mapped; slot 0 is cleared just
        // below, after it is stored.
        for (int i = 1; i < bindings.length; i++) {
            ((View) bindings[i]).setTag(null);
        }
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // 17 and 3 are the same ids this binding passes to notifyPropertyChanged for the view
        // model and the actions; any other id returns false.
        if (17 == variableId) {
            setViewModel((HeadIconVM) variable);
        } else if (3 == variableId) {
            setHeadIconActions((FloatViewCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable HeadIconVM headIconVM) {
        this.mViewModel = headIconVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHeadIconActions(@Nullable FloatViewCallback headIconActions) {
        this.headIconActions = headIconActions;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Returns true for every field, so any change to the registered imageUrl leads to a
        // rebind.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // All dirty bits are cleared without being checked, so every pass reloads the avatar
            // whatever changed.
            mDirtyFlags = 0;
        }
        HeadIconVM vm = mViewModel;
        // With no view model nothing is drawn, and the avatar keeps its last image.
        if (vm == null) {
            return;
        }
        // Registering on each pass moves the observation to the current view model's imageUrl.
        updateRegistration(0, vm.imageUrl);
        AppUtils.loadAvatar(avatarImage, vm.imageUrl.get());
    }
}
