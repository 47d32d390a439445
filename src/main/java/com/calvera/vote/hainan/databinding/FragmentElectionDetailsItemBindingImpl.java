/*
 * Binds one row of an election detail list to a VoteDetailItemVM and routes the row's three vote
 * buttons to an ItemActionListener. Thirteen LiveData fields of the view model are observed in
 * local slots 0 to 12. A change in slot n sets bit n of mDirtyFlags and asks for a rebind, while
 * setViewModel and invalidateAll set bits that cover every slot. executeBindings takes and clears
 * the bits, re-reads only the values whose masks match, and writes them to the views. Clicks
 * arrive at onItemClick through IndexedClickListener ids 1 to 3, and onItemClick passes the
 * current view model to the click handler.
 */
package com.calvera.vote.hainan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.tools.AppUtils;
import app.vote.indexedclick.IndexedClickListener;

import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM;

/**
 * Implements ItemClickCallback so the three listeners built in the constructor can call back into
 * onItemClick with their own id; this binding both owns the listeners and receives their clicks.
 */
public class FragmentElectionDetailsItemBindingImpl extends FragmentElectionDetailsItemBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Both tables are null: the layout includes no other binding layouts and lists no extra views
     * by id, so mapBindings fills its array only from the layout's bound views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layoutDetail;
    /**
     * Shown only when viewModel.canOversee is true; executeBindings gives radioGroup the opposite
     * visibility, so after a bind exactly one of the two is on screen.
     */
    @NonNull
    public final android.widget.LinearLayout layoutAbstain;
    /**
     * The three count views below get their text from a string resource formatted with the
     * matching count LiveData value, not from the raw value.
     */
    @NonNull
    public final android.widget.TextView tvApproveCount;
    @NonNull
    public final android.widget.TextView tvDisapproveCount;
    @NonNull
    public final android.widget.TextView tvAbstainCount;
    /**
     * Shares one visibility value with itemLayout: visible when elected is true, gone otherwise,
     * including when there is no view model.
     */
    @NonNull
    public final android.widget.ImageView ivStatusIcon;
    /**
     * Shows the election_elected_item_title_detail string formatted with the position name.
     */
    @NonNull
    public final android.widget.TextView tvItemTitle;
    /**
     * Its background switches between bg_vote_elected and bg_vote_unelected with the elected
     * value.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItemRoot;
    // listeners
    @Nullable
    public final View.OnClickListener disapproveClickListener;
    /**
     * Listeners for the three vote buttons, each created once in the constructor with an id:
     * disapprove 2, abstain 3, approve 1. onItemClick tells them apart by that id, so the ids and
     * its switch cases must stay in step.
     */
    @Nullable
    public final View.OnClickListener abstainClickListener;
    @Nullable
    public final View.OnClickListener approveClickListener;

    /**
     * Inflation entry point: mapBindings collects the root's views into an array of 18 slots,
     * indices 0 to 17, which the private constructor then casts to their view types; a layout
     * change that moves a view needs the indices below moved with it.
     */
    public FragmentElectionDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentElectionDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local fields, one per LiveData slot 0 to 12 used by
        // updateLiveDataRegistration and onFieldChange; observing a new value needs this count
        // raised and a new slot.
        super(bindingComponent, root, 13
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.calvera.baselibrary.view.RoundImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Each view's tag is cleared once mapBindings has located the view through it, leaving the
        // tag free for other code.
        this.layoutDetail = (android.widget.LinearLayout) bindings[0];
        this.layoutDetail.setTag(null);
        this.layoutAbstain = (android.widget.LinearLayout) bindings[13];
        this.layoutAbstain.setTag(null);
        this.tvApproveCount = (android.widget.TextView) bindings[14];
        this.tvApproveCount.setTag(null);
        this.tvDisapproveCount = (android.widget.TextView) bindings[15];
        this.tvDisapproveCount.setTag(null);
        this.tvAbstainCount = (android.widget.TextView) bindings[16];
        this.tvAbstainCount.setTag(null);
        this.ivStatusIcon = (android.widget.ImageView) bindings[17];
        this.ivStatusIcon.setTag(null);
        this.tvItemTitle = (android.widget.TextView) bindings[2];
        this.tvItemTitle.setTag(null);
        this.clItemRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.clItemRoot.setTag(null);
        // The views held by the base binding get the same tag reset.
        this.radioAbstain.setTag(null);
        this.radioApprove.setTag(null);
        this.radioDisapprove.setTag(null);
        this.radioGroup.setTag(null);
        this.tvUnitName.setTag(null);
        this.tvTitleName.setTag(null);
        this.tvGender.setTag(null);
        this.tvUserName.setTag(null);
        this.avatarView.setTag(null);
        this.itemLayout.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it later.
        setRootTag(root);
        // listeners
        disapproveClickListener = new IndexedClickListener(this, 2);
        abstainClickListener = new IndexedClickListener(this, 3);
        approveClickListener = new IndexedClickListener(this, 1);
        // Runs last so every field the bind reads, including the listeners it attaches, is already
        // assigned; it requests the first full bind rather than binding here.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x8000. Every section mask in executeBindings
     * contains 0x8000, so this one bit already forces every value to be re-read and every view
     * written, and dropping earlier bits loses nothing.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this lock by every setter, every observer callback
        // and executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still set, that is whether executeBindings has work left;
     * it takes the same lock as every writer of mDirtyFlags.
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
     * Generic setter keyed by variable id: 17 goes to setViewModel and 3 to setClickHandler, the
     * same ids those setters pass to notifyPropertyChanged. Any other id returns false, and a
     * value of the wrong type for either id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM) variable);
        }
        else if (3 == variableId) {
            setClickHandler((com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM.ItemActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 13 (0x2000), which every section mask in executeBindings includes. The next bind
     * therefore re-reads all thirteen values from the new model and moves each LiveData
     * registration to it; with a null model every value read is null and every derived boolean
     * false.
     */
    @Override
    public void setViewModel(@Nullable com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding under id 17 before the rebind is requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Marks bit 14 (0x4000), which no mask in executeBindings covers (0xbfff leaves it out), so no
     * view is rewritten. The new handler takes effect on the next click because onItemClick reads
     * mClickHandler when the click happens.
     */
    @Override
    public void setClickHandler(@Nullable com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM.ItemActionListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when the LiveData in a local slot changes: the slot picks the matching onChange
     * method, and a true result makes the base binding request a rebind; an unknown slot returns
     * false. Slot 10 holds viewModel.supervisor, named clickEnabled here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MutableLiveData elected = (MutableLiveData) object;
                return onChangeViewModelElected(fieldId);
            }
            case 1 : {
                MutableLiveData status = (MutableLiveData) object;
                return onChangeViewModelStatus(fieldId);
            }
            case 2 : {
                MutableLiveData gender = (MutableLiveData) object;
                return onChangeViewModelGender(fieldId);
            }
            case 3 : {
                MutableLiveData userName = (MutableLiveData) object;
                return onChangeViewModelUserName(fieldId);
            }
            case 4 : {
                MutableLiveData unitName = (MutableLiveData) object;
                return onChangeViewModelUnitName(fieldId);
            }
            case 5 : {
                MutableLiveData positionName = (MutableLiveData) object;
                return onChangeViewModelPositionName(fieldId);
            }
            case 6 : {
                MutableLiveData titleName = (MutableLiveData) object;
                return onChangeViewModelTitleName(fieldId);
            }
            case 7 : {
                MutableLiveData abstainCount = (MutableLiveData) object;
                return onChangeViewModelAbstainCount(fieldId);
            }
            case 8 : {
                MutableLiveData approvedCount = (MutableLiveData) object;
                return onChangeViewModelApprovedCount(fieldId);
            }
            case 9 : {
                MutableLiveData disapprovedCount = (MutableLiveData) object;
                return onChangeViewModelDisapprovedCount(fieldId);
            }
            case 10 : {
                MutableLiveData clickEnabled = (MutableLiveData) object;
                return onChangeViewModelClickEnabled(fieldId);
            }
            case 11 : {
                MutableLiveData headImageUrl = (MutableLiveData) object;
                return onChangeViewModelHeadImageUrl(fieldId);
            }
            case 12 : {
                MutableLiveData canOversee = (MutableLiveData) object;
                return onChangeViewModelCanOversee(fieldId);
            }
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0, so each value change sets this slot's bit; any other
     * fieldId is ignored and returns false. The twelve methods below follow the same pattern, each
     * with its own bit.
     */
    public final boolean onChangeViewModelElected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGender(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUnitName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPositionName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitleName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAbstainCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelApprovedCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDisapprovedCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 is set by changes to the supervisor LiveData, the value that enables the vote
     * buttons.
     */
    public final boolean onChangeViewModelClickEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHeadImageUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) is the only per-field bit in mask 0xb000, which drives the visibility of
     * both the abstain layout and the radio group.
     */
    public final boolean onChangeViewModelCanOversee(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every value in a first pass and writes the views in a second, each step guarded by
     * the same mask, so a view is touched only when its source, the view model or a full
     * invalidation changed. Every mask is 0xa000 (0x8000 full refresh plus 0x2000 new view model)
     * ORed with one field bit; for canOversee that gives 0xb000.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; bits set by a change that arrives during this
        // pass stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once so a setViewModel call during the pass cannot mix values from two
        // models.
        com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM viewModel = mViewModel;
        LiveData viewModelElected = null;
        java.lang.Boolean viewModelElected1 = null;
        boolean viewModelGetElected = false;
        int viewModelElectedViewVISIBLEViewGONE = 0;
        Drawable viewModelElectedBgVoteElectedBgVoteUnelected = null;
        LiveData viewModelStatus = null;
        com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM.VoteStatus viewModelStatus1 = null;
        boolean viewModelStatusEqualsStatusAbstaine = false;
        boolean viewModelStatusEqualsStatusDisapprove = false;
        boolean viewModelStatusEqualsStatusApprove = false;
        Drawable viewModelStatusEqualsStatusAbstaineBgCornerYellowBgCornerGray = null;
        Drawable viewModelStatusEqualsStatusDisapproveBgCornerRedBgCornerGray = null;
        Drawable viewModelStatusEqualsStatusApproveBgCornerBlueBgCornerGray = null;
        LiveData viewModelGender = null;
        java.lang.String viewModelGender1 = null;
        LiveData viewModelUserName = null;
        java.lang.String viewModelUserName1 = null;
        LiveData viewModelUnitName = null;
        java.lang.String viewModelUnitName1 = null;
        LiveData viewModelPositionName = null;
        java.lang.String viewModelPositionName1 = null;
        java.lang.String titleDetailString = null;
        LiveData viewModelTitleName = null;
        java.lang.String viewModelTitleName1 = null;
        LiveData viewModelAbstainCount = null;
        java.lang.String viewModelAbstainCount1 = null;
        java.lang.String stringFormatViewElection_detail_item_abstain_countViewModelAbstainCount = null;
        LiveData viewModelApprovedCount = null;
        java.lang.String viewModelApprovedCount1 = null;
        java.lang.String stringFormatViewElection_detail_item_approve_countViewModelApprovedCount = null;
        LiveData viewModelDisapprovedCount = null;
        java.lang.String viewModelDisapprovedCount1 = null;
        java.lang.String stringFormatViewElection_detail_item_disapprove_countViewModelDisapprovedCount = null;
        LiveData viewModelClickEnabled = null;
        java.lang.Boolean viewModelClickEnabled1 = null;
        boolean viewModelGetClickEnabled = false;
        LiveData viewModelHeadImageUrl = null;
        java.lang.String viewModelHeadImageUrl1 = null;
        LiveData viewModelCanOversee = null;
        java.lang.Boolean viewModelCanOversee1 = null;
        boolean viewModelGetCanOversee = false;
        int viewModelCanOverseeViewGONEViewVISIBLE = 0;
        int viewModelCanOverseeViewVISIBLEViewGONE = 0;

        // 0xbfff covers bits 0 to 15 except bit 14, so a pass triggered only by setClickHandler
        // skips all reading.
        if ((dirtyFlags & 0xbfffL) != 0) {


            // Example: a change in elected alone leaves dirtyFlags at 0x1; 0x1 & 0xa001 is
            // non-zero, so only this section and the matching write below run.
            if ((dirtyFlags & 0xa001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.elected
                        viewModelElected = viewModel.electedFlag;
                    }
                    // Registers slot 0 on the model's current elected LiveData, replacing any
                    // earlier one; with a null model the slot is unregistered and later changes
                    // are no longer observed.
                    updateLiveDataRegistration(0, viewModelElected);


                    if (viewModelElected != null) {
                        // read viewModel.elected.getValue()
                        viewModelElected1 = (java.lang.Boolean) viewModelElected.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing value or model
                    // counts as not elected: the unelected background is used, and the status icon
                    // and itemLayout get 8 (GONE) instead of 0 (VISIBLE).
                    viewModelGetElected = ViewDataBinding.safeUnbox(viewModelElected1);
                // These bits are added only to the local copy and match the branch entries of the
                // flag map; the write steps below test masks within bits 0 to 15, so these bits do
                // not change which views are written.
                if((dirtyFlags & 0xa001L) != 0) {
                    if(viewModelGetElected) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read viewModel.elected.getValue() ? bg_vote_elected : bg_vote_unelected
                    viewModelElectedBgVoteElectedBgVoteUnelected = ViewDataBinding.getDrawableFromResource(clItemRoot, viewModelGetElected ? R.drawable.bg_vote_elected : R.drawable.bg_vote_unelected);
                        // read viewModel.elected.getValue() ? 0 : 8
                        viewModelElectedViewVISIBLEViewGONE = ((viewModelGetElected) ? (0) : (8));
            }

            // Status drives the three vote buttons at once, so all three comparisons are made in
            // one section.
            if ((dirtyFlags & 0xa002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                    }
                    updateLiveDataRegistration(1, viewModelStatus);

                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatus1 = (com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM.VoteStatus) viewModelStatus.getValue();
                }


                // Enum values are compared by identity; a null status matches none, leaving every
                // button unchecked and gray.
                viewModelStatusEqualsStatusAbstaine = (viewModelStatus1) == (VoteDetailItemVM.VoteStatus.status_abstaine);
                viewModelStatusEqualsStatusDisapprove = (viewModelStatus1) == (VoteDetailItemVM.VoteStatus.status_disapprove);
                viewModelStatusEqualsStatusApprove = (viewModelStatus1) == (VoteDetailItemVM.VoteStatus.status_approve);
                if((dirtyFlags & 0xa002L) != 0) {
                    if(viewModelStatusEqualsStatusAbstaine) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0xa002L) != 0) {
                    if(viewModelStatusEqualsStatusDisapprove) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0xa002L) != 0) {
                    if(viewModelStatusEqualsStatusApprove) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // Each button's drawable is resolved against its own view. For example,
                    // status_approve gives radioApprove bg_corner_blue while the other two get
                    // bg_corner_gray.
                    viewModelStatusEqualsStatusAbstaineBgCornerYellowBgCornerGray = ViewDataBinding.getDrawableFromResource(radioAbstain, viewModelStatusEqualsStatusAbstaine ? R.drawable.bg_corner_yellow : R.drawable.bg_corner_gray);
                    viewModelStatusEqualsStatusDisapproveBgCornerRedBgCornerGray = ViewDataBinding.getDrawableFromResource(radioDisapprove, viewModelStatusEqualsStatusDisapprove ? R.drawable.bg_corner_red : R.drawable.bg_corner_gray);
                    viewModelStatusEqualsStatusApproveBgCornerBlueBgCornerGray = ViewDataBinding.getDrawableFromResource(radioApprove, viewModelStatusEqualsStatusApprove ? R.drawable.bg_corner_blue : R.drawable.bg_corner_gray);
            }

            // Gender is only read here; its text is produced by AppUtils.setGenderText in the
            // write step.
            if ((dirtyFlags & 0xa004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.gender;
                    }
                    updateLiveDataRegistration(2, viewModelGender);

                if (viewModelGender != null) {
                    viewModelGender1 = (java.lang.String) viewModelGender.getValue();
                }
            }

            if ((dirtyFlags & 0xa008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateLiveDataRegistration(3, viewModelUserName);

                if (viewModelUserName != null) {
                    viewModelUserName1 = (java.lang.String) viewModelUserName.getValue();
                }
            }

            if ((dirtyFlags & 0xa010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitName
                        viewModelUnitName = viewModel.unitName;
                    }
                    updateLiveDataRegistration(4, viewModelUnitName);

                if (viewModelUnitName != null) {
                    viewModelUnitName1 = (java.lang.String) viewModelUnitName.getValue();
                }
            }

            if ((dirtyFlags & 0xa020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positionName
                        viewModelPositionName = viewModel.positionName;
                    }
                    updateLiveDataRegistration(5, viewModelPositionName);

                if (viewModelPositionName != null) {
                    viewModelPositionName1 = (java.lang.String) viewModelPositionName.getValue();
                }

                    // The position name is not shown raw; it is the format argument of
                    // election_elected_item_title_detail, resolved with tvItemTitle's resources.
                    titleDetailString = tvItemTitle.getResources().getString(R.string.election_elected_item_title_detail, viewModelPositionName1);
            }

            if ((dirtyFlags & 0xa040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleName
                        viewModelTitleName = viewModel.titleName;
                    }
                    updateLiveDataRegistration(6, viewModelTitleName);

                if (viewModelTitleName != null) {
                    viewModelTitleName1 = (java.lang.String) viewModelTitleName.getValue();
                }
            }

            if ((dirtyFlags & 0xa080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.abstainCount
                        viewModelAbstainCount = viewModel.abstainCount;
                    }
                    updateLiveDataRegistration(7, viewModelAbstainCount);

                if (viewModelAbstainCount != null) {
                    // read viewModel.abstainCount.getValue()
                    viewModelAbstainCount1 = (java.lang.String) viewModelAbstainCount.getValue();
                }


                    // Counts are read as Strings and placed into the
                    // election_detail_item_abstain_count format. The approve and disapprove
                    // sections below do the same with their own resources and views.
                    stringFormatViewElection_detail_item_abstain_countViewModelAbstainCount = tvAbstainCount.getResources().getString(R.string.election_detail_item_abstain_count, viewModelAbstainCount1);
            }

            if ((dirtyFlags & 0xa100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.approvedCount
                        viewModelApprovedCount = viewModel.approvedCount;
                    }
                    updateLiveDataRegistration(8, viewModelApprovedCount);

                if (viewModelApprovedCount != null) {
                    // read viewModel.approvedCount.getValue()
                    viewModelApprovedCount1 = (java.lang.String) viewModelApprovedCount.getValue();
                }


                    stringFormatViewElection_detail_item_approve_countViewModelApprovedCount = tvApproveCount.getResources().getString(R.string.election_detail_item_approve_count, viewModelApprovedCount1);
            }

            if ((dirtyFlags & 0xa200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disapprovedCount
                        viewModelDisapprovedCount = viewModel.disapprovedCount;
                    }
                    updateLiveDataRegistration(9, viewModelDisapprovedCount);

                if (viewModelDisapprovedCount != null) {
                    // read viewModel.disapprovedCount.getValue()
                    viewModelDisapprovedCount1 = (java.lang.String) viewModelDisapprovedCount.getValue();
                }


                    stringFormatViewElection_detail_item_disapprove_countViewModelDisapprovedCount = tvDisapproveCount.getResources().getString(R.string.election_detail_item_disapprove_count, viewModelDisapprovedCount1);
            }

            // The clickEnabled value comes from the model's supervisor field; it decides whether
            // the three vote buttons respond to clicks.
            if ((dirtyFlags & 0xa400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickEnabled
                        viewModelClickEnabled = viewModel.supervisor;
                    }
                    updateLiveDataRegistration(10, viewModelClickEnabled);


                    if (viewModelClickEnabled != null) {
                        // read viewModel.clickEnabled.getValue()
                        viewModelClickEnabled1 = (java.lang.Boolean) viewModelClickEnabled.getValue();
                    }

                    // A null supervisor value unboxes to false, which leaves the buttons not
                    // clickable.
                    viewModelGetClickEnabled = ViewDataBinding.safeUnbox(viewModelClickEnabled1);
            }

            if ((dirtyFlags & 0xa800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headImageUrl
                        viewModelHeadImageUrl = viewModel.headImageUrl;
                    }
                    updateLiveDataRegistration(11, viewModelHeadImageUrl);

                if (viewModelHeadImageUrl != null) {
                    viewModelHeadImageUrl1 = (java.lang.String) viewModelHeadImageUrl.getValue();
                }
            }

            // canOversee chooses between two layouts: true shows layoutAbstain and hides
            // radioGroup, false does the reverse.
            if ((dirtyFlags & 0xb000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canOversee
                        viewModelCanOversee = viewModel.canOversee;
                    }
                    updateLiveDataRegistration(12, viewModelCanOversee);


                    if (viewModelCanOversee != null) {
                        // read viewModel.canOversee.getValue()
                        viewModelCanOversee1 = (java.lang.Boolean) viewModelCanOversee.getValue();
                    }

                    // Null unboxes to false, so without a value the radio group is shown and the
                    // abstain layout hidden.
                    viewModelGetCanOversee = ViewDataBinding.safeUnbox(viewModelCanOversee1);
                if((dirtyFlags & 0xb000L) != 0) {
                    if(viewModelGetCanOversee) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                        // read viewModel.canOversee.getValue() ? View.GONE : View.VISIBLE
                        viewModelCanOverseeViewGONEViewVISIBLE = ((viewModelGetCanOversee) ? (View.GONE) : (View.VISIBLE));
                        // read viewModel.canOversee.getValue() ? View.VISIBLE : View.GONE
                        viewModelCanOverseeViewVISIBLEViewGONE = ((viewModelGetCanOversee) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Views are written only after every value is computed. This block and the ones below use
        // the same masks as the read sections, so no value is written without having been read in
        // this pass.
        if ((dirtyFlags & 0xb000L) != 0) {

            this.layoutAbstain.setVisibility(viewModelCanOverseeViewVISIBLEViewGONE);
            this.radioGroup.setVisibility(viewModelCanOverseeViewGONEViewVISIBLE);
        }
        // Count texts are set from the formatted strings, each under its own count bit.
        if ((dirtyFlags & 0xa100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApproveCount, stringFormatViewElection_detail_item_approve_countViewModelApprovedCount);
        }
        if ((dirtyFlags & 0xa200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisapproveCount, stringFormatViewElection_detail_item_disapprove_countViewModelDisapprovedCount);
        }
        if ((dirtyFlags & 0xa080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbstainCount, stringFormatViewElection_detail_item_abstain_countViewModelAbstainCount);
        }
        // ivStatusIcon and itemLayout share one visibility value, and the root's background
        // changes in the same step.
        if ((dirtyFlags & 0xa001L) != 0) {

            this.ivStatusIcon.setVisibility(viewModelElectedViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.clItemRoot, viewModelElectedBgVoteElectedBgVoteUnelected);
            this.itemLayout.setVisibility(viewModelElectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa020L) != 0) {

            TextViewBindingAdapter.setText(this.tvItemTitle, titleDetailString);
        }
        // Background and checked state change together for each button, so a checked button always
        // carries its colored drawable.
        if ((dirtyFlags & 0xa002L) != 0) {

            ViewBindingAdapter.setBackground(this.radioAbstain, viewModelStatusEqualsStatusAbstaineBgCornerYellowBgCornerGray);
            CompoundButtonBindingAdapter.setChecked(this.radioAbstain, viewModelStatusEqualsStatusAbstaine);
            ViewBindingAdapter.setBackground(this.radioApprove, viewModelStatusEqualsStatusApproveBgCornerBlueBgCornerGray);
            CompoundButtonBindingAdapter.setChecked(this.radioApprove, viewModelStatusEqualsStatusApprove);
            ViewBindingAdapter.setBackground(this.radioDisapprove, viewModelStatusEqualsStatusDisapproveBgCornerRedBgCornerGray);
            CompoundButtonBindingAdapter.setChecked(this.radioDisapprove, viewModelStatusEqualsStatusDisapprove);
        }
        // ViewBindingAdapter.setOnClick attaches the listener and applies the flag as the button's
        // clickable state; the listeners are the same objects on every pass.
        if ((dirtyFlags & 0xa400L) != 0) {

            ViewBindingAdapter.setOnClick(this.radioAbstain, abstainClickListener, viewModelGetClickEnabled);
            ViewBindingAdapter.setOnClick(this.radioApprove, approveClickListener, viewModelGetClickEnabled);
            ViewBindingAdapter.setOnClick(this.radioDisapprove, disapproveClickListener, viewModelGetClickEnabled);
        }
        if ((dirtyFlags & 0xa010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitName, viewModelUnitName1);
        }
        if ((dirtyFlags & 0xa040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, viewModelTitleName1);
        }
        // Gender text is set by an AppUtils helper rather than directly.
        if ((dirtyFlags & 0xa004L) != 0) {

            AppUtils.setGenderText(this.tvGender, viewModelGender1);
        }
        if ((dirtyFlags & 0xa008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserName1);
        }
        // The avatar URL, which may be null, goes to AppUtils.loadRectImage for avatarView.
        if ((dirtyFlags & 0xa800L) != 0) {

            AppUtils.loadRectImage(this.avatarView, viewModelHeadImageUrl1);
        }
    }
    /**
     * Dispatches a click by the id given to its IndexedClickListener: 1 approve, 2 disapprove, 3
     * abstain. Model and handler are read at click time, so the call uses whatever was set last,
     * even if no rebind has run. With no handler the click does nothing, and a null model is
     * passed on as null.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 2: {
                com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM viewModel = mViewModel;
                com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM.ItemActionListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onDisapprove(viewModel);
                }
                break;
            }
            case 3: {
                com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM viewModel = mViewModel;
                com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM.ItemActionListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onAbstain(viewModel);
                }
                break;
            }
            case 1: {
                com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM viewModel = mViewModel;
                com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM.ItemActionListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onApprove(viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.elected
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): viewModel.gender
        flag 3 (0x8L): viewModel.userName
        flag 4 (0x10L): viewModel.unitName
        flag 5 (0x20L): viewModel.positionName
        flag 6 (0x40L): viewModel.titleName
        flag 7 (0x80L): viewModel.abstainCount
        flag 8 (0x100L): viewModel.approvedCount
        flag 9 (0x200L): viewModel.disapprovedCount
        flag 10 (0x400L): viewModel.clickEnabled
        flag 11 (0x800L): viewModel.headImageUrl
        flag 12 (0x1000L): viewModel.canOversee
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): clickHandler
        flag 15 (0x8000L): null
        flags 16 (0x10000L), 20 (0x100000L): viewModel.canOversee.getValue() is false
        flags 17 (0x20000L), 21 (0x200000L): viewModel.canOversee.getValue() is true
        flags 18 (0x40000L), 26 (0x4000000L): viewModel.elected.getValue() is false
        flags 19 (0x80000L), 27 (0x8000000L): viewModel.elected.getValue() is true
        flags 22 (0x400000L) / 23 (0x800000L): viewModel.status != / == status_disapprove
        flags 24 (0x1000000L) / 25 (0x2000000L): viewModel.status != / == status_approve
        flags 28 (0x10000000L) / 29 (0x20000000L): viewModel.status != / == status_abstaine
    flag mapping end*/
}
