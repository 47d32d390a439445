/*
 * Binds the register-records screen's header views to a FragmentConferenceManagerRegisterListVM
 * and forwards three header clicks to a Callback. Setters and LiveData changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, then
 * updates only the views whose bits are set. Bits 0x1 to 0x8 track the four observed LiveData
 * slots, 0x10 the view model, 0x20 the callback and 0x40 a full invalidation; 0x40 is also what
 * first attaches the click listeners. Clicks look up the current view model and callback when they
 * happen rather than capturing them earlier.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import lib.common.binding.generated.callback.ClickListener;

import com.calvera.conference.R;

public class FragmentManagerRegisterRecordsBindingImpl extends FragmentManagerRegisterRecordsBinding implements ClickListener.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions sit in fixed slots 6 to 8 of the bindings
        // array; the bound views occupy slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conference_manager_refresh, 6);
        sViewsWithIds.put(R.id.conference_manager_recyc, 7);
        sViewsWithIds.put(R.id.conference_manager_bottom, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    @NonNull
    public final android.widget.TextView totalText;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * The three click listeners differ only in the source id each is built with. mCallback3 (id 1,
     * on checkBox) confirms, mCallback1 (id 2, on secondaryText) approves and mCallback2 (id 3, on
     * primaryText) cancels, all through _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings collects the layout's views into a 9-slot array (indices 0 to 8) using sIncludes
     * and sViewsWithIds, and the private constructor hands those slots out to fields.
     */
    public FragmentManagerRegisterRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentManagerRegisterRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding can observe. It matches the
        // registration slots 0 to 3 used in executeBindings and the cases of onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.checkBox.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        // Slots 0 and 3 are stored in fields of this class, not of the base binding.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.totalText = (android.widget.TextView) bindings[3];
        this.totalText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 3);
        mCallback3 = new ClickListener(this, 1);
        mCallback1 = new ClickListener(this, 2);
        // Schedules the first bind, which attaches the listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 is enough because every mask tested in executeBindings contains
                // 0x40, so a full invalidation refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the callback bit 0x20, which no view
            // depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 17 and 3 are the only accepted variables; any other id returns false and is ignored.
        // A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        // 17: view model, 3: item callback
        if (17 == variableId) {
            setViewModel((com.calvera.conference.ui.vm.FragmentConferenceManagerRegisterListVM) variable);
        }
        else if (3 == variableId) {
            setRecordItem((com.calvera.conference.ui.vm.FragmentConferenceManagerRegisterListVM.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.conference.ui.vm.FragmentConferenceManagerRegisterListVM ViewModel) {
        // Setting bit 0x10 makes the next executeBindings re-read all four LiveData fields from
        // the new model and move the observers over to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setRecordItem(@Nullable com.calvera.conference.ui.vm.FragmentConferenceManagerRegisterListVM.Callback RecordItem) {
        // The callback is read only when a click happens, so bit 0x20 matches no mask in
        // executeBindings and triggers no view update.
        this.mRecordItem = RecordItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Maps a LiveData slot, the index passed to updateLiveDataRegistration, to its dirty bit. An
     * unknown slot returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked(fieldId);
            case 1 :
                return onChangeViewModelHeaderVisible(fieldId);
            case 2 :
                return onChangeViewModelCheckVisible(fieldId);
            case 3 :
                return onChangeViewModelTotal(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelChecked(int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit; any other id is ignored. The
        // three handlers below apply the same rule for bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHeaderVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCheckVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTotal(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive while views are being
        // set mark bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalText = null;
        int viewModelHeaderVisibility = 0;
        int viewModelCheckVisibility = 0;
        boolean viewModelCheckedValue = false;
        // The model is read only once per pass. A null model leaves the checkbox unchecked, the
        // header and the checkbox GONE, and the total formatted with a null count.
        com.calvera.conference.ui.vm.FragmentConferenceManagerRegisterListVM viewModel = mViewModel;

        // 0x5f covers the four LiveData bits plus the model and invalidation bits, so a pass
        // caused only by 0x20 skips every read. Example: after setViewModel, dirtyFlags is 0x10,
        // which hits 0x51, 0x52, 0x54 and 0x58, so all four values are re-read.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                // read viewModel.checked
                LiveData viewModelChecked = null;
                if (viewModel != null) {
                    // The checkbox's checked state comes from the model's refreshing LiveData.
                    viewModelChecked = viewModel.refreshing;
                }
                // Pointing slot 0 at the current LiveData, or at null, drops the observer on the
                // previous one, so a replaced model stops driving this view.
                updateLiveDataRegistration(0, viewModelChecked);

                // safeUnbox turns a missing LiveData or a null value into false.
                viewModelCheckedValue = ViewDataBinding.safeUnbox(viewModelChecked != null ? (Boolean) viewModelChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x52L) != 0) {

                // read viewModel.headerVisible
                LiveData viewModelHeaderVisible = null;
                if (viewModel != null) {
                    // Header visibility comes from the model's loading LiveData. True shows
                    // rootLayout; false or null sets it GONE, so it takes no space.
                    viewModelHeaderVisible = viewModel.loading;
                }
                updateLiveDataRegistration(1, viewModelHeaderVisible);

                boolean headerVisible = ViewDataBinding.safeUnbox(viewModelHeaderVisible != null ? (Boolean) viewModelHeaderVisible.getValue() : null);
                if((dirtyFlags & 0x52L) != 0) {
                    if(headerVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                viewModelHeaderVisibility = headerVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x54L) != 0) {

                // read viewModel.checkVisible
                LiveData viewModelCheckVisible = null;
                if (viewModel != null) {
                    // Checkbox visibility comes from loadingMore with the same rule: true gives
                    // VISIBLE, otherwise GONE.
                    viewModelCheckVisible = viewModel.loadingMore;
                }
                updateLiveDataRegistration(2, viewModelCheckVisible);

                boolean checkVisible = ViewDataBinding.safeUnbox(viewModelCheckVisible != null ? (Boolean) viewModelCheckVisible.getValue() : null);
                if((dirtyFlags & 0x54L) != 0) {
                    if(checkVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                viewModelCheckVisibility = checkVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x58L) != 0) {

                // read viewModel.total
                LiveData viewModelTotal = null;
                if (viewModel != null) {
                    // The total is read from selectedTab and passed unchanged, possibly null, as
                    // the format argument of conf_register_total; no default count is substituted.
                    viewModelTotal = viewModel.selectedTab;
                }
                updateLiveDataRegistration(3, viewModelTotal);

                Integer viewModelTotalValue = viewModelTotal != null ? (Integer) viewModelTotal.getValue() : null;
                viewModelTotalText = totalText.getResources().getString(R.string.conf_register_total, viewModelTotalValue);
            }
        }
        // Each view is written under the same mask that computed its value, so a view never
        // receives a default that was not recomputed in this pass.
        if ((dirtyFlags & 0x52L) != 0) {

            this.rootLayout.setVisibility(viewModelHeaderVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCheckedValue);
        }
        // Listeners are attached only on a full invalidation; later passes leave them in place.
        if ((dirtyFlags & 0x40L) != 0) {

            this.checkBox.setOnClickListener(mCallback3);
            this.primaryText.setOnClickListener(mCallback2);
            this.secondaryText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.checkBox.setVisibility(viewModelCheckVisibility);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelTotalText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so the latest model and callback are used. A null
        // callback makes the click do nothing, while a null model is passed through as it is.
        com.calvera.conference.ui.vm.FragmentConferenceManagerRegisterListVM viewModel = mViewModel;
        com.calvera.conference.ui.vm.FragmentConferenceManagerRegisterListVM.Callback recordItem = mRecordItem;

        switch (sourceId) {
            case 1 :
                if (recordItem != null) {
                    recordItem.onConfirm(viewModel);
                }
                break;
            case 2 :
                if (recordItem != null) {
                    recordItem.onApprove(viewModel);
                }
                break;
            case 3 :
                if (recordItem != null) {
                    recordItem.onCancel(viewModel);
                }
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
