/*
 * Binds the committee choice list. A four-slot view array supplies the root, the RecyclerView and
 * SmartRefreshLayout at slots 1 and 2, which are passed up, and a hint TextView at slot 3. The
 * only bound data is the vm's markedWords LiveData, watched in slot 0 and copied into the hint
 * text; executeBindings gives the list and refresh views nothing. setVm and changes to the watched
 * LiveData both set bit 0x1 and schedule a rebind.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.calvera.membership.R;

/**
 * Binding of member_fragment_spacial_commitee_chose_list: the committees one may apply to, under their hint.
 */
public class MemberFragmentSpacialCommiteeChoseListBindingImpl extends MemberFragmentSpacialCommiteeChoseListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 follow these ids and match the casts passed to the superclass.
        sViewsWithIds.put(R.id.member_list_chose, 1);
        sViewsWithIds.put(R.id.member_refresh_chose, 2);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView markedWordsText;
    public long mDirtyFlags = -1L;

    public MemberFragmentSpacialCommiteeChoseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MemberFragmentSpacialCommiteeChoseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the markedWords slot 0 used in executeBindings.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.markedWordsText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Only id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setVm((com.calvera.membership.ui.specialcommittee.chose.SpacialCommiteeChoseListVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.membership.ui.specialcommittee.chose.SpacialCommiteeChoseListVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed LiveData rebinds the whole layout
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true makes the base class schedule executeBindings.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under one lock, so a setVm that races with this pass sets the
        // bit again and is handled by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.calvera.membership.ui.specialcommittee.chose.SpacialCommiteeChoseListVM vm = this.mVm;
        // A null vm gives a null LiveData, which unregisters slot 0 and leaves the hint empty.
        LiveData<String> markedWordsData = vm == null ? null : vm.markedWords;
        updateLiveDataRegistration(0, markedWordsData);
        // Later changes to markedWords reach onFieldChange only once a lifecycle owner is set on
        // the binding. Without one, the hint keeps the value read here.
        String markedWords = markedWordsData != null ? markedWordsData.getValue() : null;
        this.markedWordsText.setText(markedWords);
    }
}
