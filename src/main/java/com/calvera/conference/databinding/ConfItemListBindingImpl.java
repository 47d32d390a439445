/*
 * Fills one conference list row from a ConferenceItemVM whose properties are MutableLiveData: text
 * for the begin time, end time, type, score, sponsor and title, visibility for the top label and
 * live icon, and the cover image. setViewModel stores the model and requests a rebind;
 * executeBindings then reads each LiveData, registers it in one of ten observer slots (0 to 9) and
 * writes the derived values into the views. When a registered LiveData changes, onFieldChange sets
 * that slot's bit in mDirtyFlags, so the next pass recomputes only the views that depend on it.
 * Bits 0x400 (new view model) and 0x800 (invalidateAll) are in every mask and force a full pass.
 * Every read and write of mDirtyFlags outside its initializer happens under synchronized(this).
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.base.tools.AppUtils;

import com.calvera.conference.BR;
import com.calvera.conference.R;

/**
 * Receives the row's views from ConfItemListBinding through the super call and adds only
 * frameRoot, the dirty-bit state and the logic that copies view-model values into the views.
 */
public class ConfItemListBindingImpl extends ConfItemListBinding  {

    /**
     * No included sub-layouts are mapped, so mapBindings only has to place plain views into the
     * slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views have ids but no expressions; mapBindings puts them in slots 10, 11 and
        // 12, after the root in slot 0 and the nine bound views in slots 1 to 9, which is why 13
        // slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conf_ll_item_label, 10);
        sViewsWithIds.put(R.id.flex_vip, 11);
        sViewsWithIds.put(R.id.conf_img_item, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameRoot;

    public ConfItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the view slot array: slots 0 to 9 for bound views plus the three
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ConfItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observer slots, matching the ids 0 to 9 used by onFieldChange
        // and by the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (com.calvera.baselibrary.view.RoundImageView) bindings[2]
            );
        // mapBindings finds bound views through the tags written in the layout; once every view is
        // in its slot the tags are cleared, leaving them free for other use.
        this.beginTimeText.setTag(null);
        this.endTimeText.setTag(null);
        this.typeTextView.setTag(null);
        this.topLabel.setTag(null);
        this.liveIcon.setTag(null);
        this.scoreTextView.setTag(null);
        this.sponsorText.setTag(null);
        this.titleText.setTag(null);
        // Slot 0 always holds the layout root, so frameRoot is the same view as the root passed to
        // the constructor.
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.coverImageView.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs only after every view field is assigned, so the first binding pass writes to all
        // views.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags: 0x800 is part of every mask, so pending slot bits add
     * nothing and dropping them loses no update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 17 belongs to this layout; any other id returns false so the caller knows
     * the variable was not applied. A value of the wrong type fails with a ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.calvera.conference.mvvm.ui.list.ConferenceItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model itself is not observed; bit 0x400 makes every block in executeBindings re-read and
     * re-register its LiveData from the new model. With a null model every slot is unregistered,
     * the text views get null, and topLabel and liveIcon become GONE.
     */
    @Override
    public void setViewModel(@Nullable com.calvera.conference.mvvm.ui.list.ConferenceItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Slot ids follow the registrations in executeBindings: 0 showTop, 1 coverImage, 2 typeText, 3
     * scoreTypeName, 4 endTime, 5 liveIconUrl, 6 scoreText, 7 title, 8 sponsor, 9 beginTime. The
     * method names below are kept as they stand and need not describe the slot.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusFlag(fieldId);
            case 1 :
                return onChangeTitle(fieldId);
            case 2 :
                return onChangeName(fieldId);
            case 3 :
                return onChangeScore(fieldId);
            case 4 :
                return onChangeEndDate(fieldId);
            case 5 :
                return onChangeEndFlag(fieldId);
            case 6 :
                return onChangeScoreExtra(fieldId);
            case 7 :
                return onChangeStatus(fieldId);
            case 8 :
                return onChangeSubtitle(fieldId);
            case 9 :
                return onChangeBeginDate(fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its slot dirty only when the report carries BR._all; any other
     * field id returns false and schedules nothing. Returning true makes the caller request a
     * rebind. Slot 0 is showTop, bit 0x1, which drives topLabel's visibility.
     */
    public final boolean onChangeStatusFlag(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is coverImage; bit 0x2 re-runs only the cover image load.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is typeText; bit 0x4 rewrites only typeTextView.
     */
    public final boolean onChangeName(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is scoreTypeName; bit 0x8 falls in mask 0xc48, so the score string is reformatted
     * from both scoreTypeName and scoreText.
     */
    public final boolean onChangeScore(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is endTime; bit 0x10 reformats endTimeText.
     */
    public final boolean onChangeEndDate(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is liveIconUrl; bit 0x20 recomputes liveIcon's visibility.
     */
    public final boolean onChangeEndFlag(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is scoreText and shares mask 0xc48 with slot 3, so a change to either refreshes
     * scoreTextView.
     */
    public final boolean onChangeScoreExtra(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is title; bit 0x80 rewrites titleText.
     */
    public final boolean onChangeStatus(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is sponsor; bit 0x100 rewrites sponsorText.
     */
    public final boolean onChangeSubtitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is beginTime; bit 0x200 reformats beginTimeText.
     */
    public final boolean onChangeBeginDate(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: the first reads and derives every value whose mask intersects the dirty
     * bits, and the second writes those values into the views under the same masks.
     */
    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change reported while this pass
        // runs sets fresh bits in mDirtyFlags and gets its own pass instead of being cleared by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTypeTextLiveDataGetValue = null;
        int viewModelShowTopLiveDataGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCoverImageLiveDataGetValue = null;
        java.lang.String viewModelScoreTypeNameLiveDataGetValue = null;
        java.lang.String viewModelEndTimeLiveDataGetValue = null;
        int viewModelLiveIconUrlLiveDataGetValueViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTitleLiveDataGetValue = null;
        java.lang.String viewModelSponsorLiveDataGetValue = null;
        java.lang.String viewModelBeginTimeLiveDataGetValue = null;

        com.calvera.conference.mvvm.ui.list.ConferenceItemVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTypeTextLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowTopLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoverImageLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScoreTypeNameLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndTimeLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScoreExtraLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveIconUrlLiveData = null;
        java.lang.String viewModelScoreExtraLiveDataGetValueViewResourcesGetStringRConfItemScoreNewViewModelScoreTypeNameLiveDataGetValueViewModelScoreExtraLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSponsorLiveData = null;
        java.lang.String viewModelEndTimeLiveDataGetValueViewResourcesGetStringRConfItemEndDateViewModelEndTimeLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBeginTimeLiveData = null;
        java.lang.String viewModelBeginTimeLiveDataGetValueViewResourcesGetStringRConfItemBeginDateViewModelBeginTimeLiveDataGetValue = null;
        java.lang.Boolean viewModelShowTopLiveDataGetValue = null;
        java.lang.String viewModelScoreExtraLiveDataGetValue = null;
        java.lang.String viewModelLiveIconUrlLiveDataGetValue = null;
        boolean viewModelShowTopLiveDataGetValueSafeUnbox = false;
        boolean viewModelLiveIconUrlLiveDataGetValueJavaLangObjectNull = false;

        // 0xfff covers all twelve bits that can be set in mDirtyFlags, so with none of them set
        // every read is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is 0x800 | 0x400 | 0x1: this block runs after invalidateAll, after a new view
            // model, or when showTop changes.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTop
                        viewModelShowTopLiveData = viewModel.showTop;
                    }
                    // Passing null drops any observer left on slot 0, so swapping or clearing the
                    // model never leaves the old LiveData observed. LiveData registrations only
                    // start observing once the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelShowTopLiveData);


                    if (viewModelShowTopLiveData != null) {
                        // read viewModel.showTop.getValue()
                        viewModelShowTopLiveDataGetValue = viewModelShowTopLiveData.getValue();
                    }


                    // read safeUnbox(viewModel.showTop.getValue())
                    viewModelShowTopLiveDataGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTopLiveDataGetValue);


                    if ((dirtyFlags & 0xc01L) != 0) {
                        if(viewModelShowTopLiveDataGetValueSafeUnbox) {
                                    // Bits 0x1000 to 0x8000 only record which branch was taken,
                                    // and only in the local copy; mDirtyFlags is not changed here.
                                    dirtyFlags |= 0x2000L;
                        }
                        else {
                                    dirtyFlags |= 0x1000L;
                        }
                    }


                    // read safeUnbox(viewModel.showTop.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowTopLiveDataGetValueViewVISIBLEViewGONE = ((viewModelShowTopLiveDataGetValueSafeUnbox)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0xc02 covers slot 1; the URL read here is only handed to AppUtils.loadRectImage in
            // the second phase.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverImage
                        viewModelCoverImageLiveData = viewModel.coverImage;
                    }
                    updateLiveDataRegistration(1, viewModelCoverImageLiveData);


                    if (viewModelCoverImageLiveData != null) {
                        // read viewModel.coverImage.getValue()
                        viewModelCoverImageLiveDataGetValue = viewModelCoverImageLiveData.getValue();
                    }
            }
            // 0xc04 covers slot 2; typeText's value goes to typeTextView unchanged.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeText
                        viewModelTypeTextLiveData = viewModel.typeText;
                    }
                    updateLiveDataRegistration(2, viewModelTypeTextLiveData);


                    if (viewModelTypeTextLiveData != null) {
                        // read viewModel.typeText.getValue()
                        viewModelTypeTextLiveDataGetValue = viewModelTypeTextLiveData.getValue();
                    }
            }
            // 0xc48 joins slots 3 and 6, and both registrations are renewed together. For example,
            // a scoreText change sets 0x40, this block re-reads both values and formats them into
            // R.string.conf_item_score_new with scoreTypeName as the first argument and scoreText
            // as the second.
            if ((dirtyFlags & 0xc48L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreTypeName
                        viewModelScoreTypeNameLiveData = viewModel.scoreTypeName;
                        // read viewModel.scoreText
                        viewModelScoreExtraLiveData = viewModel.scoreText;
                    }
                    updateLiveDataRegistration(3, viewModelScoreTypeNameLiveData);
                    updateLiveDataRegistration(6, viewModelScoreExtraLiveData);


                    if (viewModelScoreTypeNameLiveData != null) {
                        // read viewModel.scoreTypeName.getValue()
                        viewModelScoreTypeNameLiveDataGetValue = viewModelScoreTypeNameLiveData.getValue();
                    }


                    if (viewModelScoreExtraLiveData != null) {
                        // read viewModel.scoreText.getValue()
                        viewModelScoreExtraLiveDataGetValue = viewModelScoreExtraLiveData.getValue();
                    }
                    // read @string/conf_item_score_new
                    viewModelScoreExtraLiveDataGetValueViewResourcesGetStringRConfItemScoreNewViewModelScoreTypeNameLiveDataGetValueViewModelScoreExtraLiveDataGetValue = scoreTextView.getResources().getString(R.string.conf_item_score_new, viewModelScoreTypeNameLiveDataGetValue, viewModelScoreExtraLiveDataGetValue);
            }
            // The endTime value is formatted into R.string.conf_item_end_date; a null model or
            // value is passed to the format as null.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTimeLiveData = viewModel.endTime;
                    }
                    updateLiveDataRegistration(4, viewModelEndTimeLiveData);


                    if (viewModelEndTimeLiveData != null) {
                        // read viewModel.endTime.getValue()
                        viewModelEndTimeLiveDataGetValue = viewModelEndTimeLiveData.getValue();
                    }


                    // read @string/conf_item_end_date
                    viewModelEndTimeLiveDataGetValueViewResourcesGetStringRConfItemEndDateViewModelEndTimeLiveDataGetValue = endTimeText.getResources().getString(R.string.conf_item_end_date, viewModelEndTimeLiveDataGetValue);
            }
            // Only whether liveIconUrl is null matters here: null makes liveIcon GONE and any
            // other value makes it VISIBLE. The URL itself is never loaded into the icon.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveIconUrl
                        viewModelLiveIconUrlLiveData = viewModel.liveIconUrl;
                    }
                    updateLiveDataRegistration(5, viewModelLiveIconUrlLiveData);


                    if (viewModelLiveIconUrlLiveData != null) {
                        // read viewModel.liveIconUrl.getValue()
                        viewModelLiveIconUrlLiveDataGetValue = viewModelLiveIconUrlLiveData.getValue();
                    }


                    // read viewModel.liveIconUrl.getValue() == null
                    viewModelLiveIconUrlLiveDataGetValueJavaLangObjectNull = (viewModelLiveIconUrlLiveDataGetValue) == (null);


                    if ((dirtyFlags & 0xc20L) != 0) {
                        if(viewModelLiveIconUrlLiveDataGetValueJavaLangObjectNull) {
                                    dirtyFlags |= 0x8000L;
                        }
                        else {
                                    dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModel.liveIconUrl.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelLiveIconUrlLiveDataGetValueViewGONEViewVISIBLE = ((viewModelLiveIconUrlLiveDataGetValueJavaLangObjectNull)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);

            }
            // 0xc80 covers slot 7; title goes to titleText unchanged.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleLiveData = viewModel.title;
                    }
                    updateLiveDataRegistration(7, viewModelTitleLiveData);


                    if (viewModelTitleLiveData != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, covering slot 8; sponsor goes to sponsorText
            // unchanged.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sponsor
                        viewModelSponsorLiveData = viewModel.sponsor;
                    }
                    updateLiveDataRegistration(8, viewModelSponsorLiveData);


                    if (viewModelSponsorLiveData != null) {
                        // read viewModel.sponsor.getValue()
                        viewModelSponsorLiveDataGetValue = viewModelSponsorLiveData.getValue();
                    }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, covering slot 9; beginTime is formatted into
            // R.string.conf_item_begin_date the same way as the end time.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.beginTime
                        viewModelBeginTimeLiveData = viewModel.beginTime;
                    }
                    updateLiveDataRegistration(9, viewModelBeginTimeLiveData);


