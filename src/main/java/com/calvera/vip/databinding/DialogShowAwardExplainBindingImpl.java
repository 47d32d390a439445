/*
 * Binds the award dialog. Setting the view model, or a change to its awardText, sets a dirty bit
 * and requests a rebind, and executeBindings then copies the current text into the TextView. Dirty
 * bits are 0x1 for awardText changed, 0x2 for view model replaced and 0x4 for a full rebind.
 */
package com.calvera.vip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.calvera.vip.vm.VipRecommendAwardDialogVM;

/**
 * The text follows the view model's awardText (local field 0). Slots: root 0, text 1.
 */
public class DialogShowAwardExplainBindingImpl extends DialogShowAwardExplainBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final View mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public DialogShowAwardExplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogShowAwardExplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        mboundView0 = (View) bindings[0];
        // Clears the layout tags that mapBindings used to find these views.
        mboundView0.setTag(null);
        awardText.setTag(null);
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
        // 17 is the id this binding accepts for viewModel; other ids return false.
        if (17 == variableId) {
            setViewModel((VipRecommendAwardDialogVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VipRecommendAwardDialogVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Local field 0 is awardText, so its change sets 0x1.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the view model is read, so a change arriving mid-bind asks
            // for another pass. The bits themselves are not consulted, and every pass rewrites the
            // text.
            mDirtyFlags = 0;
        }
        LiveData<String> text = viewModel == null ? null : viewModel.awardText;
        // Passing null unregisters the observer left from a previous view model.
        updateLiveDataRegistration(0, text);
        TextViewBindingAdapter.setText(awardText, text == null ? null : text.getValue());
    }
}
