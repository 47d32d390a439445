/*
 * Binds one record row to an ActivityConferenceTakePlaceInfoRecordsFirstLevelVM. Four LiveData
 * values drive the operation-time text, the action view's visibility, the failure text and the
 * failure text's visibility, and the view model's adapter feeds the nested RecyclerView. Setters
 * and LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and touches only the views whose bits are set. A tap on mboundView2
 * goes through mCallback34 to _internalCallbackOnClick, which hands the current view model to the
 * item-actions callback.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.conference.generated.callback.ClickListener;

import com.calvera.conference.R;
import com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoRecordsFirstLevelVM;

public class ActivityConferenceTakePlaceRecordItemBindingImpl extends ActivityConferenceTakePlaceRecordItemBinding implements ClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 7 of the bindings array are filled by looking up these ids; the private
     * constructor casts each slot to a fixed view type, so an index here must match the cast
     * there.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_conf_record_head, 5);
        sViewsWithIds.put(R.id.conf_take_place_line, 6);
        sViewsWithIds.put(R.id.conf_replace_item_cut_off, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Operation-time text, filled from the conf_register_operation_time format in executeBindings.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Action view: it receives the click listener and is shown only while approvable holds true.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Failure-reason text, shown only while disapproved holds true.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback34;

    /**
     * 8 is the size of the bindings array, one slot for each index 0 to 7 that the private
     * constructor reads.
     */
    public ActivityConferenceTakePlaceRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityConferenceTakePlaceRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
        );
        // Every bit is set so the binding counts as dirty until invalidateAll narrows the flags to
        // the full-rebind bit.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback34 = new com.calvera.conference.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x40 is part of every mask tested in
            // executeBindings, so this one bit updates every view, including the click listener.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 and 3 are the only variable ids this layout accepts; any other id returns false so
        // the caller knows the variable does not belong here.
        if (17 == variableId) {
            setViewModel((ActivityConferenceTakePlaceInfoRecordsFirstLevelVM) variable);
        } else if (3 == variableId) {
            setItemActions((ActivityConferenceTakePlaceInfoRecordsFirstLevelVM.Callback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActivityConferenceTakePlaceInfoRecordsFirstLevelVM ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is inside masks 0x50, 0x51, 0x52, 0x54 and 0x58. A new view model therefore
            // rereads the adapter and all four LiveData fields, but not the click listener, which
            // needs 0x40.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setItemActions(@Nullable ActivityConferenceTakePlaceInfoRecordsFirstLevelVM.Callback ItemActions) {
        // Bit 0x20 is in no mask in executeBindings, so no view changes here; the new callback
        // still applies because the click handler reads mItemActions when the tap happens.
        this.mItemActions = ItemActions;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 operationTime, 1
        // approvable, 2 disapproved, 3 remark. Returning true marks the binding for another pass;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOperationTime(fieldId);
            case 1:
                return onChangeViewModelActionVisible(fieldId);
            case 2:
                return onChangeViewModelFailureVisible(fieldId);
            case 3:
                return onChangeViewModelFailureReason(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelOperationTime(int fieldId) {
        // Only field id 0, a change of the whole LiveData value, sets the bit; other ids are
        // reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelActionVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFailureVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFailureReason(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false; with a null viewModel, every format argument stays
        // null and each visibility that is recomputed ends as View.GONE.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActionVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOperationTime = null;
        int viewModelActionVisibleViewVISIBLEViewGONE = 0;
        int viewModelFailureVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelActionVisibleGetValue = null;
        boolean safeUnboxViewModelActionVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFailureVisible = null;
        java.lang.Boolean viewModelFailureVisibleGetValue = null;
        boolean safeUnboxViewModelFailureVisibleGetValue = false;
        java.lang.String viewModelFailureReasonJavaLangStringViewMboundView4AndroidStringConfFailureReasons = null;
        java.lang.String viewModelOperationTimeGetValue = null;
        java.lang.String viewModelOperationTimeJavaLangStringViewMboundView1AndroidStringConfRegisterOperationTime = null;
        com.calvera.conference.ui.adapter.ConferenceApplyRecordAdapter viewModelAdapter = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFailureReason = null;
        java.lang.String viewModelFailureReasonGetValue = null;
        com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoRecordsFirstLevelVM viewModel = mViewModel;

        // 0x5f covers bits 0x1 to 0x10 plus 0x40, which is every input a view depends on except
        // itemActions (0x20).
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x50L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
            }


            // Example: a new operationTime value sets only 0x1; 0x1 & 0x51 != 0 reformats
            // mboundView1, while the 0x52, 0x54 and 0x58 blocks are skipped.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.operationTime
                        viewModelOperationTime = viewModel.operationTime;
                    }
                    // Moves slot 0's observation to the current LiveData, replacing any earlier
                    // one, so its later changes reach onFieldChange; a null argument drops the
                    // observation.
                    updateLiveDataRegistration(0, viewModelOperationTime);


                    if (viewModelOperationTime != null) {
                        // read viewModel.operationTime.getValue()
                        viewModelOperationTimeGetValue = viewModelOperationTime.getValue();
                    }


                // read @string/conf_register_operation_time
                viewModelOperationTimeJavaLangStringViewMboundView1AndroidStringConfRegisterOperationTime = this.mboundView1.getResources().getString(R.string.conf_register_operation_time, viewModelOperationTimeGetValue);
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.approvable
                        viewModelActionVisible = viewModel.approvable;
                    }
                    updateLiveDataRegistration(1, viewModelActionVisible);


                    if (viewModelActionVisible != null) {
                        // read viewModel.approvable.getValue()
                        viewModelActionVisibleGetValue = viewModelActionVisible.getValue();
                    }

                // safeUnbox turns a null Boolean into false, so an unset approvable hides the
                // action view.
                safeUnboxViewModelActionVisibleGetValue = ViewDataBinding.safeUnbox(viewModelActionVisibleGetValue);
                if ((dirtyFlags & 0x52L) != 0) {
                    if (safeUnboxViewModelActionVisibleGetValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.approvable.getValue() ? View.VISIBLE : View.GONE
                viewModelActionVisibleViewVISIBLEViewGONE = ((safeUnboxViewModelActionVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for disapproved on slot 2; a null or false value hides mboundView4.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disapproved
                        viewModelFailureVisible = viewModel.disapproved;
                    }
                    updateLiveDataRegistration(2, viewModelFailureVisible);


                    if (viewModelFailureVisible != null) {
                        // read viewModel.disapproved.getValue()
                        viewModelFailureVisibleGetValue = viewModelFailureVisible.getValue();
                    }

                safeUnboxViewModelFailureVisibleGetValue = ViewDataBinding.safeUnbox(viewModelFailureVisibleGetValue);
                if ((dirtyFlags & 0x54L) != 0) {
                    if (safeUnboxViewModelFailureVisibleGetValue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.disapproved.getValue() ? View.VISIBLE : View.GONE
                viewModelFailureVisibleViewVISIBLEViewGONE = ((safeUnboxViewModelFailureVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // remark on slot 3 fills the conf_failure_reasons format. The text is written even
            // while mboundView4 is hidden, because text and visibility depend on different bits
            // (0x8 and 0x4).
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelFailureReason = viewModel.remark;
                    }
                    updateLiveDataRegistration(3, viewModelFailureReason);


                    if (viewModelFailureReason != null) {
                        // read viewModel.remark.getValue()
                        viewModelFailureReasonGetValue = viewModelFailureReason.getValue();
                    }


                // read @string/conf_failure_reasons
                viewModelFailureReasonJavaLangStringViewMboundView4AndroidStringConfFailureReasons = this.mboundView4.getResources().getString(R.string.conf_failure_reasons, viewModelFailureReasonGetValue);
            }
        }
        // All view writes come after all reads, and each write uses the same mask that computed
        // its value, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x50L) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOperationTimeJavaLangStringViewMboundView1AndroidStringConfRegisterOperationTime);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView2.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.mboundView2.setVisibility(viewModelActionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFailureReasonJavaLangStringViewMboundView4AndroidStringConfFailureReasons);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.mboundView4.setVisibility(viewModelFailureVisibleViewVISIBLEViewGONE);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {

        // viewModel
        com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoRecordsFirstLevelVM viewModel = mViewModel;
        // itemActions != null
        boolean itemActionsJavaLangObjectNull = false;
        // itemActions
        com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoRecordsFirstLevelVM.Callback itemActions = mItemActions;



        // A null callback makes the tap a no-op; the view model is passed as read and may be null.
        itemActionsJavaLangObjectNull = (itemActions) != (null);
        if (itemActionsJavaLangObjectNull) {






            itemActions.onSelect(viewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.operationTime
        flag 1 (0x2L): viewModel.approvable
        flag 2 (0x4L): viewModel.disapproved
        flag 3 (0x8L): viewModel.remark
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): itemActions
        flag 6 (0x40L): null
    flag mapping end*/
}