                    if (viewModelBeginTimeLiveData != null) {
                        // read viewModel.beginTime.getValue()
                        viewModelBeginTimeLiveDataGetValue = viewModelBeginTimeLiveData.getValue();
                    }


                    // read @string/conf_item_begin_date
                    viewModelBeginTimeLiveDataGetValueViewResourcesGetStringRConfItemBeginDateViewModelBeginTimeLiveDataGetValue = beginTimeText.getResources().getString(R.string.conf_item_begin_date, viewModelBeginTimeLiveDataGetValue);
            }
        }
        // Each view is written only under the same mask that computed its value, so a local still
        // holding its default from the start of this method is never pushed into a view.
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beginTimeText, viewModelBeginTimeLiveDataGetValueViewResourcesGetStringRConfItemBeginDateViewModelBeginTimeLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, viewModelEndTimeLiveDataGetValueViewResourcesGetStringRConfItemEndDateViewModelEndTimeLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTextView, viewModelTypeTextLiveDataGetValue);
        }
        // Written together with the showTop read under mask 0xc01.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.topLabel.setVisibility(viewModelShowTopLiveDataGetValueViewVISIBLEViewGONE);
        }
        // Written together with the liveIconUrl read under mask 0xc20.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.liveIcon.setVisibility(viewModelLiveIconUrlLiveDataGetValueViewGONEViewVISIBLE);
        }
        // Shares mask 0xc48, so scoreTextView is refreshed whenever either score slot or the model
        // changes.
        if ((dirtyFlags & 0xc48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreTextView, viewModelScoreExtraLiveDataGetValueViewResourcesGetStringRConfItemScoreNewViewModelScoreTypeNameLiveDataGetValueViewModelScoreExtraLiveDataGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sponsorText, viewModelSponsorLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleLiveDataGetValue);
        }
        // Calls AppUtils.loadRectImage on every full pass, model change or coverImage change,
        // passing the URL as read, which may be null.
        if ((dirtyFlags & 0xc02L) != 0) {

            AppUtils.loadRectImage(this.coverImageView, viewModelCoverImageLiveDataGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
