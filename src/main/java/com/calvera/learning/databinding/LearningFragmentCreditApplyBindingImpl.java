/*
 * Connects the credit-apply layout to a CreditApplyVM and a CreditApplyVM.ApplyCallback. Setting
 * either variable, a change on one of ten observed LiveData values, or invalidateAll only records
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * re-reads just the LiveData whose bits are set, re-registers their observers and writes text and
 * visibility into the views. Every method shares one bit layout: 0x1 to 0x200 are LiveData slots 0
 * to 9, 0x400 is the view model, 0x800 the callback and 0x1000 a full refresh. Taps on two views
 * come back through onPositionClick and go to whatever callback is held at that moment.
 */
package com.calvera.learning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.position.click.PositionClickListener;

import com.calvera.learning.R;

/**
 * Implements the position click callback itself so that both of its listeners report back to this
 * binding, which then forwards the tap to viewState.
 */
public class LearningFragmentCreditApplyBindingImpl extends LearningFragmentCreditApplyBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so mapBindings gets no include table.
        sIncludes = null;
        // tv_learning_modify has an id but no binding expression; registering it at index 15 makes
        // mapBindings put it in bindings[15], which the constructor hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_learning_modify, 15);
    }
    /**
     * Set of pending-work bits, read and written only inside synchronized(this). The initial -1L
     * never reaches a binding pass because the constructor's invalidateAll replaces it with
     * 0x1000L.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Together with mboundView0 and mboundView8, these views take bound values but have no field
     * in the superclass, so they are kept here; mboundView10 to mboundView13 show score type,
     * score, date range and sort.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.FrameLayout mboundView8;
    /**
     * Both callbacks are created once in the constructor and attached to views only during a
     * full-refresh pass, since they never change afterwards.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public LearningFragmentCreditApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering the indices 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LearningFragmentCreditApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of LiveData observer slots; it must match the ids 0 to 9 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving each
        // tag free for other use.
        this.layoutContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.creditText.setTag(null);
        this.dateText.setTag(null);
        this.numberText.setTag(null);
        this.organizationText.setTag(null);
        this.scoreText.setTag(null);
        this.statusText.setTag(null);
        this.typeText.setTag(null);
        this.remarkText.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // The ids 1 and 2 given here are the sourceId values onPositionClick branches on, so
        // changing one means changing both places.
        mCallback2 = new PositionClickListener(this, 2);
        // Schedules the first pass, which is also the pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x1000 is part of every mask
                // tested in executeBindings, so every value is re-read and every view rewritten.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, including the 0x800 callback bit that
            // causes no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 3 are the property ids for viewModel and viewState, the same ids passed to
        // notifyPropertyChanged. A variable of the wrong type fails here with a
        // ClassCastException.
        if (17 == variableId) {
            setViewModel((com.calvera.learning.mvvm.credit.CreditApplyVM) variable);
        }
        else if (3 == variableId) {
            setViewState((com.calvera.learning.mvvm.credit.CreditApplyVM.ApplyCallback) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.learning.mvvm.credit.CreditApplyVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every per-LiveData mask, so a new view model makes the next pass
            // re-read and re-register all ten LiveData values and isValid(), but the listeners are
            // not reattached.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewState(@Nullable com.calvera.learning.mvvm.credit.CreditApplyVM.ApplyCallback ViewState) {
        this.viewState = ViewState;
        synchronized(this) {
            // No mask in executeBindings contains 0x800, so the requested pass writes nothing for
            // this bit; the new callback takes effect because onPositionClick reads viewState at
            // click time.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number the LiveData was registered under in executeBindings; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onLiveData0Changed(fieldId);
            case 1 :
                return onLiveData1Changed(fieldId);
            case 2 :
                return onLiveData2Changed(fieldId);
            case 3 :
                return onLiveData3Changed(fieldId);
            case 4 :
                return onLiveData4Changed(fieldId);
            case 5 :
                return onLiveData5Changed(fieldId);
            case 6 :
                return onLiveData6Changed(fieldId);
            case 7 :
                return onLiveData7Changed(fieldId);
            case 8 :
                return onLiveData8Changed(fieldId);
            case 9 :
                return onLiveData9Changed(fieldId);
        }
        return false;
    }
    /**
     * Each onLiveDataNChanged handler marks bit 1 << N for slot N, for example 0x100 for slot 8.
     * Only fieldId 0 counts as a change, and returning true tells the caller a rebind is needed.
     */
    public final boolean onLiveData0Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveData1Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveData2Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveData3Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveData4Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveData5Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveData6Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveData7Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveData8Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveData9Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives while the views
        // are being written sets fresh bits and is handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.String> viewModelNameLiveData = null;
        LiveData<java.lang.String> viewModelOfficeLiveData = null;
        LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
        java.lang.String viewModelScoreTypeLiveDataGetValue = null;
        LiveData<java.lang.String> viewModelHospitalLiveData = null;
        java.lang.String viewModelHospitalLiveDataGetValue = null;
        java.lang.String viewModelNameLiveDataGetValue = null;
        LiveData<java.lang.String> viewModelSortLiveData = null;
        java.lang.String viewModelDateRangeLiveDataGetValue = null;
        java.lang.String viewModelSortLiveDataGetValue = null;
        com.calvera.learning.mvvm.credit.CreditApplyVM viewModel = this.viewModel;
        int viewModelIsValidViewGONEViewVISIBLE = 0;
        int viewModelLoadingLiveDataGetValueViewVISIBLEViewGONE = 0;
        LiveData<java.lang.String> viewModelDateRangeLiveData = null;
        java.lang.String viewModelOfficeLiveDataGetValue = null;
        java.lang.Boolean viewModelLoadingLiveDataGetValue = null;
        LiveData<java.lang.String> viewModelCardNoLiveData = null;
        java.lang.String viewModelMobileLiveDataGetValue = null;
        LiveData<java.lang.String> viewModelScoreLiveData = null;
        LiveData<java.lang.String> viewModelScoreTypeLiveData = null;
        LiveData<java.lang.String> viewModelMobileLiveData = null;
        boolean viewModelIsValid = false;
        boolean viewModelLoadingLiveDataGetValueBox = false;
        java.lang.String viewModelCardNoLiveDataGetValue = null;
        java.lang.String viewModelScoreLiveDataGetValue = null;

        // 0x17ff covers the ten LiveData bits, the view-model bit and the full-refresh bit, but
        // not 0x800, so a callback-only change skips every read.
        if ((dirtyFlags & 0x17ffL) != 0) {


            // Each block below runs when its own LiveData bit, the view-model bit 0x400 or the
            // full-refresh bit 0x1000 is set.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameLiveData
                        viewModelNameLiveData = viewModel.nameLiveData;
                    }
                    // Re-pointing slot 0 at the current LiveData replaces the previous observer.
                    // With a null view model the slot gets null, nothing is observed and the value
                    // stays null.
                    updateLiveDataRegistration(0, viewModelNameLiveData);

                    if (viewModelNameLiveData != null) {
                        // read viewModel.nameLiveData.getValue()
                        viewModelNameLiveDataGetValue = viewModelNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileLiveData
                        viewModelMobileLiveData = viewModel.mobileLiveData;
                    }
                    updateLiveDataRegistration(1, viewModelMobileLiveData);

                    if (viewModelMobileLiveData != null) {
                        // read viewModel.mobileLiveData.getValue()
                        viewModelMobileLiveDataGetValue = viewModelMobileLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNoLiveData
                        viewModelCardNoLiveData = viewModel.cardNoLiveData;
                    }
                    updateLiveDataRegistration(2, viewModelCardNoLiveData);

                    if (viewModelCardNoLiveData != null) {
                        // read viewModel.cardNoLiveData.getValue()
                        viewModelCardNoLiveDataGetValue = viewModelCardNoLiveData.getValue();
                    }
            }
            // isValid() is a plain call, not observed LiveData, so it is re-read only when the
            // view model is replaced or on a full refresh. A null view model yields false, which
            // leaves remarkText VISIBLE.
            if ((dirtyFlags & 0x1400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValid()
                        viewModelIsValid = viewModel.isValid();
                    }
                if((dirtyFlags & 0x1400L) != 0) {
                    if(viewModelIsValid) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isValid() ? android.view.View.GONE : android.view.View.VISIBLE
                    viewModelIsValidViewGONEViewVISIBLE = (viewModelIsValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.officeLiveData
                        viewModelOfficeLiveData = viewModel.officeLiveData;
                    }
                    updateLiveDataRegistration(3, viewModelOfficeLiveData);

                    if (viewModelOfficeLiveData != null) {
                        // read viewModel.officeLiveData.getValue()
                        viewModelOfficeLiveDataGetValue = viewModelOfficeLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hospitalLiveData
                        viewModelHospitalLiveData = viewModel.hospitalLiveData;
                    }
                    updateLiveDataRegistration(4, viewModelHospitalLiveData);

                    if (viewModelHospitalLiveData != null) {
                        // read viewModel.hospitalLiveData.getValue()
                        viewModelHospitalLiveDataGetValue = viewModelHospitalLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateRangeLiveData
                        viewModelDateRangeLiveData = viewModel.dateRangeLiveData;
                    }
                    updateLiveDataRegistration(5, viewModelDateRangeLiveData);

                    if (viewModelDateRangeLiveData != null) {
                        // read viewModel.dateRangeLiveData.getValue()
                        viewModelDateRangeLiveDataGetValue = viewModelDateRangeLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingLiveData
                        viewModelLoadingLiveData = viewModel.loadingLiveData;
                    }
                    updateLiveDataRegistration(6, viewModelLoadingLiveData);


                    // safeUnbox turns a null value into false, so layoutContainer stays GONE until
                    // loadingLiveData holds true.
                    if (viewModelLoadingLiveData != null) {
                        // read viewModel.loadingLiveData.getValue()
                        viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingLiveData.getValue())
                    viewModelLoadingLiveDataGetValueBox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingLiveDataGetValue);
                if((dirtyFlags & 0x1440L) != 0) {
                    if(viewModelLoadingLiveDataGetValueBox) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingLiveData.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelLoadingLiveDataGetValueViewVISIBLEViewGONE = (viewModelLoadingLiveDataGetValueBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreTypeLiveData
                        viewModelScoreTypeLiveData = viewModel.scoreTypeLiveData;
                    }
                    updateLiveDataRegistration(7, viewModelScoreTypeLiveData);

                    if (viewModelScoreTypeLiveData != null) {
                        // read viewModel.scoreTypeLiveData.getValue()
                        viewModelScoreTypeLiveDataGetValue = viewModelScoreTypeLiveData.getValue();
                    }
            }
            // Example: if only scoreLiveData changed, dirtyFlags is 0x100. That value matches
            // 0x1500 and no other block mask, so only score is re-read and only mboundView11 is
            // rewritten.
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreLiveData
                        viewModelScoreLiveData = viewModel.scoreLiveData;
                    }
                    updateLiveDataRegistration(8, viewModelScoreLiveData);

                    if (viewModelScoreLiveData != null) {
                        // read viewModel.scoreLiveData.getValue()
                        viewModelScoreLiveDataGetValue = viewModelScoreLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sortLiveData
                        viewModelSortLiveData = viewModel.sortLiveData;
                    }
                    updateLiveDataRegistration(9, viewModelSortLiveData);

                    if (viewModelSortLiveData != null) {
                        // read viewModel.sortLiveData.getValue()
                        viewModelSortLiveDataGetValue = viewModelSortLiveData.getValue();
                    }
            }
        }

        // The write phase uses the same masks as the read phase, so a view is touched only when
        // the value it shows was re-read in this pass.
        if ((dirtyFlags & 0x1402L) != 0) {

            TextViewBindingAdapter.setText(this.numberText, viewModelMobileLiveDataGetValue);
        }
        // Listeners are attached only on a full refresh; setting the view model alone leaves them
        // as they were.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView8.setOnClickListener(mCallback1);
            this.typeText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            TextViewBindingAdapter.setText(this.creditText, viewModelCardNoLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelScoreTypeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelScoreLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, viewModelDateRangeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, viewModelSortLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            this.layoutContainer.setVisibility(viewModelLoadingLiveDataGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, viewModelHospitalLiveDataGetValue);
        }
        // The name value is written to both organizationText and statusText.
        if ((dirtyFlags & 0x1401L) != 0) {

            TextViewBindingAdapter.setText(this.organizationText, viewModelNameLiveDataGetValue);
            TextViewBindingAdapter.setText(this.statusText, viewModelNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            TextViewBindingAdapter.setText(this.scoreText, viewModelOfficeLiveDataGetValue);
        }
        // Applies the visibility computed from isValid() in the read phase.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.remarkText.setVisibility(viewModelIsValidViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewState != null
        boolean viewStateJavaLangObjectNull = false;
        // viewState
        com.calvera.learning.mvvm.credit.CreditApplyVM.ApplyCallback viewState = this.viewState;



        // viewState is copied to a local once, so a setViewState on another thread cannot null it
        // between the check and the call. sourceId 1 opens the apply page, 2 submits the apply,
        // and any other id does nothing; with a null callback a tap also does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {

                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {

                    viewState.submitApply();
                }
            }
        }
        else {

                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {

                    viewState.openApplyPage();
                }
        }
    }
}
