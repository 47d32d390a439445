/*
 * Binds the election-detail list screen to a VoteDetaisListVM and a ListActionListener. Each
 * observed LiveData owns one bit in mDirtyFlags. The view model, the listener and a full
 * invalidate each own one more bit. Change callbacks and setters set bits and request a rebind.
 * executeBindings then takes and clears the bits, re-reads only the affected values and writes
 * them to the countdown texts, the three vote radio buttons, the submit text view, the summary
 * views and the empty-layout visibility. Clicks on the radio buttons and the submit text go
 * through four indexed callbacks to the listener.
 */
package com.calvera.vote.hainan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import base.common.binding.RadioButtonBindings;
import app.vote.indexedclick.IndexedClickListener;

import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM;
import com.calvera.vote.hainan.fragment.electiondetail.VoteDetaisListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentElectionDetailsListBindingImpl extends FragmentElectionDetailsListBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * No included sub-layouts, so mapBindings is given null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the binding array; these three views are found by ID rather than
     * by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x1000 mark LiveData slots 0 to 12 (slot n is bit 1 << n), 0x2000 the view
     * model, 0x4000 the listener and 0x8000 a full invalidate. Read and written only under this
     * object's lock.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * The four click callbacks are created once and forward to onItemClick with ids 1 to 4; they
     * look up the listener at click time, so they never need replacing.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 13 are the header, the refresh layout and the recycler view, which are
        // passed to the superclass but get no bound values.
        sViewsWithIds.put(R.id.col_vote_detail_head, 11);
        sViewsWithIds.put(R.id.vote_detail_smart, 12);
        sViewsWithIds.put(R.id.vote_detail_recyc, 13);
    }

    public FragmentElectionDetailsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 14 views, so mapBindings fills a 14-element array indexed as in
        // sViewsWithIds and the view tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentElectionDetailsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of LiveData slots this binding can observe, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 13,
                (ConstraintLayout) bindings[11], (AppCompatRadioButton) bindings[9],
                (AppCompatRadioButton) bindings[7], (AppCompatRadioButton) bindings[8],
                (RadioGroup) bindings[6], (TextView) bindings[10], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2],
                (RecyclerView) bindings[13], (SmartRefreshLayout) bindings[12],
                (LinearLayout) bindings[3]);
        // This value is overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout put on these views once they
        // have been mapped.
        this.mboundView0.setTag(null);
        this.radioAbstain.setTag(null);
        this.radioApprove.setTag(null);
        this.radioDisapprove.setTag(null);
        this.radioGroup.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvCountA.setTag(null);
        this.tvCountB.setTag(null);
        this.tvCountC.setTag(null);
        this.layoutEmpty.setTag(null);
        setRootTag(root);
        // Ids 1 to 4 select the approve, disapprove, abstain and submit branches of onItemClick.
        this.mCallback3 = new IndexedClickListener(this, 3);
        this.mCallback4 = new IndexedClickListener(this, 4);
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback2 = new IndexedClickListener(this, 2);
        // Forces the first executeBindings to write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x8000; every group mask in executeBindings includes 0x8000,
            // so this one bit is enough to rebuild all values.
            this.mDirtyFlags = 32768L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked; no child bindings are included.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 17 is the view model and 3 is the listener; any other id leaves state
        // untouched and returns false. A value of the wrong type fails with a ClassCastException
        // in the cast.
        if (17 == variableId) {
            this.setViewModel((VoteDetaisListVM) variable);
        } else if (3 == variableId) {
            this.setListener((VoteDetaisListVM.ListActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VoteDetaisListVM Model) {
        this.viewModel = Model;
        synchronized (this) {
            // 0x2000 is in every group mask, so a new view model makes the next pass re-read and
            // re-register all of its LiveData fields. Registering a null field drops the old
            // observer.
            this.mDirtyFlags |= 8192L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable VoteDetaisListVM.ListActionListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            // 0x4000 is outside the 0xbfff mask used in executeBindings, so a new listener alone
            // updates no views; it is simply read by onItemClick at the next click.
            this.mDirtyFlags |= 16384L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each case sets that slot's
        // bit, for example slot 10 (groupStatus) sets 0x400. Returning true asks for a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCountdownSeconds(fieldId);
            case 1:
                return onChangeListVisible(fieldId);
            case 2:
                return onChangeSubmitText(fieldId);
            case 3:
                return onChangeTextColor(fieldId);
            case 4:
                return onChangeEnabled(fieldId);
            case 5:
                return onChangeCountdownMinutes(fieldId);
            case 6:
                return onChangeHeaderVisible(fieldId);
            case 7:
                return onChangeCountdownHours(fieldId);
            case 8:
                return onChangeCanSubmit(fieldId);
            case 9:
                return onChangeDescription(fieldId);
            case 10:
                return onChangeVoteStatus(fieldId);
            case 11:
                return onChangeVoteDetailData(fieldId);
            case 12:
                return onChangeSignFlag(fieldId);
        }
        return false;
    }

    public final boolean onChangeCountdownSeconds(int fieldId) {
        // LiveData reports changes with field id 0. Any other id is ignored and does not mark the
        // binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeListVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubmitText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTextColor(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCountdownMinutes(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHeaderVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCountdownHours(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCanSubmit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSignFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVoteDetailData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVoteStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Every read below goes through this local copy, so a null view model yields null, false
        // or 0 for every value.
        VoteDetaisListVM viewModel = this.viewModel;
        Boolean signFlagValue = null;
        boolean headerVisibleValue = false;
        boolean canSubmitValue = false;
        boolean statusDisapprove = false;
        Drawable abstainDrawable = null;
        String disapproveColor = null;
        boolean statusAbstain = false;
        String abstainColor = null;
        Drawable approveDrawable = null;
        String voteDetailDataValue = null;
        String descriptionValue = null;
        boolean statusApprove = false;
        int listVisibility = 0;
        String approveColor = null;
        String submitTextValue = null;
        Drawable disapproveDrawable = null;
        int textColorValue = 0;
        String countDownText = null;
        int headerVisibility = 0;

        // 0xbfff covers all low bits except the listener bit 0x4000.
        if ((dirtyFlags & 0xbfffL) != 0) {

            // 0xa0a1 is the view model, invalidate, hours, minutes and seconds bits. A change to
            // any one of them rebuilds the whole countdown string from all three values.
            if ((dirtyFlags & 0xa0a1L) != 0) {
                MutableLiveData<String> countdownSeconds = null;
                MutableLiveData<String> countdownMinutes = null;
                MutableLiveData<String> countdownHours = null;
                if (viewModel != null) {
                    countdownSeconds = viewModel.second;
                    countdownMinutes = viewModel.minute;
                    countdownHours = viewModel.hour;
                }
                // Registration happens before reading, so the binding stays subscribed to the
                // current LiveData even when its value is still null.
                updateLiveDataRegistration(0, countdownSeconds);
                updateLiveDataRegistration(5, countdownMinutes);
                updateLiveDataRegistration(7, countdownHours);
                String secondsValue = countdownSeconds != null ? countdownSeconds.getValue() : null;
                String minutesValue = countdownMinutes != null ? countdownMinutes.getValue() : null;
                String hoursValue = countdownHours != null ? countdownHours.getValue() : null;
                countDownText = tvSubtitle.getResources().getString(R.string.election_detail_count_down,
                        hoursValue, minutesValue, secondsValue);
            }
            if ((dirtyFlags & 0xa002L) != 0) {
                MutableLiveData<Boolean> listVisible = null;
                if (viewModel != null) {
                    listVisible = viewModel.loading;
                }
                updateLiveDataRegistration(1, listVisible);
                // safeUnbox turns a null value into false.
                boolean listVisibleValue = ViewDataBinding.safeUnbox(listVisible != null ? listVisible.getValue() : null);
                if ((dirtyFlags & 0xa002L) != 0) {
                    // Bits 0x4000000 and above are set only on the local copy and never saved back
                    // to mDirtyFlags. They record which branch a value took so later steps in this
                    // same pass can decide whether to read dependent fields.
                    dirtyFlags |= listVisibleValue ? 0x8000000L : 0x4000000L;
                }
                // The empty layout is hidden while loading is true and shown when it is false or
                // unset; for example loading true gives View.GONE.
                listVisibility = listVisibleValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xa004L) != 0) {
                MutableLiveData<String> submitText = null;
                if (viewModel != null) {
                    submitText = viewModel.submitText;
                }
                updateLiveDataRegistration(2, submitText);
                if (submitText != null) {
                    submitTextValue = submitText.getValue();
                }
            }
            if ((dirtyFlags & 0xa008L) != 0) {
                MutableLiveData<Integer> textColor = null;
                if (viewModel != null) {
                    textColor = viewModel.countDownColor;
                }
                updateLiveDataRegistration(3, textColor);
                textColorValue = ViewDataBinding.safeUnbox(textColor != null ? textColor.getValue() : null);
            }
            // 0xb040 adds the supervisor bit 0x1000 to electing's 0xa040. A supervisor change
            // re-reads electing as well, because the radio group depends on both.
            if ((dirtyFlags & 0xb040L) != 0) {
                MutableLiveData<Boolean> headerVisible = null;
                if (viewModel != null) {
                    headerVisible = viewModel.electing;
                }
                updateLiveDataRegistration(6, headerVisible);
                headerVisibleValue = ViewDataBinding.safeUnbox(headerVisible != null ? headerVisible.getValue() : null);
                if ((dirtyFlags & 0xa040L) != 0) {
                    dirtyFlags |= headerVisibleValue ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0xb040L) != 0) {
                    // 0x200000 is set only when electing is true, and it is the only route that
                    // reads supervisor further down.
                    dirtyFlags |= headerVisibleValue ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0xa040L) != 0) {
                    // The two count views use INVISIBLE rather than GONE when electing is false or
                    // unset, so they keep their layout space.
                    headerVisibility = headerVisibleValue ? View.VISIBLE : View.INVISIBLE;
                }
            }
            // 0xa110 includes the submitEnabled bit 0x10, so a submitEnabled change re-reads
            // canVote too.
            if ((dirtyFlags & 0xa110L) != 0) {
                MutableLiveData<Boolean> canSubmit = null;
                if (viewModel != null) {
                    canSubmit = viewModel.canVote;
                }
                updateLiveDataRegistration(8, canSubmit);
                canSubmitValue = ViewDataBinding.safeUnbox(canSubmit != null ? canSubmit.getValue() : null);
                if ((dirtyFlags & 0xa110L) != 0) {
                    // the enabled flag is only read while submitting is allowed
                    dirtyFlags |= canSubmitValue ? 0x2000000000L : 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0xa200L) != 0) {
                MutableLiveData<String> description = null;
                if (viewModel != null) {
                    description = viewModel.countDownTitle;
                }
                updateLiveDataRegistration(9, description);
                if (description != null) {
                    descriptionValue = description.getValue();
                }
            }
            if ((dirtyFlags & 0xa400L) != 0) {
                MutableLiveData<VoteDetailItemVM.VoteStatus> voteStatus = null;
                if (viewModel != null) {
                    voteStatus = viewModel.groupStatus;
                }
                updateLiveDataRegistration(10, voteStatus);
                // Each status flag below is true only for an exact match with one enum constant. A
                // null status leaves all three radio buttons unchecked and drawn in their default
                // state.
                VoteDetailItemVM.VoteStatus voteStatusValue = voteStatus != null ? voteStatus.getValue() : null;

                statusAbstain = voteStatusValue == VoteDetailItemVM.VoteStatus.status_abstaine;
                statusDisapprove = voteStatusValue == VoteDetailItemVM.VoteStatus.status_disapprove;
                statusApprove = voteStatusValue == VoteDetailItemVM.VoteStatus.status_approve;

                if ((dirtyFlags & 0xa400L) != 0) {
                    if (statusAbstain) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0xa400L) != 0) {
                    if (statusDisapprove) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xa400L) != 0) {
                    if (statusApprove) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x400000000L;
                    }
                }

                // The color is taken from a string resource as text and handed to
                // RadioButtonBindings.setDrawableAndColor together with the drawable.
                abstainColor = this.radioAbstain.getResources().getString(statusAbstain ? R.string.vote_details_item_title_back_color : R.string.vote_details_item_default_back_color);
                abstainDrawable = ViewDataBinding.getDrawableFromResource(this.radioAbstain, statusAbstain ? R.drawable.vote_signnature_attend_selected : R.drawable.vote_signnature_attend_unselected);

                disapproveColor = this.radioDisapprove.getResources().getString(statusDisapprove ? R.string.vote_details_item_title_back_color : R.string.vote_details_item_default_back_color);
                if (statusDisapprove) {
                    disapproveDrawable = ViewDataBinding.getDrawableFromResource(this.radioDisapprove, R.drawable.vote_signnature_attend_selected);
                } else {
                    disapproveDrawable = ViewDataBinding.getDrawableFromResource(this.radioDisapprove, R.drawable.vote_signnature_attend_unselected);
                }

                approveColor = this.radioApprove.getResources().getString(statusApprove ? R.string.vote_details_item_title_back_color : R.string.vote_details_item_default_back_color);
                if (statusApprove) {
                    approveDrawable = ViewDataBinding.getDrawableFromResource(this.radioApprove, R.drawable.vote_signnature_attend_selected);
                } else {
                    approveDrawable = ViewDataBinding.getDrawableFromResource(this.radioApprove, R.drawable.vote_signnature_attend_unselected);
                }
            }
            if ((dirtyFlags & 0xa800L) != 0) {
                MutableLiveData<String> voteDetailData = null;
                if (viewModel != null) {
                    voteDetailData = viewModel.summary;
                }
                updateLiveDataRegistration(11, voteDetailData);
                if (voteDetailData != null) {
                    voteDetailDataValue = voteDetailData.getValue();
                }
            }
        }

        Boolean enabledValue = null;
        // submitEnabled is read and registered only when canVote was true in this pass; otherwise
        // enabledValue stays null.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            MutableLiveData<Boolean> submitEnabled = null;
            if (viewModel != null) {
                submitEnabled = viewModel.submitEnabled;
            }
            updateLiveDataRegistration(4, submitEnabled);
            if (submitEnabled != null) {
                enabledValue = submitEnabled.getValue();
            }
        }
        // supervisor is read only when electing was true, via bit 0x200000.
        if ((dirtyFlags & 0x200000L) != 0) {
            MutableLiveData<Boolean> signFlag = null;
            if (viewModel != null) {
                signFlag = viewModel.supervisor;
            }
            updateLiveDataRegistration(12, signFlag);
            if (signFlag != null) {
                signFlagValue = signFlag.getValue();
            }
        }
        int radioGroupVisibility = 0;
        if ((dirtyFlags & 0xb040L) != 0) {
            // The radio group is shown only when electing and supervisor are both true; for
            // example electing true and supervisor false gives View.GONE.
            boolean showRadioGroup = ViewDataBinding.safeUnbox(Boolean.valueOf(headerVisibleValue ? signFlagValue.booleanValue() : false));
            if ((dirtyFlags & 0xb040L) != 0) {
                dirtyFlags |= showRadioGroup ? 0x20000L : 0x10000L;
            }
            radioGroupVisibility = showRadioGroup ? View.VISIBLE : View.GONE;
        }
        // Saved once so the enabled update below uses the same mask as the computation.
        long submitEnabledFlags = dirtyFlags & 0xa110L;
        // When canSubmit is true, a null enabledValue (not yet set) counts as disabled; when
        // canSubmit is false or null the submit view is disabled.
        boolean submitEnabledResult = submitEnabledFlags != 0
                ? ViewDataBinding.safeUnbox(Boolean.valueOf(canSubmitValue ? ViewDataBinding.safeUnbox(enabledValue) : false))
                : false;

        if ((dirtyFlags & 0xa400L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioAbstain, statusAbstain);
            RadioButtonBindings.setDrawableAndColor(this.radioAbstain, abstainDrawable, abstainColor);
            CompoundButtonBindingAdapter.setChecked(this.radioApprove, statusApprove);
            RadioButtonBindings.setDrawableAndColor(this.radioApprove, approveDrawable, approveColor);
            CompoundButtonBindingAdapter.setChecked(this.radioDisapprove, statusDisapprove);
            RadioButtonBindings.setDrawableAndColor(this.radioDisapprove, disapproveDrawable, disapproveColor);
        }
        // Listeners are attached only on a full invalidate, which happens once from the
        // constructor.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.radioAbstain.setOnClickListener(this.mCallback3);
            this.radioApprove.setOnClickListener(this.mCallback1);
            this.radioDisapprove.setOnClickListener(this.mCallback2);
            // tvTitle serves as the submit control: its text comes from submitText, its enabled
            // state from canVote and submitEnabled, and its click from callback 4.
            this.tvTitle.setOnClickListener(this.mCallback4);
        }
        if ((dirtyFlags & 0xb040L) != 0) {
            this.radioGroup.setVisibility(radioGroupVisibility);
        }
        if (submitEnabledFlags != 0) {
            this.tvTitle.setEnabled(submitEnabledResult);
        }
        if ((dirtyFlags & 0xa004L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, submitTextValue);
        }
        if ((dirtyFlags & 0xa0a1L) != 0) {
            // tvSubtitle shows the countdown, colored by countDownColor; an unset color unboxes to
            // 0.
            TextViewBindingAdapter.setText(this.tvSubtitle, countDownText);
        }
        if ((dirtyFlags & 0xa008L) != 0) {
            this.tvSubtitle.setTextColor(textColorValue);
        }
        if ((dirtyFlags & 0xa200L) != 0) {
            // tvCountA shows countDownTitle and tvCountB shows summary. Only tvCountB and tvCountC
            // follow electing's visibility.
            TextViewBindingAdapter.setText(this.tvCountA, descriptionValue);
        }
        if ((dirtyFlags & 0xa800L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountB, voteDetailDataValue);
        }
        if ((dirtyFlags & 0xa040L) != 0) {
            this.tvCountB.setVisibility(headerVisibility);
            this.tvCountC.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            this.layoutEmpty.setVisibility(listVisibility);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The current view model and listener are read at click time. A null listener drops the
        // click, and a null view model is passed on as is.
        switch (sourceId) {
            case 3: {
                VoteDetaisListVM viewModel = this.viewModel;
                VoteDetaisListVM.ListActionListener listener = this.listener;
                if (listener != null) {
                    listener.onAbstainClick(viewModel);
                }
                break;
            }
            case 4: {
                VoteDetaisListVM viewModel = this.viewModel;
                VoteDetaisListVM.ListActionListener listener = this.listener;
                if (listener != null) {
                    listener.onSubmitClick(viewModel);
                }
                break;
            }
            case 1: {
                VoteDetaisListVM viewModel = this.viewModel;
                VoteDetaisListVM.ListActionListener listener = this.listener;
                if (listener != null) {
                    listener.onApproveClick(viewModel);
                }
                break;
            }
            case 2: {
                VoteDetaisListVM viewModel = this.viewModel;
                VoteDetaisListVM.ListActionListener listener = this.listener;
                if (listener != null) {
                    listener.onDisapproveClick(viewModel);
                }
                break;
            }
        }
    }
}
