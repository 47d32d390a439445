/*
 * Keeps the plan detail screen in step with EvveVanPlanDetailVM. The view model's LiveData values
 * are observed under local ids 0 to 7, and a change sets bit 1 << id in mDirtyFlags and schedules
 * a rebind. executeBindings takes and clears the bits under the lock, then re-reads and
 * re-registers only the groups whose masks match. It writes the text views, nameText's visibility
 * and submitButton's enabled state, text and listener. A new view model or invalidateAll matches
 * every group, and clicks on submitButton reach onIndexClick through mCallback6.
 */
package com.calvera.evvevan.xuzhou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.indexclick.IndexClickListener;

import com.calvera.evvevan.xuzhou.R;
import com.calvera.evvevan.xuzhou.fragment.applyplandetail.EvveVanPlanDetailVM;

/**
 * Binds the plan detail fragment layout to EvveVanPlanDetailVM. Eight LiveData fields of the
 * view model drive text, visibility and enabled state, and the submit button forwards clicks to
 * the click listener along with the current view model.
 */
public class EvvevanFragmentEvveVanPlanDetailBindingImpl extends EvvevanFragmentEvveVanPlanDetailBinding implements IndexClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are looked up by id and placed in slots 8 to 12 of the
        // array that mapBindings fills; slots 0 to 7 hold the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constrain, 8);
        sViewsWithIds.put(R.id.exam_apply_main_item_line, 9);
        sViewsWithIds.put(R.id.tv_plan_exam_detail, 10);
        sViewsWithIds.put(R.id.exam_apply_main_line, 11);
        sViewsWithIds.put(R.id.exam_apply_plan_bottom, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * A single listener with source id 1 serves the submit button and forwards to onIndexClick; it
     * is attached only when the full-rebind bit 0x400 is processed.
     */
    @Nullable
    public final View.OnClickListener mCallback6;

    public EvvevanFragmentEvveVanPlanDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EvvevanFragmentEvveVanPlanDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, matching registration ids 0 to 7 in
        // executeBindings; the casts must follow the base constructor's parameter order, so a slot
        // change in the layout has to be mirrored here.
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[2]
            , (View) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[11]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // The tags only served to find these views during mapBindings, so they are cleared once
        // the fields hold the views.
        this.examTimeText.setTag(null);
        this.applyTimeText.setTag(null);
        this.introText.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.planAmount.setTag(null);
        this.planIntro.setTag(null);
        this.submitButton.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback6 = new IndexClickListener(this, 1);
        // Schedules the first pass; bit 0x400 is in every mask of executeBindings, so every view
        // is bound and the click listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits, which loses nothing because
                // 0x400 alone selects every group.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x200 from setClickListener, until
            // executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false, telling the caller this layout does not use
        // that variable.
        if (17 == variableId) {
            setViewModel((EvveVanPlanDetailVM) variable);
        }
        else if (3 == variableId) {
            setClickListener((EvveVanPlanDetailVM.PlanClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EvveVanPlanDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every group mask, so the next pass re-reads and re-registers all
            // eight LiveData fields of the new view model. With a null view model every value
            // reads as null: the plain text views get null text, nameText becomes visible and
            // submitButton is disabled.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable EvveVanPlanDetailVM.PlanClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No mask in executeBindings tests 0x200; onIndexClick reads mClickListener when a
            // click happens, so a new listener takes effect without any view update.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, 0 to 7, and each maps to
        // dirty bit 1 << id; an unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onVisibilityChanged(fieldId);
            case 1 :
                return onPlanChanged(fieldId);
            case 2 :
                return onSubmitEnabledChanged(fieldId);
            case 3 :
                return onNoticeChanged(fieldId);
            case 4 :
                return onTextChanged(fieldId);
            case 5 :
                return onPlanNameChanged(fieldId);
            case 6 :
                return onAmountChanged(fieldId);
            case 7 :
                return onStateTextChanged(fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is registered on viewModel.adminFlag, so bit 0x1 drives nameText's visibility.
     * LiveData observers report field id 0; returning true lets the base class schedule a rebind,
     * while any other id returns false without touching the flags. The handlers below follow the
     * same pattern with their own bit.
     */
    public final boolean onVisibilityChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 1 is viewModel.examTimeText.
     */
    public final boolean onPlanChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 2 is viewModel.visible, which sets whether submitButton is enabled.
     */
    public final boolean onSubmitEnabledChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 3 is viewModel.buttonText, the submit button's label.
     */
    public final boolean onNoticeChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 4 is viewModel.applyTimeText.
     */
    public final boolean onTextChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 5 is viewModel.intro, shown in planIntro.
     */
    public final boolean onPlanNameChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 6 is viewModel.amount; bit 0x40 re-formats the planAmount string.
     */
    public final boolean onAmountChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 7 is viewModel.title, shown in introText.
     */
    public final boolean onStateTextChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvveVanPlanDetailVM viewModel = mViewModel;
        MediatorLiveData<java.lang.Boolean> viewModelNotice = null;
        java.lang.Boolean viewModelNoticeValue = null;
        boolean viewModelNoticeValueUnboxed = false;
        int viewModelNoticeValueViewGONEViewVISIBLE = 0;
        MutableLiveData<java.lang.String> viewModelExamTimeText = null;
        java.lang.String viewModelExamTimeTextValue = null;
        MutableLiveData<java.lang.Boolean> viewModelVisible = null;
        java.lang.Boolean viewModelVisibleValue = null;
        boolean viewModelVisibleValueUnboxed = false;
        MediatorLiveData<java.lang.String> viewModelBtnText = null;
        java.lang.String viewModelBtnTextValue = null;
        MutableLiveData<java.lang.String> viewModelApplyTimeText = null;
        java.lang.String viewModelApplyTimeTextValue = null;
        MutableLiveData<java.lang.String> viewModelIntro = null;
        java.lang.String viewModelIntroValue = null;
        MutableLiveData<java.lang.Double> viewModelAmount = null;
        java.lang.Double viewModelAmountValue = null;
        java.lang.String viewModelAmountStringValue = null;
        MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleValue = null;

        // 0x5ff is bits 0 to 8 plus 0x400, so a field change, a new view model or a full rebind
        // enters the read phase, while 0x200 alone does not.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Each group mask is 0x400 | 0x100 | its field bit, here 0x501 for field 0. Example:
            // an amount change sets only 0x40, so 0x40 & 0x501 is 0 and this group is skipped,
            // while 0x40 & 0x540 is not, so only planAmount is re-read and rewritten.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notice
                        viewModelNotice = viewModel.adminFlag;
                    }
                    // Moves the observer held under id 0 onto the current LiveData, or removes it
                    // when that is null, so a replaced view model no longer drives these views;
                    // later groups do the same under ids 1 to 7.
                    updateLiveDataRegistration(0, viewModelNotice);


                    // A missing view model or value leaves the Boolean null; safeUnbox turns that
                    // into false, so nameText is GONE only when adminFlag holds true.
                    if (viewModelNotice != null) {
                        // read viewModel.notice.value
                        viewModelNoticeValue = viewModelNotice.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notice.value)
                    viewModelNoticeValueUnboxed = ViewDataBinding.safeUnbox(viewModelNoticeValue);
                if((dirtyFlags & 0x501L) != 0) {
                    if(viewModelNoticeValueUnboxed) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notice.value) ? View.GONE : View.VISIBLE
                    viewModelNoticeValueViewGONEViewVISIBLE = ((viewModelNoticeValueUnboxed) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.examTimeText
                        viewModelExamTimeText = viewModel.examTimeText;
                    }
                    updateLiveDataRegistration(1, viewModelExamTimeText);


                    if (viewModelExamTimeText != null) {
                        // read viewModel.examTimeText.value
                        viewModelExamTimeTextValue = viewModelExamTimeText.getValue();
                    }
            }
            // safeUnbox maps a null visible value to false, which disables submitButton.
            if ((dirtyFlags & 0x504L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.visible;
                    }
                    updateLiveDataRegistration(2, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.value
                        viewModelVisibleValue = viewModelVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.value)
                    viewModelVisibleValueUnboxed = ViewDataBinding.safeUnbox(viewModelVisibleValue);
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnText
                        viewModelBtnText = viewModel.buttonText;
                    }
                    updateLiveDataRegistration(3, viewModelBtnText);


                    if (viewModelBtnText != null) {
                        // read viewModel.btnText.value
                        viewModelBtnTextValue = viewModelBtnText.getValue();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.applyTimeText
                        viewModelApplyTimeText = viewModel.applyTimeText;
                    }
                    updateLiveDataRegistration(4, viewModelApplyTimeText);


                    if (viewModelApplyTimeText != null) {
                        // read viewModel.applyTimeText.value
                        viewModelApplyTimeTextValue = viewModelApplyTimeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.intro
                        viewModelIntro = viewModel.intro;
                    }
                    updateLiveDataRegistration(5, viewModelIntro);


                    if (viewModelIntro != null) {
                        // read viewModel.intro.value
                        viewModelIntroValue = viewModelIntro.getValue();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.amount;
                    }
                    updateLiveDataRegistration(6, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.value
                        viewModelAmountValue = viewModelAmount.getValue();
                    }


                    // The resource is formatted with the boxed Double read above, which is null
                    // when there is no view model or no value yet; the resulting string, not the
                    // number, goes to planAmount.
                    viewModelAmountStringValue = this.planAmount.getResources().getString(R.string.plan_exam_details_amount, viewModelAmountValue);
            }
            // title feeds introText, while intro feeds planIntro.
            if ((dirtyFlags & 0x580L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(7, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.value
                        viewModelTitleValue = viewModelTitle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x502L) != 0) {

            // View writes use the same masks as the reads, so each view is written only with a
            // value read in this pass; TextViewBindingAdapter.setText skips the write when the
            // text is unchanged.
            TextViewBindingAdapter.setText(this.examTimeText, viewModelExamTimeTextValue);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            TextViewBindingAdapter.setText(this.applyTimeText, viewModelApplyTimeTextValue);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            TextViewBindingAdapter.setText(this.introText, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.nameText.setVisibility(viewModelNoticeValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            TextViewBindingAdapter.setText(this.planAmount, viewModelAmountStringValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            TextViewBindingAdapter.setText(this.planIntro, viewModelIntroValue);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            this.submitButton.setEnabled(viewModelVisibleValueUnboxed);
        }
        // mCallback6 never changes and reads mClickListener at click time, so attaching it once
        // per full rebind is enough.
        if ((dirtyFlags & 0x400L) != 0) {

            this.submitButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            TextViewBindingAdapter.setText(this.submitButton, viewModelBtnTextValue);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int sourceId , View callbackArg_0) {
        // viewModel
        EvveVanPlanDetailVM viewModel = mViewModel;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        EvveVanPlanDetailVM.PlanClickListener clickListener = mClickListener;



        // A null listener makes the click do nothing; the view model passed on may be null, and
        // sourceId is not checked because this binding has one callback.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onApplyClick(viewModel);
        }
    }
    // dirty flag: bits 0-7 observed LiveData fields, 8 viewModel, 9 clickListener,
    // 10 full rebind, 11/12 derived from viewModel.notice
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
