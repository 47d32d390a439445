/*
 * Fills the detail page's five text views from five LiveData<String> on the detail view model.
 * Every pass re-registers each LiveData at a fixed local field id (name 0, duration 1, begin 2,
 * sign-in time 3, room 4) and writes its current value; onFieldChange turns a change in any of
 * them into the matching bit. The pass rewrites all five texts whichever bit caused it.
 */
package com.calvera.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.calvera.exam.xuzhou.ui.detail.ExamDetailVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Shows the detail view model's five LiveData texts (local fields 0 to 4).
 */
public class ExamXuzhouFragmentDetailBindingImpl extends ExamXuzhouFragmentDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ExamXuzhouFragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root layout, the refresh layout, five text views and the button row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ExamXuzhouFragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5, (SmartRefreshLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[7]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        refreshLayout.setTag(null);
        examNameView.setTag(null);
        examDurationView.setTag(null);
        examBeginView.setTag(null);
        signInTimeView.setTag(null);
        examRoomView.setTag(null);
        buttonLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 sits above the five field bits and the model bit 0x20.
            mDirtyFlags = 0x40L;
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
        // 17 is the model id; every other id is refused with false.
        if (17 == variableId) {
            setModel((ExamDetailVM) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(@Nullable ExamDetailVM model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // For example, a new exam room posted to its LiveData (id 4) sets 0x10; returning true
            // asks for a rebind.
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
        LiveData<String> ld0 = model == null ? null : model.examNameLiveData;
        // Re-registering each pass moves the observer to a new model's LiveData; with a null model
        // every slot is dropped and every text cleared.
        updateLiveDataRegistration(0, ld0);
        // A LiveData with no value set yet gives null, which also leaves the text empty.
        TextViewBindingAdapter.setText(examNameView, ld0 == null ? null : ld0.getValue());
        LiveData<String> ld1 = model == null ? null : model.examDurationLiveData;
        updateLiveDataRegistration(1, ld1);
        TextViewBindingAdapter.setText(examDurationView, ld1 == null ? null : ld1.getValue());
        LiveData<String> ld2 = model == null ? null : model.examBeginTextLiveData;
        updateLiveDataRegistration(2, ld2);
        TextViewBindingAdapter.setText(examBeginView, ld2 == null ? null : ld2.getValue());
        LiveData<String> ld3 = model == null ? null : model.signInTimeLiveData;
        updateLiveDataRegistration(3, ld3);
        TextViewBindingAdapter.setText(signInTimeView, ld3 == null ? null : ld3.getValue());
        LiveData<String> ld4 = model == null ? null : model.examRoomLiveData;
        updateLiveDataRegistration(4, ld4);
        TextViewBindingAdapter.setText(examRoomView, ld4 == null ? null : ld4.getValue());
    }
}
