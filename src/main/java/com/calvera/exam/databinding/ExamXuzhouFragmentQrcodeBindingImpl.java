/*
 * Fills the sign-in page's name and status texts from two LiveData<String> on ExamQRCodeVM. The
 * bits are 0x1 for the user name (local field 0), 0x2 for the status text (local field 1), 0x4 for
 * a new view model and 0x8 for invalidateAll; executeBindings clears them and rewrites both texts
 * whichever bit was set.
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
import com.calvera.exam.xuzhou.ui.sign.ExamQRCodeVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Shows the sign-in view model's user name and status text (local fields 0 and 1); the fragment draws the code.
 */
public class ExamXuzhouFragmentQrcodeBindingImpl extends ExamXuzhouFragmentQrcodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ExamXuzhouFragmentQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout, refresh layout, name text, QR code image and status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExamXuzhouFragmentQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (SmartRefreshLayout) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        refreshLayout.setTag(null);
        userNameView.setTag(null);
        qrCodeImage.setTag(null);
        statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sits above the two field bits and the view model bit.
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
        // 17 is the view model id; any other id is refused with false.
        if (17 == variableId) {
            setVm((ExamQRCodeVM) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable ExamQRCodeVM vm) {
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
            // For example, a new status text (local field 1) sets 0x2, and returning true asks for
            // a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a change during the pass stays pending for the next one.
            mDirtyFlags = 0;
        }
        LiveData<String> ld0 = vm == null ? null : vm.userName;
        // Re-registering on each pass moves the observer to a new view model's LiveData; with a
        // null view model both observers are dropped and both texts cleared.
        updateLiveDataRegistration(0, ld0);
        TextViewBindingAdapter.setText(userNameView, ld0 == null ? null : ld0.getValue());
        LiveData<String> ld1 = vm == null ? null : vm.statusText;
        updateLiveDataRegistration(1, ld1);
        TextViewBindingAdapter.setText(statusView, ld1 == null ? null : ld1.getValue());
    }
}
