/*
 * Binds the search screen to ActivityConferenceTakePlaceInfoSearchListVM. searchText is pushed one
 * way into the EditText, and clearVisible toggles the clear button. Three click listeners, each
 * with its own source id, send taps on mboundView1, the clear button and the cancel text to
 * _internalCallbackOnClick, which calls the matching Callback method with the current view model.
 * Setters and LiveData callbacks set bits in mDirtyFlags; executeBindings consumes them and
 * updates only the views those bits cover.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.conference.generated.callback.ClickListener;

import com.calvera.conference.R;
import com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoSearchListVM;

public class ActivityConferenceTakePlaceSearchBindingImpl extends ActivityConferenceTakePlaceSearchBinding implements ClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 5 to 9 are found by these ids, and the private constructor's casts must match
        // them: for example, slot 9 is the RecyclerView and slot 8 the SmartRefreshLayout.
        sViewsWithIds.put(R.id.ll_conf_take_place_search_head, 5);
        sViewsWithIds.put(R.id.toolbar_search_container, 6);
        sViewsWithIds.put(R.id.img_input_search, 7);
        sViewsWithIds.put(R.id.conf_take_place_search_refresh, 8);
        sViewsWithIds.put(R.id.conf_take_place_search_recy, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback38;
    @Nullable
    public final android.view.View.OnClickListener mCallback36;
    @Nullable
    public final android.view.View.OnClickListener mCallback37;

    public ActivityConferenceTakePlaceSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, for slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityConferenceTakePlaceSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData slots are observed: 0 for searchText and 1 for clearVisible.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        // Every bit is set until invalidateAll narrows the flags to 0x10.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.calvera.conference.generated.callback.ClickListener(this, 3);
        mCallback36 = new com.calvera.conference.generated.callback.ClickListener(this, 1);
        mCallback37 = new com.calvera.conference.generated.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is inside every mask in executeBindings (0x15, 0x16, 0x17 and the listener
            // check), so this forces a full rebind.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 17 and 3 select the view model and the actions; any other id returns false.
        if (17 == variableId) {
            setViewModel((ActivityConferenceTakePlaceInfoSearchListVM) variable);
        } else if (3 == variableId) {
            setActions((ActivityConferenceTakePlaceInfoSearchListVM.Callback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActivityConferenceTakePlaceInfoSearchListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is inside 0x15 and 0x16, so both LiveData fields are reread and re-registered,
            // but the listeners are not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setActions(@Nullable ActivityConferenceTakePlaceInfoSearchListVM.Callback Actions) {
        this.mActions = Actions;
        synchronized (this) {
            // 0x8 is in no mask, so nothing is rebound; clicks read mActions when they happen, so
            // the new callback applies from the next tap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is searchText and slot 1 is clearVisible; a true return schedules another pass,
        // and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSearchText(fieldId);
            case 1:
                return onChangeViewModelClearVisible(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelSearchText(int fieldId) {
        // Only field id 0, a change of the whole LiveData value, sets the bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelClearVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any change made during this pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelClearVisible = null;
        int viewModelClearVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelClearVisibleGetValue = null;
        boolean safeUnboxViewModelClearVisibleGetValue = false;
        java.lang.String viewModelSearchTextGetValue = null;
        com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoSearchListVM viewModel = mViewModel;

        // 0x17 covers both LiveData bits, the view model and the full-rebind bit; a pass caused
        // only by a change of actions (0x8) skips every read.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.searchText;
                    }
                    // Moves slot 0's observation to the current LiveData, or drops it when the
                    // view model or its searchText is null.
                    updateLiveDataRegistration(0, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        viewModelSearchTextGetValue = viewModelSearchText.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearVisible
                        viewModelClearVisible = viewModel.clearVisible;
                    }
                    updateLiveDataRegistration(1, viewModelClearVisible);


                    if (viewModelClearVisible != null) {
                        // read viewModel.clearVisible.getValue()
                        viewModelClearVisibleGetValue = viewModelClearVisible.getValue();
                    }

                // A null Boolean unboxes to false, so the clear button stays hidden (View.GONE)
                // until clearVisible holds true.
                safeUnboxViewModelClearVisibleGetValue = ViewDataBinding.safeUnbox(viewModelClearVisibleGetValue);
                if ((dirtyFlags & 0x16L) != 0) {
                    if (safeUnboxViewModelClearVisibleGetValue) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.clearVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelClearVisibleViewVISIBLEViewGONE = ((safeUnboxViewModelClearVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: a new searchText value sets bit 0x1; 0x1 & 0x15 != 0 rewrites the EditText,
        // while 0x1 & 0x16 == 0 leaves the clear button alone.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextGetValue);
        }
        // The three listeners are attached only on a full rebind, never by the setters.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clearButton.setOnClickListener(mCallback37);
            this.mboundView1.setOnClickListener(mCallback36);
            this.cancelText.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.clearButton.setVisibility(viewModelClearVisibleViewVISIBLEViewGONE);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // Each case assigns its own flag before testing it, so these false values are only
        // starting defaults.
        boolean actionsJavaLangObjectNull = false;
        boolean actionsJavaLangObjectNull_1 = false;
        boolean actionsJavaLangObjectNull_2 = false;

        // The case numbers match the ids given to the three ClickListeners in the constructor; any
        // other id does nothing.
        switch (sourceId) {
            case 1: {
                // actions != null
                actionsJavaLangObjectNull = false;
                // viewModel
                com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoSearchListVM viewModel = mViewModel;
                // actions
                com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoSearchListVM.Callback actions = mActions;


                // A null callback makes the tap a no-op; the view model is passed as read and may
                // be null.
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {

                    actions.onRefresh(viewModel);
                }
                break;
            }
            case 2: {
                // actions != null
                actionsJavaLangObjectNull_1 = false;
                // viewModel
                com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoSearchListVM viewModel_1 = mViewModel;
                // actions
                com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoSearchListVM.Callback actions_1 = mActions;


                actionsJavaLangObjectNull_1 = (actions_1) != (null);
                if (actionsJavaLangObjectNull_1) {


                    actions_1.onCancel(viewModel_1);
                }
                break;
            }
            case 3: {
                // actions != null
                actionsJavaLangObjectNull_2 = false;
                // viewModel
                com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoSearchListVM viewModel_2 = mViewModel;
                // actions
                com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoSearchListVM.Callback actions_2 = mActions;


                actionsJavaLangObjectNull_2 = (actions_2) != (null);
                if (actionsJavaLangObjectNull_2) {

                    actions_2.onConfirm(viewModel_2);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel.clearVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): actions
        flag 4 (0x10L): null
    flag mapping end*/
}
