/*
 * Binding implementation for the notice list layout. mapBindings places the root LinearLayout in
 * slot 0 and the view with id R.id.train_notice_recycler in slot 1, which is handed to the parent
 * as recyclerView. Its vm and handler setters store nothing and executeBindings writes no view, so
 * each rebind only clears dirtyFlags.
 */
package com.calvera.train.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.train.R;
import com.calvera.train.ui.vm.TrainNoticeMainVm;

public class TrainActivityNoticeListBindingImpl extends TrainActivityNoticeListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Value 1 is the slot mapBindings fills for the recycler view, and the constructor reads
        // it back as bindings[1].
        sViewsWithIds.put(R.id.train_notice_recycler, 1);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    // dirty flag
    public long dirtyFlags = -1L;

    public TrainActivityNoticeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of view slots: 0 for the root layout and 1 for the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TrainActivityNoticeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only 1 local observable slot is reserved, matching the single case in onFieldChange.
        super(bindingComponent, root, 1, (IRecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; hasPendingBindings reports true until the next
            // executeBindings clears it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 17 and 3 are accepted and reported as set; any other id returns false.
        if (17 == variableId) {
            setVm((TrainNoticeMainVm) variable);
        } else if (3 == variableId) {
            setHandler((TrainNoticeMainVm.NoticeMainHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable TrainNoticeMainVm vm) {
    }

    @Override
    public void setHandler(@Nullable TrainNoticeMainVm.NoticeMainHandler handler) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only tracked observable. A fieldId of 0 sets bit 0x1 and returns true;
        // other ids return false.
        switch (localFieldId) {
            case 0 : {
                TrainNoticeMainVm vm = (TrainNoticeMainVm) object;
                return onVmChanged(fieldId);
            }
        }
        return false;
    }

    public final boolean onVmChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits under the lock is the whole pass, so hasPendingBindings returns false
        // afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
