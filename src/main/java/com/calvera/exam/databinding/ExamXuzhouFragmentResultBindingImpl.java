/*
 * Data-binding implementation for a layout whose single mapped view is the root LinearLayout and
 * which reads no values from its view model. Setting the view model or invalidating only marks
 * bits in mDirtyFlags and asks for a rebind. executeBindings then clears the flags and updates
 * nothing, so hasPendingBindings turns false after each pass.
 */
package com.calvera.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calvera.exam.xuzhou.ui.result.ExamResultVM;

/**
 * Binds no expressions: the page's text is fixed.
 */
public class ExamXuzhouFragmentResultBindingImpl extends ExamXuzhouFragmentResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; starting at -1 sets every bit,
     * so the binding reports pending work until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ExamXuzhouFragmentResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ExamXuzhouFragmentResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is ever observed, so onFieldChange never has a
        // change to report.
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 17 is accepted, the same id setVm notifies; any other id returns false
        // so the caller knows this layout lacks that variable.
        if (17 == variableId) {
            setVm((ExamResultVM) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable ExamResultVM vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
