/*
 * Binds a list screen's layout to a LearningListVM and a click handler. The constructor maps the
 * inflated views into a 20-slot array, hands the named ones to the base class and builds six click
 * listeners. Changes are recorded as bits in mDirtyFlags: one bit per observed LiveData slot (0x1
 * to 0x40), 0x80 for a new view model, 0x100 for a new handler and 0x200 for a full refresh.
 * requestRebind later leads to executeBindings, which takes and clears those bits and touches only
 * the views whose masks they hit. Clicks arrive in onPositionClick with a fixed id and are
 * forwarded to whatever handler is set at that moment.
 */
package com.calvera.learning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvera.learning.R;

public class LearningFragmentListBindingImpl extends LearningFragmentListBinding implements app.position.click.PositionClickListener.PositionClickCallback {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 15 to 19 in the bindings
        // array; mapBindings fills slots 0 to 14 with the views that take part in bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.learning_list_search_container, 15);
        sViewsWithIds.put(R.id.learning_list_search_img, 16);
        sViewsWithIds.put(R.id.learning_list_search_edt, 17);
        sViewsWithIds.put(R.id.learning_list_srl, 18);
        sViewsWithIds.put(R.id.learning_list_recycler, 19);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView1;
    @androidx.annotation.NonNull
    public final android.view.View mboundView13;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView2;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView4;
    @androidx.annotation.NonNull
    public final android.view.View mboundView5;
    /**
     * Each listener is built once in the constructor and attached only when the 0x200 bit is
     * processed; the number it is built with picks the branch taken in onPositionClick.
     */
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback11;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback17;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback13;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback16;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback10;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback14;


