/*
 * Binds one election row to its VoteElectionItemVM. setViewModel marks the binding dirty and asks
 * for a rebind. executeBindings then reads seven LiveData fields of the model and registers each
 * under its local field id, so a later value change calls onFieldChange and triggers another
 * rebind; it then writes the texts and the cover image. The row's one click listener calls
 * onItemClick, which forwards the current model to the handler read at click time.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.base.tools.AppUtils;
import app.vote.indexedclick.IndexedClickListener;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.vote.hainan.fragment.electionlist.VoteElectionItemVM;

/**
 * One election: its cover (imageUrl), type (meetingType), name (meetingName), period
 * (periodTime), sponsor (mainUnitName) and meeting start and end (local fields 0 to 6); a tap on
 * the row goes to the handler. Slots: root 0, frame 1, type 2, name 3, period 4, start 5, sponsor
 * 6, cover 7, times 8, end 9.
 */
public class FragmentElectionItemBindingImpl extends FragmentElectionItemBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View.OnClickListener rowClick;
    /**
     * Pending-change bits: 0 to 6 follow the local fields, 0x80 marks a new view model and 0x200 a
     * full invalidation. It starts at -1, so the binding counts as pending before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentElectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentElectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, ids 0 to 6 in executeBindings.
        super(bindingComponent, root, 7, (FrameLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (RoundImageView) bindings[7],
                (LinearLayout) bindings[8], (TextView) bindings[9]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        ((View) bindings[1]).setTag(null);
        voteNumberText.setTag(null);
        nameText.setTag(null);
        statusText.setTag(null);
        countText.setTag(null);
        positionText.setTag(null);
        avatarImage.setTag(null);
        ((View) bindings[8]).setTag(null);
        tipText.setTag(null);
        setRootTag(root);
        // Index 1 comes back to onItemClick, which ignores it because the row has one listener.
        rowClick = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any other bits with 0x200; executeBindings rebinds everything whichever bit
            // is set.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            setViewModel((VoteElectionItemVM) variable);
            return true;
        } else if (3 == variableId) {
            setHandler((VoteElectionItemVM.OnItemClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VoteElectionItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable VoteElectionItemVM.OnItemClickListener handler) {
        // There is no dirty bit or rebind here, because onItemClick reads handler on each tap.
        this.handler = handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Example: a change to meetingStartTime, local field 3, sets 1L << 3 = 0x8. Returning
            // true requests a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the values are read, so a change that arrives during this
            // pass sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // With a null model each text becomes null and every LiveData registration is dropped.
        VoteElectionItemVM vm = viewModel;
        bindText(0, voteNumberText, vm == null ? null : vm.meetingType);
        bindText(1, nameText, vm == null ? null : vm.meetingName);
        bindText(2, statusText, vm == null ? null : vm.periodTime);
        bindText(3, countText, vm == null ? null : vm.meetingStartTime);
        bindText(4, positionText, vm == null ? null : vm.mainUnitName);
        bindText(5, tipText, vm == null ? null : vm.meetingEndTime);
        LiveData<String> image = vm == null ? null : vm.imageUrl;
        updateLiveDataRegistration(6, image);
        // The cover loads only when an address is present.
        if (image != null && image.getValue() != null) {
            AppUtils.loadRectImage(avatarImage, image.getValue());
        }
        mboundView0.setOnClickListener(rowClick);
    }

    private void bindText(int localFieldId, TextView view, LiveData<String> text) {
        updateLiveDataRegistration(localFieldId, text);
        TextViewBindingAdapter.setText(view, text == null ? null : text.getValue());
    }

    @Override
    public final void onItemClick(int index, View view) {
        // A tap before a handler is set, or after it is set to null, does nothing.
        if (handler != null) {
            handler.onItemClick(viewModel);
        }
    }
}
