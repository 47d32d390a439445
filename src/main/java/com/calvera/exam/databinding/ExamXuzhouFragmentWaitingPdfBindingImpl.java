/*
 * Concrete binding that fills the hint text and icon from two LiveData fields of the view model.
 * Each executeBindings pass re-registers both LiveData objects as local fields 0 and 1, so a
 * change in either calls onFieldChange, sets its bit and requests another pass; setVm and
 * invalidateAll do the same through their own bits.
 */
package com.calvera.exam.databinding;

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
import app.image.ImageLoader;
import com.calvera.exam.xuzhou.ui.waitpdf.ExamWaitingPDFVM;

/**
 * Shows the view model's hint text and icon (local fields 0 and 1).
 */
public class ExamXuzhouFragmentWaitingPdfBindingImpl extends ExamXuzhouFragmentWaitingPdfBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Bits: 0x1 hint LiveData, 0x2 icon LiveData, 0x4 view model, 0x8 full invalidation; -1 marks
     * everything pending at start.
     */
    public long mDirtyFlags = -1L;

    public ExamXuzhouFragmentWaitingPdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ExamXuzhouFragmentWaitingPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ImageView) bindings[1], (TextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        iconView.setTag(null);
        hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (17 == variableId) {
            setVm((ExamWaitingPDFVM) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable ExamWaitingPDFVM vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // The id is the registration slot, so a new hint value (slot 0) sets 0x1 and a new
            // icon URL (slot 1) sets 0x2; returning true asks for a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Every view is rebound on each pass whatever bit was set; with no view model the hint is
        // set to null and both registrations are dropped.
        LiveData<String> ld0 = vm == null ? null : vm.hintText;
        updateLiveDataRegistration(0, ld0);
        TextViewBindingAdapter.setText(hintView, ld0 == null ? null : ld0.getValue());
        LiveData<String> ld1 = vm == null ? null : vm.iconUrl;
        updateLiveDataRegistration(1, ld1);
        // A null URL skips the loader, so the icon keeps whatever image it last showed.
        if (ld1 != null && ld1.getValue() != null) {
            ImageLoader.getInstance().displayImage(ld1.getValue(), iconView, null);
        }
    }
}
