/*
 * Binds one election-ceremony row: an office line and a start-to-end time line are filled from the
 * view model's LiveData, and a tap on the row is forwarded to a listener. Setters and LiveData
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits, rereads only what they cover, formats the labels from string resources and writes only the
 * affected views. The time line is hidden whenever either time is empty. The three LiveData
 * objects are observed under local ids 0 to 2, which onFieldChange maps back to bits.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.vote.indexedclick.IndexedClickListener;

import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.fragment.electionceremony.VoteElectionCeremonyItemVM;

/**
 * Implements ItemClickCallback so mCallback6, built with id 1, calls onItemClick when the row is
 * tapped.
 */
public class FragmentElectionCeremonyItemBindingImpl extends FragmentElectionCeremonyItemBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * mapBindings is given no included layouts and no id table.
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
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView timeText;

    // one bit per observed field and variable, 0x20 forces a full rebind
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback6;

    /**
     * mapBindings returns three views: the root at index 0, the office text at 1 and the time text
     * at 2.
     */
    public FragmentElectionCeremonyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentElectionCeremonyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of LiveData local ids, 0 to 2, used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.officeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new IndexedClickListener(this, 1);
        // Sets only the full-rebind bit 0x20, replacing -1, so the first pass reads everything and
        // attaches the row click listener.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so this single bit rebinds all
                // views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 selects the view model and 3 the listener; any other id returns false.
        if (17 == variableId) {
            setViewModel((com.calvera.vote.hainan.fragment.electionceremony.VoteElectionCeremonyItemVM) variable);
        }
        else if (3 == variableId) {
            setListener((com.calvera.vote.hainan.fragment.electionceremony.VoteElectionCeremonyItemVM.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VoteElectionCeremonyItemVM ViewModel) {
        // The view model itself is not registered; only its three LiveData fields are observed,
        // and that happens during executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable VoteElectionCeremonyItemVM.ItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x10 appears in no mask of executeBindings, so a listener change alone updates no
            // view; clicks read the field directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls: 0 is the office LiveData, 1 the
        // end time and 2 the start time.
        switch (localFieldId) {
            case 0 :
                return onOfficeChanged(fieldId);
            case 1 :
                return onEndTimeChanged(fieldId);
            case 2 :
                return onStartTimeChanged(fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for field id 0: office 0x1, end time 0x2 and start time 0x4.
     */
    public final boolean onOfficeChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEndTimeChanged(int fieldId) {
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
    public final boolean onStartTimeChanged(int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are snapshotted and cleared under the lock, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String officeLabel = null;
        java.lang.String endTimeValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOfficeText = null;
        java.lang.String officeValue = null;
        int timeTextVisibility = 0;
        boolean anyTimeEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStartTimeText = null;
        com.calvera.vote.hainan.fragment.electionceremony.VoteElectionCeremonyItemVM viewModel = this.viewModel;
        boolean empty = false;
        java.lang.String timeLabel = null;
        java.lang.String startTimeValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEndTimeText = null;

        // 0x2f covers the three LiveData bits, the view model bit 0x8 and 0x20, but not the
        // listener bit.
        if ((dirtyFlags & 0x2fL) != 0) {


            // The office label is reformatted when the office LiveData, the view model or a full
            // rebind is dirty. It reads the view model's nameText field and passes its value,
            // which may be null, into the office format string.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.officeText
                        viewModelOfficeText = viewModel.nameText;
                    }
                updateLiveDataRegistration(0, viewModelOfficeText);


                if (viewModelOfficeText != null) {
                    // read viewModel.officeText.getValue()
                    officeValue = viewModelOfficeText.getValue();
                }


                    // read officeText.resources.getString(R.string.election_detail_item_candidate_office, viewModel.officeText.getValue())
                    officeLabel = officeText.getResources().getString(R.string.election_detail_item_candidate_office, officeValue);
            }
            // Start and end times are always reread together, because both the label and the
            // visibility depend on both; 0x2e covers either time's bit, 0x8 and 0x20.
            if ((dirtyFlags & 0x2eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTimeText
                        viewModelEndTimeText = viewModel.endTimeText;
                        // read viewModel.startTimeText
                        viewModelStartTimeText = viewModel.startTimeText;
                    }
                // Both registrations are updated even when the view model is null, so their
                // observation always follows the current LiveData objects.
                updateLiveDataRegistration(1, viewModelEndTimeText);
                updateLiveDataRegistration(2, viewModelStartTimeText);


                if (viewModelEndTimeText != null) {
                    // read viewModel.endTimeText.getValue()
                    endTimeValue = viewModelEndTimeText.getValue();
                }
                if (viewModelStartTimeText != null) {
                    // read viewModel.startTimeText.getValue()
                    startTimeValue = viewModelStartTimeText.getValue();
                }


                    // read timeText.resources.getString(R.string.election_poll_time_indetails, viewModel.startTimeText.getValue(), viewModel.endTimeText.getValue())
                    timeLabel = timeText.getResources().getString(R.string.election_poll_time_indetails, startTimeValue, endTimeValue);


                    // read TextUtils.isEmpty(startTimeValue)
                    empty = android.text.TextUtils.isEmpty(startTimeValue);
                // The derived bits 0x200 and 0x100 record whether the start time is empty; only
                // 0x100 leads to the end-time check below.
                if((dirtyFlags & 0x2eL) != 0) {
                    if(empty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // the end time is only checked when the start time is present
        if ((dirtyFlags & 0x100L) != 0) {

                // read TextUtils.isEmpty(endTimeValue)
                anyTimeEmpty = android.text.TextUtils.isEmpty(endTimeValue);
        }

        // anyTimeEmpty is true when the start time is empty or when the start is present and the
        // end is empty. For example, a start with an empty end gives 0x100, then isEmpty(end) is
        // true, so the line is GONE. An empty start gives 0x200, the end is never checked and
        // empty forces true, so the line is GONE as well.
        if ((dirtyFlags & 0x2eL) != 0) {

                if (empty) {
                    anyTimeEmpty = true;
                }
                if ((dirtyFlags & 0x2eL) != 0) {
                    dirtyFlags |= anyTimeEmpty ? 0x80L : 0x40L;
                }
                // hide the time line when either time is missing
                timeTextVisibility = anyTimeEmpty ? View.GONE : View.VISIBLE;
        }
        // The row listener is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rootLayout.setOnClickListener(mCallback6);
        }
        // The time label is still written when a time is missing; the visibility set next hides
        // it.
        if ((dirtyFlags & 0x2eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeLabel);
            this.timeText.setVisibility(timeTextVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officeText, officeLabel);
        }
    }

    /**
     * sourceId is not checked because mCallback6, with id 1, is the only callback. The view model,
     * which may be null, is passed to the listener, and a click with no listener does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.calvera.vote.hainan.fragment.electionceremony.VoteElectionCeremonyItemVM viewModel = this.viewModel;
        // listener
        com.calvera.vote.hainan.fragment.electionceremony.VoteElectionCeremonyItemVM.ItemClickListener listener = this.listener;



        boolean listenerNotNull = (listener) != (null);
        if (listenerNotNull) {


            listener.onItemClick(viewModel);
        }
    }
}
