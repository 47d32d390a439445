/*
 * Binds an activity-level result model into an included dialog layout. The result view model's
 * dialogStatus LiveData is unwrapped and handed to the included ExamJiaozuoDialogResultBinding as
 * its view model, and the click handler is passed straight through. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits and pushes just the affected values. Invalidation, pending-binding checks and the
 * lifecycle owner are forwarded to the included binding, and executeBindingsOn flushes it at the
 * end of every pass.
 */
package com.calvera.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvera.exam.BR;
import com.calvera.exam.R;
import com.calvera.exam.jiaozuo.ui.status.dialog.ExamDialogStatusVM;
import com.calvera.exam.jiaozuo.ui.status.dialog.ExamStatusResultVM;

public class ExamJiaozuoActivityStatusResultBindingImpl extends ExamJiaozuoActivityStatusResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // One include is registered under the root at index 0: the exam_jiaozuo_dialog_result
        // layout, placed at bindings index 1, which the private constructor casts to the included
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"exam_jiaozuo_dialog_result"},
            new int[] {1},
            new int[] { R.layout.exam_jiaozuo_dialog_result});
        sViewsWithIds = null;
    }
    @NonNull
    public final FrameLayout rootLayout;

    public ExamJiaozuoActivityStatusResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-entry array: index 0 is the root FrameLayout and index 1 the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ExamJiaozuoActivityStatusResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 local observable slots matches ids 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
            , (ExamJiaozuoDialogResultBinding) bindings[1]
            );
        this.rootLayout =  (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first executeBindings pushes both variables into
        // the dialog.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because bit 0x10 is in both masks
                // executeBindings tests (0x16 and 0x18), so one bit already means update
                // everything.
                mDirtyFlags = 0x10L;
        }
        // Invalidating the included binding as well makes its next pass refresh all of its views,
        // not just the two values pushed from here.
        dialogBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, even when this binding's own flags are
        // clear.
        if (dialogBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the two setters pass to notifyPropertyChanged; any other id
        // returns false to show the variable is not part of this layout.
        if (17 == variableId) {
            setResultViewModel((ExamStatusResultVM) variable);
        }
        else if (3 == variableId) {
            setClickHandler((ExamDialogStatusVM.ExamDialogCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultViewModel(@Nullable ExamStatusResultVM ResultViewModel) {
        this.resultViewModel = ResultViewModel;
        synchronized(this) {
            // Bit 0x4 falls only inside mask 0x16, so the next pass re-reads dialogStatus but does
            // not resend the click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ExamDialogStatusVM.ExamDialogCallback ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x8 falls only inside mask 0x18, so only the click handler is resent to the
            // included binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its LiveData fields against the same owner as
        // this one.
        dialogBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the one executeBindings registers dialogStatus under; any other slot id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onIncludedBindingChanged((ExamJiaozuoDialogResultBinding) object, fieldId);
            case 1 :
                return onStatusChanged((MutableLiveData<ExamDialogStatusVM>) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedBindingChanged(ExamJiaozuoDialogResultBinding dialogBinding, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change counts; returning true lets the base class schedule a
            // rebind, and other field ids are ignored.
            case BR._all: {
                synchronized(this) {
                        // 0x1 is in neither mask in executeBindings, so the resulting pass only
                        // runs executeBindingsOn on the dialog.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onStatusChanged(MutableLiveData<ExamDialogStatusVM> dialogStatus, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x2 is inside mask 0x16, so the next pass reads the new LiveData value
                        // and hands it to the dialog as its view model.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by setters while this pass runs are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamStatusResultVM resultViewModel = this.resultViewModel;
        ExamDialogStatusVM.ExamDialogCallback clickHandler = this.clickHandler;
        ExamDialogStatusVM dialogStatusVM = null;
        LiveData<ExamDialogStatusVM> resultViewModelDialogStatus = null;

        // Example: after setResultViewModel, dirtyFlags is 0x4, and 0x4 & 0x16 is non-zero, so
        // this block runs. A null view model leaves both locals null, and the dialog then receives
        // a null view model.
        if ((dirtyFlags & 0x16L) != 0) {
                if (resultViewModel != null) {
                    // read resultViewModel.dialogStatus
                    resultViewModelDialogStatus = resultViewModel.dialogStatus;
                }
                // Called even with null, so slot 1 follows whichever LiveData the current view
                // model holds.
                updateLiveDataRegistration(1, resultViewModelDialogStatus);

                if (resultViewModelDialogStatus != null) {
                    // read resultViewModel.dialogStatus.getValue()
                    dialogStatusVM = resultViewModelDialogStatus.getValue();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.dialogBinding.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.dialogBinding.setViewModel(dialogStatusVM);
        }
        // Runs whatever the flags are, so the included binding's own pending work is flushed in
        // this same pass.
        executeBindingsOn(dialogBinding);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before any
     * binding pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogBinding
        flag 1 (0x2L): resultViewModel.dialogStatus
        flag 2 (0x4L): resultViewModel
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
