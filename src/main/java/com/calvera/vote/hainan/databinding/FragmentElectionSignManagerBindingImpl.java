/*
 * Keeps the sign-manager screen's text views in step with five LiveData strings on
 * VoteSignManagerVM, and sends taps on two panels to a Navigator handler. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock. It then re-reads only the values whose own bit, the
 * view-model bit 0x20 or the full-refresh bit 0x80 is set, and re-registers each LiveData under a
 * fixed local id (0 to 4) that onFieldChange maps back to its bit. Clicks go through two
 * IndexedClickListener instances whose index selects the case in onItemClick, which reads the
 * current handler and view model at tap time.
 */
package com.calvera.vote.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.vote.indexedclick.IndexedClickListener;

import com.calvera.vote.hainan.R;

public class FragmentElectionSignManagerBindingImpl extends FragmentElectionSignManagerBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * which is why the constructor reads slots 7 to 11 for them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.col_sign_first, 7);
        sViewsWithIds.put(R.id.col_sign_attendees_no, 8);
        sViewsWithIds.put(R.id.col_scan_sign_whole_no, 9);
        sViewsWithIds.put(R.id.tv_vote_scan_sign, 10);
        sViewsWithIds.put(R.id.tv_vote_sign_record, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentElectionSignManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, slots 0 to 11, and must cover the highest slot
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentElectionSignManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching the ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange; the cast order must follow the superclass
        // constructor's parameters.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on each view this binding writes to; setRootTag then tags the root so the
        // binding can be looked up from it.
        this.clFirstSign.setTag(null);
        this.clScanSign.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMeetingName.setTag(null);
        this.tvMeetingSponsor.setTag(null);
        this.tvMeetingVoteCount.setTag(null);
        this.tvSignInCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 2);
        mCallback2 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags with 0x80 alone; every mask in
                // executeBindings includes 0x80, so the next pass re-reads all five values and
                // attaches both listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 3 are the ids the two setters also pass to notifyPropertyChanged; any other id
        // returns false untouched, and a non-null value of the wrong type throws
        // ClassCastException.
        if (17 == variableId) {
            setViewModel((com.calvera.vote.hainan.fragment.signmanager.VoteSignManagerVM) variable);
        }
        else if (3 == variableId) {
            setHandler((com.calvera.vote.hainan.fragment.signmanager.VoteSignManagerVM.Navigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.vote.hainan.fragment.signmanager.VoteSignManagerVM ViewModel) {
        // Bit 0x20 is in every read mask, so a new model, or null, re-reads and re-registers all
        // five LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.calvera.vote.hainan.fragment.signmanager.VoteSignManagerVM.Navigator Handler) {
        // Bit 0x40 requests a rebind but no branch in executeBindings acts on it alone; the
        // handler is read in onItemClick, so a new one takes effect on the next tap.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows updateLiveDataRegistration: 0 start time, 1 voted count, 2 end
        // time, 3 unit name, 4 sign-in count; each maps to bit 1 << id, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMeetingStartTime(fieldId);
            case 1 :
                return onChangeViewModelTotalVotedCount(fieldId);
            case 2 :
                return onChangeViewModelMeetingEndTime(fieldId);
            case 3 :
                return onChangeViewModelMainUnitName(fieldId);
            case 4 :
                return onChangeViewModelSignInCount(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMeetingStartTime(int fieldId) {
        // Only fieldId 0 sets the bit; a true result makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTotalVotedCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMeetingEndTime(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMainUnitName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSignInCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMeetingStartTimeViewModelMeetingEndTimeGetValueTvMeetingNameAndroidStringElectionManagerTime = null;
        java.lang.String viewModelMeetingStartTimeGetValue = null;
        com.calvera.vote.hainan.fragment.signmanager.VoteSignManagerVM viewModel = mViewModel;
        java.lang.String viewModelTotalVotedCountGetValue = null;
        java.lang.String viewModelSignInCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMainUnitName = null;
        java.lang.String viewModelMeetingEndTimeGetValue = null;
        java.lang.String viewModelMainUnitNameGetValue = null;
        java.lang.String tvMeetingSponsorAndroidStringElectionSponsorViewModelMainUnitNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignInCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMeetingStartTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMeetingEndTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalVotedCount = null;

        // 0xbf is every bit except the handler bit 0x40; it guards only the start/end time block,
        // and the later blocks test their own masks.
        if ((dirtyFlags & 0xbfL) != 0) {
            // 0xa5 = 0x80 | 0x20 | 0x4 | 0x1, because both times feed one formatted string.
            // Example: end time alone sets 0x4, and 0x4 & 0xa5 = 0x4, so both times are re-read,
            // while 0x4 & 0xa2, 0xa8 and 0xb0 are all 0.
            if ((dirtyFlags & 0xa5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.meetingStartTime
                    viewModelMeetingStartTime = viewModel.meetingStartTime;
                    // read viewModel.meetingEndTime
                    viewModelMeetingEndTime = viewModel.meetingEndTime;
                }
                // Registering even a null LiveData drops the observer held under that id, so a
                // replaced model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelMeetingStartTime);
                updateLiveDataRegistration(2, viewModelMeetingEndTime);


                // With a null model or LiveData the value stays null, yet it is still passed as a
                // format argument to election_manager_time.
                if (viewModelMeetingStartTime != null) {
                    // read viewModel.meetingStartTime.getValue()
                    viewModelMeetingStartTimeGetValue = viewModelMeetingStartTime.getValue();
                }
                if (viewModelMeetingEndTime != null) {
                    // read viewModel.meetingEndTime.getValue()
                    viewModelMeetingEndTimeGetValue = viewModelMeetingEndTime.getValue();
                }


                // read @string/election_manager_time(viewModel.meetingStartTime.getValue(), viewModel.meetingEndTime.getValue())
                viewModelMeetingStartTimeViewModelMeetingEndTimeGetValueTvMeetingNameAndroidStringElectionManagerTime = tvMeetingName.getResources().getString(R.string.election_manager_time, viewModelMeetingStartTimeGetValue, viewModelMeetingEndTimeGetValue);
            }
        }
        // 0xa2 = 0x80 | 0x20 | 0x2: the voted count is read on a full refresh, a new model or its
        // own change.
        if ((dirtyFlags & 0xa2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.totalVotedCount
                    viewModelTotalVotedCount = viewModel.totalVotedCount;
                }
                updateLiveDataRegistration(1, viewModelTotalVotedCount);


                if (viewModelTotalVotedCount != null) {
                    // read viewModel.totalVotedCount.getValue()
                    viewModelTotalVotedCountGetValue = viewModelTotalVotedCount.getValue();
                }
        }
        // 0xa8 adds bit 0x8; the unit name is wrapped in the election_sponsor string before
        // display.
        if ((dirtyFlags & 0xa8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mainUnitName
                    viewModelMainUnitName = viewModel.mainUnitName;
                }
                updateLiveDataRegistration(3, viewModelMainUnitName);


                if (viewModelMainUnitName != null) {
                    // read viewModel.mainUnitName.getValue()
                    viewModelMainUnitNameGetValue = viewModelMainUnitName.getValue();
                }


                // read @string/election_sponsor(viewModel.mainUnitName.getValue())
                tvMeetingSponsorAndroidStringElectionSponsorViewModelMainUnitNameGetValue = tvMeetingSponsor.getResources().getString(R.string.election_sponsor, viewModelMainUnitNameGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.signInCount
                    viewModelSignInCount = viewModel.signInCount;
                }
                updateLiveDataRegistration(4, viewModelSignInCount);


                if (viewModelSignInCount != null) {
                    // read viewModel.signInCount.getValue()
                    viewModelSignInCountGetValue = viewModelSignInCount.getValue();
                }
        }
        // Only a full refresh attaches the listeners; because they read the handler at tap time,
        // setHandler never needs to reattach them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.clFirstSign.setOnClickListener(mCallback2);
            this.clScanSign.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xa5L) != 0) {

            // Each apply mask equals its read mask; writing outside it would set the view from a
            // still-null local and blank it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetingName, viewModelMeetingStartTimeViewModelMeetingEndTimeGetValueTvMeetingNameAndroidStringElectionManagerTime);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetingSponsor, tvMeetingSponsorAndroidStringElectionSponsorViewModelMainUnitNameGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetingVoteCount, viewModelTotalVotedCountGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignInCount, viewModelSignInCountGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                com.calvera.vote.hainan.fragment.signmanager.VoteSignManagerVM viewModel = mViewModel;
                // handler
                com.calvera.vote.hainan.fragment.signmanager.VoteSignManagerVM.Navigator handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // A tap with no handler is ignored; the view model is passed even when null.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openSignRecords(viewModel);
                }
                break;
            }
            case 2: {
                // viewModel
                com.calvera.vote.hainan.fragment.signmanager.VoteSignManagerVM viewModel = mViewModel;
                // handler
                com.calvera.vote.hainan.fragment.signmanager.VoteSignManagerVM.Navigator handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.openAttendance(viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
