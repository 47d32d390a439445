/*
 * Binds a layout whose only dynamic part is a click handler on statusView. A full rebind attaches
 * one PositionClickListener, and each click forwards the view model to the presenter's openExam.
 * Setting the view model or presenter marks a bit and requests a rebind, but no view reads them;
 * their current values are picked up at click time. No LiveData is observed, so onFieldChange
 * always returns false.
 */
package com.calvera.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import exam.listener.PositionClickListener;

import com.calvera.exam.jiaozuo.ui.status.ExamJiaozuoStatusVM;

public class ExamJiaozuoFragmentStartBindingImpl extends ExamJiaozuoFragmentStartBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;
    // 0x1: view model, 0x2: presenter, 0x4: full rebind
    public long dirtyFlags = -1L;

    public ExamJiaozuoFragmentStartBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includedLayouts, viewIdMap));
    }

    private ExamJiaozuoFragmentStartBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Zero local fields; slot 1 is the status view passed up, slot 0 the root.
        super(component, view, 0, (TextView) bindings[1]);
        statusView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Must be set before invalidateAll, because the first pass attaches it.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long liveDataDirtyFlags;
        synchronized (this) {
            liveDataDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only 0x4, from invalidateAll, attaches the listener; the 0x1 and 0x2 bits from the
        // setters are cleared without any view work.
        if ((liveDataDirtyFlags & 0x4L) != 0) {

            this.statusView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        ExamJiaozuoStatusVM viewModel = this.viewModel;
        boolean presenterJavaLangObjectNull = false;
        ExamJiaozuoStatusVM.StatusNavigator presenter = this.presenter;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.openExam(viewModel);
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
            // Replaces the initial -1L with the full-rebind bit, so the first pass attaches the
            // listener.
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
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ExamJiaozuoStatusVM.StatusNavigator presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
