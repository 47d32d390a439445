/*
 * Binds the search layout. mapBindings fills a six-slot array: slots 1 to 3 become the
 * superclass's search box, tabs and pager, slot 0 is the root, and slots 4 and 5 are kept here as
 * back and clear TextViews. Setting the view model (id 17) or the actions (id 3) sets the single
 * dirty bit and schedules executeBindings. That method snapshots and clears the flags under a
 * lock, then only wires the two click listeners; it writes no text or state into the views.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.membership.R;

/**
 * Binding of member_fragment_search: the keyword box over the member and committee pages.
 */
public class MemberFragmentSearchBindingImpl extends MemberFragmentSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 come from these ids and match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_edt_search, 1);
        sViewsWithIds.put(R.id.member_search_tabs, 2);
        sViewsWithIds.put(R.id.member_search_pager, 3);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView backButton;
    @NonNull
    public final android.widget.TextView clearButton;
    /**
     * -1 means every bit is set, so a pending rebind is reported even before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MemberFragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the three id-mapped views and the two buttons at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MemberFragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton = (android.widget.TextView) bindings[4];
        this.clearButton = (android.widget.TextView) bindings[5];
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
        // Ids other than 17 and 3 return false and change nothing.
        if (17 == variableId) {
            setViewModel((com.calvera.membership.ui.arch.search.MemberSearchVM) variable);
            return true;
        }
        if (3 == variableId) {
            setActions((com.calvera.membership.ui.arch.search.MemberSearchVM.SearchActions) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.membership.ui.arch.search.MemberSearchVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // Both setters set the same bit 0x1, so either one makes the whole executeBindings body
        // run again.
        super.requestRebind();
    }

    @Override
    public void setActions(@Nullable com.calvera.membership.ui.arch.search.MemberSearchVM.SearchActions actions) {
        this.mActions = actions;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one synchronized block means a setter that runs during
        // this pass sets the bit again and gets another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A call made when the flags are still 0, for example right after a finished pass, returns
        // here without touching the listeners.
        if (dirtyFlags == 0) {
            return;
        }
        com.calvera.membership.ui.arch.search.MemberSearchVM viewModel = this.mViewModel;
        com.calvera.membership.ui.arch.search.MemberSearchVM.SearchActions actions = this.mActions;
        // The listener looks up mActions when tapped, not when it is set here. A tap after
        // setActions(null) does nothing, and a tap after a new setActions already reaches the new
        // object before the rebind.
        this.backButton.setOnClickListener(v -> {
            if (this.mActions != null) {
                this.mActions.goBack();
            }
        });
        // Uses the same late lookup: clearSearch goes to whichever actions object is set at tap
        // time.
        this.clearButton.setOnClickListener(v -> {
            if (this.mActions != null) {
                this.mActions.clearSearch();
            }
        });
    }
}
