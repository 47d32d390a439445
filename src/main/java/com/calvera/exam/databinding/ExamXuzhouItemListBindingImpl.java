/*
 * Concrete row binding that shows four LiveData strings of ExamItemVM and makes the whole row
 * clickable. Each executeBindings pass re-registers the four LiveData objects as local fields 0 to
 * 3 and copies their current values into the TextViews; a later change to any of them flags its
 * bit and leads to another pass. The binding is its own click listener on the root, passing the
 * current vm to the listener set through setListener.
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
import com.calvera.exam.xuzhou.ui.list.ExamItemVM;

/**
 * Shows the row view model's four LiveData texts (local fields 0 to 3); a tap on the row goes to the listener.
 */
public class ExamXuzhouItemListBindingImpl extends ExamXuzhouItemListBinding implements View.OnClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Bits 0x1 to 0x8 are the four LiveData slots, 0x10 the view model, 0x20 the listener and 0x40
     * a full invalidation; -1 leaves all set until the first pass.
     */
    public long mDirtyFlags = -1L;

    public ExamXuzhouItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the root at index 0 and the four TextViews at 1 to 4, in the
        // order the superclass constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExamXuzhouItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        examNameView.setTag(null);
        examTimeView.setTag(null);
        signInTimeView.setTag(null);
        examRoomView.setTag(null);
        // Set once here rather than in executeBindings; onClick reads listener and vm at tap time,
        // so a tap after setListener already uses the new listener.
        rootLayout.setOnClickListener(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 17 goes to setVm and id 3 to setListener, the ids their setters notify; any other id
        // returns false.
        if (17 == variableId) {
            setVm((ExamItemVM) variable);
        } else if (3 == variableId) {
            setListener((ExamItemVM.OnItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable ExamItemVM vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ExamItemVM.OnItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // For example a new exam room value arrives with slot 3 and sets 0x8.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Each text comes from the LiveData's current value; a null view model or a LiveData with
        // no value sets that TextView to null.
        LiveData<String> ld0 = vm == null ? null : vm.examName;
        updateLiveDataRegistration(0, ld0);
        TextViewBindingAdapter.setText(examNameView, ld0 == null ? null : ld0.getValue());
        LiveData<String> ld1 = vm == null ? null : vm.examTime;
        updateLiveDataRegistration(1, ld1);
        TextViewBindingAdapter.setText(examTimeView, ld1 == null ? null : ld1.getValue());
        LiveData<String> ld2 = vm == null ? null : vm.signInTime;
        updateLiveDataRegistration(2, ld2);
        TextViewBindingAdapter.setText(signInTimeView, ld2 == null ? null : ld2.getValue());
        LiveData<String> ld3 = vm == null ? null : vm.examRoom;
        updateLiveDataRegistration(3, ld3);
        TextViewBindingAdapter.setText(examRoomView, ld3 == null ? null : ld3.getValue());
    }

    /**
     * A tap on the row tells the listener, when one is set.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(vm);
        }
    }
}