    /**
     * mapBindings walks root and returns an array of 20 entries, enough for slot indices 0 to 19,
     * before the private constructor casts them.
     */
    public LearningFragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private LearningFragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 tells the base class how many LiveData slots can be observed, matching
        // localFieldId 0 to 6 in onFieldChange; each cast ties a slot number to a named view, so
        // these indices must stay in step with sViewsWithIds and the layout.
        super(bindingComponent, root, 7
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[7]
                , (com.calvera.baselibrary.view.ScaleImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.EditText) bindings[17]
                , (android.widget.ImageView) bindings[16]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                );
        // Tags are cleared once the views have been mapped into the array, so each view's tag is
        // free afterwards.
        this.headerFrame.setTag(null);
        this.emptyFrame.setTag(null);
        this.loadingFrame.setTag(null);
        this.bannerImage.setTag(null);
        this.filterLayout.setTag(null);
        this.searchIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.tipText.setTag(null);
        // setRootTag marks root with this binding so it can be found from the view. The listeners
        // created next route ids to handler calls as follows: 1 mboundView2 finishHost, 2
        // searchIcon clearKeywordAndReset, 3 mboundView4 onSearchClick, 4 loadingFrame
        // onTextFilterClick, 5 emptyFrame onScoreTypeFilterClick, 6 headerFrame
        // onMajorFilterClick.
        setRootTag(root);
        // listeners
        mCallback11 = new app.position.click.PositionClickListener(this, 3);
        mCallback17 = new app.position.click.PositionClickListener(this, 6);
        mCallback13 = new app.position.click.PositionClickListener(this, 2);
        mCallback16 = new app.position.click.PositionClickListener(this, 5);
        mCallback10 = new app.position.click.PositionClickListener(this, 1);
        mCallback14 = new app.position.click.PositionClickListener(this, 4);
        // Runs after the listeners exist, because the 0x200 pass it triggers attaches them to
        // their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x200 lies inside every mask in executeBindings, so this bit
        // alone makes every value be recomputed and every listener be attached.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Queues a later call to executeBindings rather than binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the initial -1 that marks all
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 17 or 3, which tells the caller that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // variable ids: 17 is the view model, 3 is the handler
        if (17 == variableId) {
            setViewModel((com.calvera.learning.mvvm.learning.list.LearningListVM) variable);
        }
        else if (3 == variableId) {
            setHandler((com.calvera.learning.mvvm.learning.list.LearningListVM.ListActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.learning.mvvm.learning.list.LearningListVM ViewModel) {
        this.viewModel = ViewModel;
        // Bit 0x80 is part of every field mask, so a new view model makes all seven LiveData slots
        // be re-read and re-registered against the new instance.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's own viewModel property that it changed; requestRebind
        // then queues the refresh of the views.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.calvera.learning.mvvm.learning.list.LearningListVM.ListActionListener Handler) {
        this.handler = Handler;
        // Bit 0x100 lies outside the 0x2ff mask in executeBindings, so a new handler updates no
        // view; onPositionClick reads the handler field at click time instead.
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to dirty
        // bit 1 << n. For example, slot 4 (selectedText) sets 0x10, which reaches the 0x290 block
        // and rewrites tipText. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onVmField0Changed(fieldId);
            case 1 :
                return onVmField1Changed(fieldId);
            case 2 :
                return onVmField2Changed(fieldId);
            case 3 :
                return onVmField3Changed(fieldId);
            case 4 :
                return onVmField4Changed(fieldId);
            case 5 :
                return onVmField5Changed(fieldId);
            case 6 :
                return onVmField6Changed(fieldId);
        }
        return false;
    }
    public final boolean onVmField0Changed(int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the LiveData's value as a whole, sets the bit and
            // returns true. Other ids return false, so no rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onVmField1Changed(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onVmField2Changed(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onVmField3Changed(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onVmField4Changed(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slots 5 and 6 are both registered on viewModel.showSearchBar in executeBindings. Bit 0x20
     * drives mboundView1 and mboundView5, and bit 0x40 drives searchIcon.
     */
    public final boolean onVmField5Changed(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onVmField6Changed(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that lands while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or 0, so a null view model leaves every text null and every
        // Boolean unboxed to false.
        com.calvera.learning.mvvm.learning.list.LearningListVM viewModel = this.viewModel;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTip = null;
        java.lang.String viewModelBannerUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshComplete = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotal = null;
        java.lang.Boolean viewModelRefreshCompleteGetValue = null;
        int viewModelShowIsCheckedViewVISIBLEViewGONE = 0;
        int viewModelBannerUrlViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBannerUrl = null;
        java.lang.String viewModelTotalGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelTipGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowIsChecked = null;
        java.lang.Boolean viewModelShowIsCheckedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowIsInput = null;
        java.lang.Boolean viewModelShowIsInputGetValue = null;
        int viewModelShowIsInputViewVISIBLEViewGONE = 0;
        int viewModelRefreshCompleteViewVISIBLEViewGONE = 0;


        // 0x2ff covers the seven slot bits, 0x80 and 0x200 but not 0x100. Each block below is
        // guarded by 0x200 | 0x80 | its own slot bit; values are computed first and views are
        // written afterwards.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // 0x281 is a full refresh, a new view model or slot 0; it reads selectedMajorName for
            // titleText.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.selectedMajorName;
                    }
                    // Registering on every pass moves the observer of slot 0 to the LiveData of
                    // the current view model, and it is called even when that LiveData is null.
                    updateLiveDataRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            // 0x282 reads selectedTypeValue for countText.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.total
                        viewModelTotal = viewModel.selectedTypeValue;
                    }
                    updateLiveDataRegistration(1, viewModelTotal);


                    if (viewModelTotal != null) {
                        // read viewModel.total.getValue()
                        viewModelTotalGetValue = viewModelTotal.getValue();
                    }
            }
            // 0x284 reads bannerUrl. A null URL yields GONE and any non-null URL yields VISIBLE.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerUrl
                        viewModelBannerUrl = viewModel.bannerUrl;
                    }
                    updateLiveDataRegistration(2, viewModelBannerUrl);


                    if (viewModelBannerUrl != null) {
                        // read viewModel.bannerUrl.getValue()
                        viewModelBannerUrlGetValue = viewModelBannerUrl.getValue();
                    }


