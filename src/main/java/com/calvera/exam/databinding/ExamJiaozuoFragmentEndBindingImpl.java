/*
 * Binds a layout made only of a root LinearLayout, with no observed data. Its setters accept a
 * view model and presenter but store nothing, so executeBindings has no views to update and only
 * clears the pending flags.
 */
package com.calvera.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.exam.jiaozuo.ui.status.ExamJiaozuoStatusVM;

public class ExamJiaozuoFragmentEndBindingImpl extends ExamJiaozuoFragmentEndBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ExamJiaozuoFragmentEndBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // One binding slot, for the root view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, includedLayouts, viewIdMap));
    }

    private ExamJiaozuoFragmentEndBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Zero local fields, so no LiveData is ever registered here and onFieldChange has nothing
        // to map.
        super(component, view, 0);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full rebind. With no bound expressions, its only effect is that
            // hasPendingBindings reports true until executeBindings clears it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (17 == variableId) {
                setViewModel((ExamJiaozuoStatusVM) variable);
            }
            else if (3 == variableId) {
                setPresenter((ExamJiaozuoStatusVM.StatusNavigator) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExamJiaozuoStatusVM viewModel) {
    }
    @Override
    public void setPresenter(@Nullable ExamJiaozuoStatusVM.StatusNavigator presenter) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
