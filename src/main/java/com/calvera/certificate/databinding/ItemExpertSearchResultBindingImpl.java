/*
 * Fills one search-result row. The constructor takes six mapped views, clears their tags, wires
 * the row click and calls invalidateAll. setVm raises a dirty bit and requests a rebind, and
 * executeBindings reads the vm's observable fields into the views, loading the head image through
 * Universal Image Loader. The dirty bits live in a long guarded by synchronized blocks, so
 * hasPendingBindings and executeBindings see the same value from any thread.
 */
package com.calvera.certificate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.certificate.expert.vm.ItemExpertSearchResultVM;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows the expert of vm; a click on the row opens the expert through the click listener.
 * Slots: root 0, head 1, name 2, title 3, office 4, hospital 5.
 */
public class ItemExpertSearchResultBindingImpl extends ItemExpertSearchResultBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemExpertSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemExpertSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        View row = (View) bindings[0];
        row.setTag(null);
        headImage.setTag(null);
        nameText.setTag(null);
        titleText.setTag(null);
        officeText.setTag(null);
        hospitalText.setTag(null);
        row.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.openExpertDetail(mVm);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets a bit separate from the 0x1 that setVm adds; any non-zero
            // value means work is pending.
            mDirtyFlags = 0x2L;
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
            setVm((ItemExpertSearchResultVM) variable);
        } else if (3 == variableId) {
            setClickListener((ItemExpertSearchResultVM.ItemSearchResultClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable ItemExpertSearchResultVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable id 17, the same id setVariable maps to the vm.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable ItemExpertSearchResultVM.ItemSearchResultClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the vm is read, so a setVm arriving during the bind sets
            // its bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        ItemExpertSearchResultVM vm = mVm;
        if (vm == null) {
            return;
        }
        // A null image address skips displayImage, so the view keeps whatever image it already
        // held.
        if (vm.headImage.get() != null) {
            ImageLoader.getInstance().displayImage(vm.headImage.get(), headImage);
        }
        nameText.setText(vm.name.get());
        titleText.setText(vm.title.get());
        officeText.setText(vm.officeName.get());
        hospitalText.setText(vm.hospitalName.get());
    }
}
