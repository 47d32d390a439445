/*
 * Binds an election ceremony detail screen to its view model: it holds the laid-out views, watches
 * fifteen LiveData fields of VoteElectionCeremonyListVM and writes their values into text views,
 * the cover image, the sign-in button and a web view. Setters, LiveData callbacks and
 * invalidateAll only raise bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object lock, reads the values that changed, and derives helper
 * bits for the sign-in and branch-title choices. It then updates only the views whose masks are
 * hit. Taps on the expand text and the sign-in button reach onItemClick through
 * IndexedClickListener and are passed on to the CeremonyListener set by setClickHandler.
 */
package com.calvera.vote.hainan.databinding;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.base.tools.AppUtils;
import app.vote.indexedclick.IndexedClickListener;
import vote.committee.CommitteeType;

import com.calvera.baseresource.view.web.ContentWebView;
import com.calvera.vote.hainan.BR;
import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.fragment.electionceremony.VoteElectionCeremonyListVM;

/**
 * Implements the abstract binding and, as ItemClickCallback, receives the indexed taps from its
 * two listeners; the mViewModel and mClickHandler it reads are inherited fields, since they are
 * not declared here.
 */
public class FragmentElectionCeremonyListBindingImpl extends FragmentElectionCeremonyListBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no bound expression to slots 13 to 24 of the array built by
     * mapBindings, so the constructor can still pick them out by index.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_election_deremony, 13);
        sViewsWithIds.put(R.id.tv_election_ceremony_baseinfo, 14);
        sViewsWithIds.put(R.id.ll_election_ceremony_times, 15);
        sViewsWithIds.put(R.id.ll_election_ceremony_type, 16);
        sViewsWithIds.put(R.id.ll_election_ceremony_sponsor, 17);
        sViewsWithIds.put(R.id.ll_election_ceremony_loaction, 18);
        sViewsWithIds.put(R.id.tv_election_ceremony_duty_title, 19);
        sViewsWithIds.put(R.id.election_ceremony_recyc, 20);
        sViewsWithIds.put(R.id.tv_election_ceremony_meeting_intro_title, 21);
        sViewsWithIds.put(R.id.con_election_ceremony_intro, 22);
        sViewsWithIds.put(R.id.tv_election_ceremony_introduce_title, 23);
        sViewsWithIds.put(R.id.fra_election_ceremony_introduce_content, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 11 view whose text switches between the two expand strings and whose taps toggle
     * expansion.
     */
    @NonNull
    public final TextView expandTextView;
    /**
     * Slot 4 view that shows a branch title chosen from the committee type, not a value read
     * straight from the view model.
     */
    @NonNull
    public final TextView branchNameView;
    /**
     * Slot 7 view showing start and end time formatted into one string.
     */
    @NonNull
    public final TextView meetingTimeView;
    /**
     * Slot 8 view showing sign-in start and end time formatted into one string.
     */
    @NonNull
    public final TextView signTimeView;
    /**
     * Slot 9 view showing the meeting address as given.
     */
    @NonNull
    public final TextView meetingAddressView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener expandClickListener;
    /**
     * Both listeners wrap this binding with a source id, 1 for expand and 2 for sign-in, which
     * onItemClick uses to tell the taps apart.
     */
    @Nullable
    public final android.view.View.OnClickListener signInClickListener;

    /**
     * Lets mapBindings walk the inflated tree into a 25-slot array, indices 0 to 24, using
     * sViewsWithIds for the views without bindings, then hands the array to the private
     * constructor.
     */
    public FragmentElectionCeremonyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentElectionCeremonyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root, Object[] bindings) {
        // The 15 passed up is the number of LiveData slots, 0 to 14, used by onFieldChange and
        // updateLiveDataRegistration; the casts must follow the order of the superclass
        // constructor parameters, because each array index belongs to one view.
        super(bindingComponent, root, 15
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (ContentWebView) bindings[10]
            );
        // Resets the tag of each bound view to null once mapBindings has matched it to its slot.
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expandTextView = (TextView) bindings[11];
        this.expandTextView.setTag(null);
        this.branchNameView = (TextView) bindings[4];
        this.branchNameView.setTag(null);
        this.meetingTimeView = (TextView) bindings[7];
        this.meetingTimeView.setTag(null);
        this.signTimeView = (TextView) bindings[8];
        this.signTimeView.setTag(null);
        this.meetingAddressView = (TextView) bindings[9];
        this.meetingAddressView.setTag(null);
        this.meetingNameView.setTag(null);
        this.mainUnitView.setTag(null);
        this.periodView.setTag(null);
        this.electorBranchView.setTag(null);
        this.signInButton.setTag(null);
        this.introWebView.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        this.expandClickListener = new IndexedClickListener(this, 1);
        this.signInClickListener = new IndexedClickListener(this, 2);
        // Raises the invalidateAll bit so the first executeBindings fills every view and attaches
        // the expand listener.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 17 alone rather than ORing it in; every value mask below
     * includes 0x20000, so this one bit forces every value to be re-read, and it is the only bit
     * that attaches the expand click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag bit, from a setter, a LiveData change or invalidateAll, has not
     * yet been consumed by executeBindings.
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
     * Routes a variable by id: 17 goes to setViewModel and 3 to setClickHandler, and a value of
     * the wrong type fails the cast with ClassCastException; any other id changes nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.calvera.vote.hainan.fragment.electionceremony.VoteElectionCeremonyListVM) variable);
        }
        else if (3 == variableId) {
            setClickHandler((com.calvera.vote.hainan.fragment.electionceremony.VoteElectionCeremonyListVM.CeremonyListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 15 (0x8000) is part of every per-value mask, so a new view model makes the next pass
     * re-read and re-register all fifteen LiveData fields; with null, the plain text fields are
     * set to null and the sign-in button turns gray and unclickable.
     */
    @Override
    public void setViewModel(@Nullable com.calvera.vote.hainan.fragment.electionceremony.VoteElectionCeremonyListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 16 (0x10000) is outside the 0x2ffff mask, so a new handler alone recomputes nothing;
     * onItemClick reads mClickHandler at tap time, so the handler takes effect on the next tap.
     */
    @Override
    public void setClickHandler(@Nullable com.calvera.vote.hainan.fragment.electionceremony.VoteElectionCeremonyListVM.CeremonyListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, e.g. slot 3 is canSignIn and
     * slot 9 is hasSignedIn; the result tells the caller whether a bit was raised, and an unknown
     * slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeetingAddress(fieldId);
            case 1 :
                return onChangeMeetingStartTime(fieldId);
            case 2 :
                return onChangeCoverImage(fieldId);
            case 3 :
                return onChangeCanSignIn(fieldId);
            case 4 :
                return onChangeIntro(fieldId);
            case 5 :
                return onChangeSignInEndTime(fieldId);
            case 6 :
                return onChangeSignInStartTime(fieldId);
            case 7 :
                return onChangeExpanded(fieldId);
            case 8 :
                return onChangePeriodName(fieldId);
            case 9 :
                return onChangeHasSignedIn(fieldId);
            case 10 :
                return onChangeMeetingEndTime(fieldId);
            case 11 :
                return onChangeCommittee(fieldId);
            case 12 :
                return onChangeMainUnitName(fieldId);
            case 13 :
                return onChangeMeetingName(fieldId);
            case 14 :
                return onChangeElectorBranchName(fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler follows one pattern: only fieldId BR._all sets that slot's bit, here
     * 0x1 for the address, and any other field id returns false.
     */
    public final boolean onChangeMeetingAddress(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMeetingStartTime(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCoverImage(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 is in the button mask 0x28208 but not the label mask 0x28200, so a canSignIn change
     * redoes colour and clickability while the label is left as it is.
     */
    public final boolean onChangeCanSignIn(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIntro(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSignInEndTime(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSignInStartTime(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeExpanded(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePeriodName(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 falls inside both 0x28208 and 0x28200, so a sign-in change re-derives the button
     * colour, clickability and label.
     */
    public final boolean onChangeHasSignedIn(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMeetingEndTime(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x800 makes the next pass recompute isCommittee and, with it, the branch title.
     */
    public final boolean onChangeCommittee(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainUnitName(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMeetingName(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeElectorBranchName(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in stages: take the dirty bits, read each changed LiveData, add branch bits above bit
     * 17 from canManage, canSignIn, hasSignedIn, expanded and committee, compute the sign-in and
     * branch-title results from those bits, then write only the views whose masks are set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change that lands while views
        // are being written raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VoteElectionCeremonyListVM viewModel = mViewModel;
        String meetingAddressGetValue;
        String meetingTimeText;
        String coverImageGetValue;
        boolean canManage;
        String expandText;
        String periodNameGetValue;
        CommitteeType committeeGetValue;
        boolean isCommittee;
        String mainUnitNameGetValue;
        String meetingNameGetValue;
        String electorBranchNameGetValue;
        String signTimeText;
        String introGetValue;
        // 0x2ffff covers slots 0 to 14, the view model and invalidateAll but not the click-handler
        // bit, so a handler change alone leaves every value null and every later mask clean.
        if ((dirtyFlags & 0x2ffffL) != 0L) {
            // Each block uses 0x28000 plus its slot bit: 0x28001 = invalidateAll 0x20000 + view
            // model 0x8000 + meetingAddress 0x1, so only those three causes re-read the address.
            if ((dirtyFlags & 0x28001L) != 0L) {
                LiveData viewModelMeetingAddress;
                if (viewModel != null) {
                    viewModelMeetingAddress = viewModel.meetingAddress;
                } else {
                    viewModelMeetingAddress = null;
                }
                // Re-registering on each read moves the observer to the LiveData of the current
                // view model; passing null drops the previous observer for this slot.
                updateLiveDataRegistration(0, viewModelMeetingAddress);
                if (viewModelMeetingAddress != null) {
                    meetingAddressGetValue = (String) viewModelMeetingAddress.getValue();
                } else {
                    meetingAddressGetValue = null;
                }
            } else {
                meetingAddressGetValue = null;
            }
            // Start and end time share one text, so a change in either slot re-reads both: 0x28402
            // = 0x28000 + 0x400 (end) + 0x2 (start).
            if ((dirtyFlags & 0x28402L) != 0L) {
                LiveData viewModelMeetingStartTime;
                LiveData viewModelMeetingEndTime;
                if (viewModel != null) {
                    viewModelMeetingStartTime = viewModel.meetingStartTime;
                    viewModelMeetingEndTime = viewModel.meetingEndTime;
                } else {
                    viewModelMeetingStartTime = null;
                    viewModelMeetingEndTime = null;
                }
                updateLiveDataRegistration(1, viewModelMeetingStartTime);
                updateLiveDataRegistration(10, viewModelMeetingEndTime);
                String meetingStartTimeGetValue = viewModelMeetingStartTime != null ? (String) viewModelMeetingStartTime.getValue() : null;
                String meetingEndTimeGetValue = viewModelMeetingEndTime != null ? (String) viewModelMeetingEndTime.getValue() : null;
                // Both values go as format arguments to election_meeting_time_indetails, and a
                // missing value is still passed, as null.
                meetingTimeText = this.meetingTimeView.getResources().getString(R.string.election_meeting_time_indetails, meetingStartTimeGetValue, meetingEndTimeGetValue);
            } else {
                meetingTimeText = null;
            }
            if ((dirtyFlags & 0x28004L) != 0L) {
                LiveData viewModelCoverImage;
                if (viewModel != null) {
                    viewModelCoverImage = viewModel.coverImage;
                } else {
                    viewModelCoverImage = null;
                }
                updateLiveDataRegistration(2, viewModelCoverImage);
                if (viewModelCoverImage != null) {
                    coverImageGetValue = (String) viewModelCoverImage.getValue();
                } else {
                    coverImageGetValue = null;
                }
            } else {
                coverImageGetValue = null;
            }
            if ((dirtyFlags & 0x28010L) != 0L) {
                LiveData viewModelIntro;
                if (viewModel != null) {
                    viewModelIntro = viewModel.intro;
                } else {
                    viewModelIntro = null;
                }
                updateLiveDataRegistration(4, viewModelIntro);
                if (viewModelIntro != null) {
                    introGetValue = (String) viewModelIntro.getValue();
                } else {
                    introGetValue = null;
                }
            } else {
                introGetValue = null;
            }
            if ((dirtyFlags & 0x28060L) != 0L) {
                LiveData viewModelSignInEndTime;
                LiveData viewModelSignInStartTime;
                if (viewModel != null) {
                    viewModelSignInEndTime = viewModel.signInEndTime;
                    viewModelSignInStartTime = viewModel.signInStartTime;
                } else {
                    viewModelSignInEndTime = null;
                    viewModelSignInStartTime = null;
                }
                updateLiveDataRegistration(5, viewModelSignInEndTime);
                updateLiveDataRegistration(6, viewModelSignInStartTime);
                String signInEndTimeGetValue = viewModelSignInEndTime != null ? (String) viewModelSignInEndTime.getValue() : null;
                String signInStartTimeGetValue = viewModelSignInStartTime != null ? (String) viewModelSignInStartTime.getValue() : null;
                // Arguments are start time first and end time second, although the end LiveData is
                // fetched first.
                signTimeText = this.signTimeView.getResources().getString(R.string.election_sign_time_indetails, signInStartTimeGetValue, signInEndTimeGetValue);
            } else {
                signTimeText = null;
            }
            // canManage() is called again whenever the view model, canSignIn or hasSignedIn is
            // dirty (0x28208); the result picks a bit pair, 0x200000|0x200000000 for a manager or
            // 0x100000|0x100000000 otherwise, which steers the later colour, clickable and label
            // steps.
            long canManageDirty = dirtyFlags & 0x28208L;
            if (canManageDirty != 0L) {
                if (viewModel != null) {
                    canManage = viewModel.canManage();
                } else {
                    canManage = false;
                }
                if (canManageDirty != 0L) {
                    if (canManage) {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x200000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x100000000L;
                    }
                }
                // When the label mask 0x28200 is dirty, 0x20000000 or 0x10000000 records the same
                // choice; only 0x10000000, the non-manager case, later reads hasSignedIn for the
                // label.
                if ((dirtyFlags & 0x28200L) != 0L) {
                    dirtyFlags |= canManage ? 0x20000000L : 0x10000000L;
                }
            } else {
                canManage = false;
            }
            long expandedDirty = dirtyFlags & 0x28080L;
            if (expandedDirty != 0L) {
                LiveData viewModelExpanded;
                if (viewModel != null) {
                    viewModelExpanded = viewModel.expanded;
                } else {
                    viewModelExpanded = null;
                }
                updateLiveDataRegistration(7, viewModelExpanded);
                // safeUnbox turns a missing or null Boolean into false, so an unset expanded value
                // shows election_cermony_shrink.
                boolean expandedValue = ViewDataBinding.safeUnbox(viewModelExpanded != null ? (Boolean) viewModelExpanded.getValue() : null);
                if (expandedDirty != 0L) {
                    dirtyFlags |= expandedValue ? 0x800000000L : 0x400000000L;
                }
                expandText = this.expandTextView.getResources()
                        .getString(expandedValue ? R.string.election_cermony_expland : R.string.election_cermony_shrink);
            } else {
                expandText = null;
            }
            if ((dirtyFlags & 0x28100L) != 0L) {
                LiveData viewModelPeriodName;
                if (viewModel != null) {
                    viewModelPeriodName = viewModel.periodName;
                } else {
                    viewModelPeriodName = null;
                }
                updateLiveDataRegistration(8, viewModelPeriodName);
                if (viewModelPeriodName != null) {
                    periodNameGetValue = (String) viewModelPeriodName.getValue();
                } else {
                    periodNameGetValue = null;
                }
            } else {
                periodNameGetValue = null;
            }
            long committeeDirty = dirtyFlags & 0x28800L;
            if (committeeDirty != 0L) {
                LiveData viewModelCommittee;
                if (viewModel != null) {
                    viewModelCommittee = viewModel.committee;
                } else {
                    viewModelCommittee = null;
                }
                updateLiveDataRegistration(11, viewModelCommittee);
                if (viewModelCommittee != null) {
                    committeeGetValue = (CommitteeType) viewModelCommittee.getValue();
                } else {
                    committeeGetValue = null;
                }
                // Compares by identity with CommitteeType.committee; a null or other committee
                // sets 0x1000000000, which later chooses between the youth committee and member
                // group titles.
                isCommittee = CommitteeType.committee == committeeGetValue;
                if (committeeDirty != 0L) {
                    dirtyFlags |= isCommittee ? 0x2000000000L : 0x1000000000L;
                }
            } else {
                committeeGetValue = null;
                isCommittee = false;
            }
            if ((dirtyFlags & 0x29000L) != 0L) {
                LiveData viewModelMainUnitName;
                if (viewModel != null) {
                    viewModelMainUnitName = viewModel.mainUnitName;
                } else {
                    viewModelMainUnitName = null;
                }
                updateLiveDataRegistration(12, viewModelMainUnitName);
                if (viewModelMainUnitName != null) {
                    mainUnitNameGetValue = (String) viewModelMainUnitName.getValue();
                } else {
                    mainUnitNameGetValue = null;
                }
            } else {
                mainUnitNameGetValue = null;
            }
            if ((dirtyFlags & 0x2a000L) != 0L) {
                LiveData viewModelMeetingName;
                if (viewModel != null) {
                    viewModelMeetingName = viewModel.meetingName;
                } else {
                    viewModelMeetingName = null;
                }
                updateLiveDataRegistration(13, viewModelMeetingName);
                if (viewModelMeetingName != null) {
                    meetingNameGetValue = (String) viewModelMeetingName.getValue();
                } else {
                    meetingNameGetValue = null;
                }
            } else {
                meetingNameGetValue = null;
            }
            if ((dirtyFlags & 0x2c000L) != 0L) {
                LiveData viewModelElectorBranchName;
                if (viewModel != null) {
                    viewModelElectorBranchName = viewModel.electorBranchName;
                } else {
                    viewModelElectorBranchName = null;
                }
                updateLiveDataRegistration(14, viewModelElectorBranchName);
                if (viewModelElectorBranchName != null) {
                    electorBranchNameGetValue = (String) viewModelElectorBranchName.getValue();
                } else {
                    electorBranchNameGetValue = null;
                }
            } else {
                electorBranchNameGetValue = null;
            }
        } else {
            signTimeText = null;
            electorBranchNameGetValue = null;
            meetingNameGetValue = null;
            meetingAddressGetValue = null;
            expandText = null;
            meetingTimeText = null;
            coverImageGetValue = null;
            introGetValue = null;
            periodNameGetValue = null;
            mainUnitNameGetValue = null;
            committeeGetValue = null;
            canManage = false;
            isCommittee = false;
        }
        boolean canSignInValue;
        Boolean hasSignedInGetValue;
        LiveData viewModelHasSignedIn;
        String signInText;
        // Runs only with a non-manager branch bit; for a manager none of 0x100000, 0x10000000 or
        // 0x100000000 is set, so canSignIn and hasSignedIn are not read here.
        if ((dirtyFlags & 0x110100000L) != 0L) {
            long canSignInDirty = dirtyFlags & 0x100100000L;
            if (canSignInDirty != 0L) {
                LiveData viewModelCanSignIn;
                if (viewModel != null) {
                    viewModelCanSignIn = viewModel.canSignIn;
                } else {
                    viewModelCanSignIn = null;
                }
                updateLiveDataRegistration(3, viewModelCanSignIn);
                canSignInValue = ViewDataBinding.safeUnbox(viewModelCanSignIn != null ? (Boolean) viewModelCanSignIn.getValue() : null);
                if (canSignInDirty != 0L) {
                    // A true canSignIn raises 0x80000, which later reads hasSignedIn to decide
                    // whether the button is enabled.
                    dirtyFlags |= canSignInValue ? 0x80000L : 0x40000L;
                }
            } else {
                canSignInValue = false;
            }
            long hasSignedInDirty = dirtyFlags & 0x10000000L;
            if (hasSignedInDirty != 0L) {
                if (viewModel != null) {
                    viewModelHasSignedIn = viewModel.hasSignedIn;
                } else {
                    viewModelHasSignedIn = null;
                }
                updateLiveDataRegistration(9, viewModelHasSignedIn);
                if (viewModelHasSignedIn != null) {
                    hasSignedInGetValue = (Boolean) viewModelHasSignedIn.getValue();
                } else {
                    hasSignedInGetValue = null;
                }
                boolean hasSignedInValue = ViewDataBinding.safeUnbox(hasSignedInGetValue);
                if (hasSignedInDirty != 0L) {
                    dirtyFlags |= hasSignedInValue ? 0x800000L : 0x400000L;
                }
                // Non-manager label: hasSignedIn true gives election_sign_in_success, false or
                // null gives election_go_sign_in.
                signInText = this.signInButton.getResources()
                        .getString(hasSignedInValue ? R.string.election_sign_in_success : R.string.election_go_sign_in);
            } else {
                signInText = null;
                viewModelHasSignedIn = null;
                hasSignedInGetValue = null;
            }
        } else {
            signInText = null;
            viewModelHasSignedIn = null;
            hasSignedInGetValue = null;
            canSignInValue = false;
        }
        // Set only when committee was re-read and is not CommitteeType.committee; youth_committee
        // selects the youth title, and anything else, null included, the member group title.
        long memberTitleDirty = dirtyFlags & 0x1000000000L;
        String otherBranchTitle;
        if (memberTitleDirty != 0L) {
            boolean isYouthCommittee = CommitteeType.youth_committee == committeeGetValue;
            if (memberTitleDirty != 0L) {
                dirtyFlags |= isYouthCommittee ? 0x2000000L : 0x1000000L;
            }
            otherBranchTitle = this.branchNameView.getResources().getString(isYouthCommittee
                    ? R.string.election_elected_branchname_title_youth_committee
                    : R.string.election_elected_branchname_title_member_group);
        } else {
            otherBranchTitle = null;
        }
        // The manager label overrides the one built above; when the label mask is clean the text
        // is nulled, but it is also not written, since the setText further down checks the same
        // mask.
        if ((dirtyFlags & 0x28200L) != 0L) {
            if (canManage) {
                signInText = this.signInButton.getResources().getString(R.string.election_affairs);
            }
        } else {
            signInText = null;
        }
        // Example: committee gives election_elected_branchname_title_committee, youth_committee
        // gives the youth title held in otherBranchTitle.
        String branchTitle = (dirtyFlags & 0x28800L) != 0L
                ? isCommittee ? this.branchNameView.getResources().getString(R.string.election_elected_branchname_title_committee)
                : otherBranchTitle : null;
        boolean signInEnabled;
        // Only when canSignIn was true: enabled is the negation of hasSignedIn, so a user who
        // already signed in gets a disabled button; the LiveData is fetched here because the
        // earlier read happens only on the label path.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (viewModel != null) {
                viewModelHasSignedIn = viewModel.hasSignedIn;
            }
            updateLiveDataRegistration(9, viewModelHasSignedIn);
            boolean hasSignedInValue = ViewDataBinding.safeUnbox(viewModelHasSignedIn != null ? (Boolean) viewModelHasSignedIn.getValue() : hasSignedInGetValue);
            if ((dirtyFlags & 0x10000000L) != 0L) {
                dirtyFlags |= !hasSignedInValue ? 0x400000L : 0x800000L;
            }
            signInEnabled = !hasSignedInValue;
        } else {
            signInEnabled = false;
        }
        int signInBackgroundColor;
        if ((dirtyFlags & 0x100100000L) != 0L) {
            // the sign-in button is only active when signing in is open and the user has not signed in yet
            if (!canSignInValue) {
                signInEnabled = false;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                dirtyFlags |= signInEnabled ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x100000000L) != 0L) {
                dirtyFlags |= signInEnabled ? 0x80000000L : 0x40000000L;
            }
            // For a non-manager the colour is blue when enabled and gray otherwise: canSignIn true
            // with hasSignedIn false gives blue, while canSignIn false gives gray whatever
            // hasSignedIn is.
            signInBackgroundColor = (dirtyFlags & 0x100000L) != 0L
                    ? signInEnabled ? ViewDataBinding.getColorFromResource(this.signInButton, R.color.vote_election_deremony_blue)
                    : ViewDataBinding.getColorFromResource(this.signInButton, R.color.vote_election_deremony_gray) : 0;
            // signInEnabled survives only under the non-manager bit 0x100000000 and is cleared
            // otherwise.
            if ((dirtyFlags & 0x100000000L) == 0L) {
                signInEnabled = false;
            }
        } else {
            signInEnabled = false;
            signInBackgroundColor = 0;
        }
        // The manager case wins: blue and clickable regardless of canSignIn or hasSignedIn;
        // otherwise clickable follows signInEnabled, so a non-manager with canSignIn and
        // hasSignedIn both true gets gray, unclickable, labelled election_sign_in_success.
        long signInButtonDirty = dirtyFlags & 0x28208L;
        boolean signInClickable;
        if (signInButtonDirty != 0L) {
            if (canManage) {
                signInBackgroundColor = ViewDataBinding.getColorFromResource(this.signInButton, R.color.vote_election_deremony_blue);
            }
            signInClickable = canManage ? true : signInEnabled;
        } else {
            signInBackgroundColor = 0;
            signInClickable = false;
        }
        // Image loading is handed to AppUtils.loadRectImage with the coverImage value, null
        // included.
        if ((dirtyFlags & 0x28004L) != 0L) {
            AppUtils.loadRectImage(this.coverImage, coverImageGetValue);
        }
        // The expand listener is attached only on the invalidateAll pass because it never changes;
        // the handler it calls is looked up at tap time.
        if ((dirtyFlags & 0x20000L) != 0L) {
            this.expandTextView.setOnClickListener(this.expandClickListener);
        }
        if ((dirtyFlags & 0x28080L) != 0L) {
            TextViewBindingAdapter.setText(this.expandTextView, expandText);
        }
        if ((dirtyFlags & 0x28800L) != 0L) {
            TextViewBindingAdapter.setText(this.branchNameView, branchTitle);
        }
        if ((dirtyFlags & 0x28402L) != 0L) {
            TextViewBindingAdapter.setText(this.meetingTimeView, meetingTimeText);
        }
        if ((dirtyFlags & 0x28060L) != 0L) {
            TextViewBindingAdapter.setText(this.signTimeView, signTimeText);
        }
        if ((dirtyFlags & 0x28001L) != 0L) {
            TextViewBindingAdapter.setText(this.meetingAddressView, meetingAddressGetValue);
        }
        if ((dirtyFlags & 0x2a000L) != 0L) {
            TextViewBindingAdapter.setText(this.meetingNameView, meetingNameGetValue);
        }
        if ((dirtyFlags & 0x29000L) != 0L) {
            TextViewBindingAdapter.setText(this.mainUnitView, mainUnitNameGetValue);
        }
        if ((dirtyFlags & 0x28100L) != 0L) {
            TextViewBindingAdapter.setText(this.periodView, periodNameGetValue);
        }
        if ((dirtyFlags & 0x2c000L) != 0L) {
            TextViewBindingAdapter.setText(this.electorBranchView, electorBranchNameGetValue);
        }
        if (signInButtonDirty != 0L) {
            // The colour is wrapped as a drawable for the background; setOnClick both attaches the
            // listener and sets the button clickable or not from signInClickable.
            ViewBindingAdapter.setBackground(this.signInButton, Converters.convertColorToDrawable(signInBackgroundColor));
            ViewBindingAdapter.setOnClick(this.signInButton, this.signInClickListener, signInClickable);
        }
        if ((dirtyFlags & 0x28200L) != 0L) {
            TextViewBindingAdapter.setText(this.signInButton, signInText);
        }
        if ((dirtyFlags & 0x28010L) != 0L) {
            ContentWebView webView = this.introWebView;
            // A null or empty intro is skipped, so the web view keeps whatever it showed before.
            if (!TextUtils.isEmpty(introGetValue)) {
                webView.loadText(introGetValue);
            }
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        if (sourceId == 1) {
            VoteElectionCeremonyListVM viewModel = mViewModel;
            VoteElectionCeremonyListVM.CeremonyListener clickHandler = mClickHandler;
            if (clickHandler != null) {
                clickHandler.onExpandToggle(viewModel);
            }
        }
        else if (sourceId == 2) {
            VoteElectionCeremonyListVM viewModel = mViewModel;
            VoteElectionCeremonyListVM.CeremonyListener clickHandler = mClickHandler;
            if (clickHandler != null) {
                clickHandler.onSignInAction(viewModel);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.meetingAddress
        flag 1 (0x2L): viewModel.meetingStartTime
        flag 2 (0x4L): viewModel.coverImage
        flag 3 (0x8L): viewModel.canSignIn
        flag 4 (0x10L): viewModel.intro
        flag 5 (0x20L): viewModel.signInEndTime
        flag 6 (0x40L): viewModel.signInStartTime
        flag 7 (0x80L): viewModel.expanded
        flag 8 (0x100L): viewModel.periodName
        flag 9 (0x200L): viewModel.hasSignedIn
        flag 10 (0x400L): viewModel.meetingEndTime
        flag 11 (0x800L): viewModel.committee
        flag 12 (0x1000L): viewModel.mainUnitName
        flag 13 (0x2000L): viewModel.meetingName
        flag 14 (0x4000L): viewModel.electorBranchName
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): clickHandler
        flag 17 (0x20000L): invalidateAll
    flag mapping end*/
}