                    // read (viewModel.bannerUrl.getValue()) == (null)
                    boolean viewModelBannerUrlGetValueJavaLangObjectNull = (viewModelBannerUrlGetValue) == (null);
                if((dirtyFlags & 0x284L) != 0) {
                    if(viewModelBannerUrlGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                viewModelBannerUrlViewGONEViewVISIBLE = ((viewModelBannerUrlGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x288 reads showTopBar. safeUnbox turns a null Boolean into false, so an unset value
            // hides filterLayout and mboundView13.
            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showIsChecked
                        viewModelShowIsChecked = viewModel.showTopBar;
                    }
                    updateLiveDataRegistration(3, viewModelShowIsChecked);


                    if (viewModelShowIsChecked != null) {
                        // read viewModel.showIsChecked.getValue()
                        viewModelShowIsCheckedGetValue = viewModelShowIsChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showIsChecked.getValue())
                    boolean viewModelShowIsCheckedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowIsCheckedGetValue);
                if((dirtyFlags & 0x288L) != 0) {
                    if(viewModelShowIsCheckedUnboxed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                viewModelShowIsCheckedViewVISIBLEViewGONE = ((viewModelShowIsCheckedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x290 reads selectedText for tipText.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tip
                        viewModelTip = viewModel.selectedText;
                    }
                    updateLiveDataRegistration(4, viewModelTip);


                    if (viewModelTip != null) {
                        // read viewModel.tip.getValue()
                        viewModelTipGetValue = viewModelTip.getValue();
                    }
            }
            // 0x2c0 uses slot 6 to read showSearchBar, which decides searchIcon's visibility.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshComplete
                        viewModelRefreshComplete = viewModel.showSearchBar;
                    }
                    updateLiveDataRegistration(6, viewModelRefreshComplete);


                    if (viewModelRefreshComplete != null) {
                        // read viewModel.refreshComplete.getValue()
                        viewModelRefreshCompleteGetValue = viewModelRefreshComplete.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshComplete.getValue())
                    boolean viewModelRefreshCompleteUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshCompleteGetValue);
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(viewModelRefreshCompleteUnboxed) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                viewModelRefreshCompleteViewVISIBLEViewGONE = ((viewModelRefreshCompleteUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x2a0 uses slot 5 to read showSearchBar as well, so mboundView1, mboundView5 and
            // searchIcon all follow the same LiveData.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showIsInput
                        viewModelShowIsInput = viewModel.showSearchBar;
                    }
                    updateLiveDataRegistration(5, viewModelShowIsInput);


                    if (viewModelShowIsInput != null) {
                        // read viewModel.showIsInput.getValue()
                        viewModelShowIsInputGetValue = viewModelShowIsInput.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showIsInput.getValue())
                    boolean viewModelShowIsInputUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowIsInputGetValue);
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(viewModelShowIsInputUnboxed) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                viewModelShowIsInputViewVISIBLEViewGONE = ((viewModelShowIsInputUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The image load gets the current URL even when it is null; the banner's visibility is
            // set separately, further down, from the same snapshot.
            if ((dirtyFlags & 0x284L) != 0) {

                app.base.tools.AppUtils.loadRectImage(this.bannerImage, viewModelBannerUrlGetValue);
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                // Both views share one visibility value, so they always show or hide together.
                this.mboundView1.setVisibility(viewModelShowIsInputViewVISIBLEViewGONE);
                this.mboundView5.setVisibility(viewModelShowIsInputViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                this.searchIcon.setVisibility(viewModelRefreshCompleteViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x288L) != 0) {

                this.filterLayout.setVisibility(viewModelShowIsCheckedViewVISIBLEViewGONE);
                this.mboundView13.setVisibility(viewModelShowIsCheckedViewVISIBLEViewGONE);
            }
            // Only a full refresh attaches listeners; the listener fields are final, so attaching
            // them once per full refresh is enough.
            if ((dirtyFlags & 0x200L) != 0) {

                this.headerFrame.setOnClickListener(mCallback17);
                this.emptyFrame.setOnClickListener(mCallback16);
                this.loadingFrame.setOnClickListener(mCallback14);
                this.searchIcon.setOnClickListener(mCallback13);
                this.mboundView2.setOnClickListener(mCallback10);
                this.mboundView4.setOnClickListener(mCallback11);
            }
            if ((dirtyFlags & 0x290L) != 0) {

                // The adapter's setText leaves the view untouched when the new text equals the
                // current one, so repeated passes cost little.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelTipGetValue);
            }
            if ((dirtyFlags & 0x284L) != 0) {

                // Uses the GONE/VISIBLE value that the 0x284 block computed from the same snapshot
                // as the image load.
                this.bannerImage.setVisibility(viewModelBannerUrlViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0x282L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelTotalGetValue);
            }
            if ((dirtyFlags & 0x281L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelNameGetValue);
            }
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {

        // callbackArg_0 is the number the PositionClickListener was built with, and ids outside 1
        // to 6 do nothing. Each branch null-checks the handler, so clicks made before setHandler
        // are dropped. A non-null handler must be a LearningListFragment.ListActionHandler, or the
        // cast throws ClassCastException.
        switch(callbackArg_0) {
            // Id 1 comes from mboundView2.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.calvera.learning.mvvm.learning.list.LearningListVM.ListActionListener handler = this.handler;



                handlerJavaLangObjectNull = ((handler) != (null));
                if (handlerJavaLangObjectNull) {


                    ((com.calvera.learning.mvvm.learning.list.LearningListFragment.ListActionHandler) handler).finishHost();
                }
                break;
            }
            // Id 2 comes from searchIcon.
            case 2: {
                // localize variables for thread safety
                // handler
                com.calvera.learning.mvvm.learning.list.LearningListVM.ListActionListener handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = ((handler) != (null));
                if (handlerJavaLangObjectNull) {


                    ((com.calvera.learning.mvvm.learning.list.LearningListFragment.ListActionHandler) handler).clearKeywordAndReset();
                }
                break;
            }
            // Id 3 comes from mboundView4.
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.calvera.learning.mvvm.learning.list.LearningListVM.ListActionListener handler = this.handler;



                handlerJavaLangObjectNull = ((handler) != (null));
                if (handlerJavaLangObjectNull) {


                    ((com.calvera.learning.mvvm.learning.list.LearningListFragment.ListActionHandler) handler).onSearchClick();
                }
                break;
            }
            // Id 4 comes from loadingFrame. The boxed Boolean here is passed through safeUnbox,
            // yet the result matches the plain null check of the other branches.
            case 4: {
                // localize variables for thread safety
                // handler != null
                java.lang.Boolean handlerJavaLangObjectNull = null;
                // handler
                com.calvera.learning.mvvm.learning.list.LearningListVM.ListActionListener handler = this.handler;
                // androidx.databinding.ViewDataBinding.safeUnbox(handler != null)
                boolean androidxDatabindingViewDataBindingSafeUnboxHandlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = ((handler) != (null));
                androidxDatabindingViewDataBindingSafeUnboxHandlerJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(handlerJavaLangObjectNull);
                if (androidxDatabindingViewDataBindingSafeUnboxHandlerJavaLangObjectNull) {


                    ((com.calvera.learning.mvvm.learning.list.LearningListFragment.ListActionHandler) handler).onTextFilterClick();
                }
                break;
            }
            // Id 5 comes from emptyFrame.
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.calvera.learning.mvvm.learning.list.LearningListVM.ListActionListener handler = this.handler;



                handlerJavaLangObjectNull = ((handler) != (null));
                if (handlerJavaLangObjectNull) {


                    ((com.calvera.learning.mvvm.learning.list.LearningListFragment.ListActionHandler) handler).onScoreTypeFilterClick();
                }
                break;
            }
            // Id 6 comes from headerFrame.
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.calvera.learning.mvvm.learning.list.LearningListVM.ListActionListener handler = this.handler;



                handlerJavaLangObjectNull = ((handler) != (null));
                if (handlerJavaLangObjectNull) {


                    ((com.calvera.learning.mvvm.learning.list.LearningListFragment.ListActionHandler) handler).onMajorFilterClick();
                }
                break;
            }
        }
    }
}
