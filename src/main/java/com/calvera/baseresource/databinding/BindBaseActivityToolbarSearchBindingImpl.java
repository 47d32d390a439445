/*
 * Binds the search activity layout. The root LinearLayout includes a search toolbar binding, and a
 * RelativeLayout inside it includes a popup binding and a search-history binding, next to a
 * FrameLayout found by id. One search view model is handed to all three includes, and the handlers
 * go to the includes that use them. Two observables on the view model, historyVisible and
 * searchMode, set the visibility of the search and history roots. Setters and observable callbacks
 * only set bits in mDirtyFlags; executeBindings takes them under the lock, applies just the
 * flagged parts, then flushes each include.
 */
package com.calvera.baseresource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.history.model.ToolbarSearchController;
import app.history.model.ToolbarSearchCallback;
import app.history.model.ToolbarActionListener;
import app.history.model.ToolbarStateListener;

import com.calvera.baseresource.R;

public class BindBaseActivityToolbarSearchBindingImpl extends BindBaseActivityToolbarSearchBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, the count mapBindings receives: 0 is the root LinearLayout, 1 the
        // RelativeLayout, 2 to 4 the three include bindings, and 5 the FrameLayout found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"bind_base_toolbar_search"},
            new int[] {2},
            new int[] {R.layout.bind_base_toolbar_search});
        // The RelativeLayout at index 1 holds two includes, whose bindings land in slots 3 and 4
        // in the order given; the constructor casts slot 3 to the popup binding and slot 4 to the
        // history binding.
        sIncludes.setIncludes(1, 
            new String[] {"bind_base_popup", "bind_base_toolbar_search_history"},
            new int[] {3, 4},
            new int[] {R.layout.bind_base_popup,
                R.layout.bind_base_toolbar_search_history});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bind_base_main_layout, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public BindBaseActivityToolbarSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BindBaseActivityToolbarSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local observable ids, matching cases 0 to 4 in onFieldChange; executeBindings
        // registers ids 3 and 4 for historyVisible and searchMode.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[5]
            , (com.calvera.baseresource.databinding.BindBasePopupBinding) bindings[3]
            , (com.calvera.baseresource.databinding.BindBaseToolbarSearchBinding) bindings[2]
            , (com.calvera.baseresource.databinding.BindBaseToolbarSearchHistoryBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Both mapped layouts have their tags cleared; only the root then gets this binding
        // through setRootTag.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x400 is in every mask in executeBindings, so one assignment
                // forces a full read and apply. Each include tracks its own dirty state, so each
                // is invalidated separately.
                mDirtyFlags = 0x400L;
        }
        searchBinding.invalidateAll();
        popupBinding.invalidateAll();
        historyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any of the three includes has work.
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        if (popupBinding.hasPendingBindings()) {
            return true;
        }
        if (historyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 17, 8, 15, 22 and 14 go to the five setters; any other id returns false and changes
        // nothing, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (17 == variableId) {
            setSearchVm((com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM) variable);
        }
        else if (8 == variableId) {
            setPopupHandler((ToolbarSearchCallback) variable);
        }
        else if (15 == variableId) {
            setSearchHandler((ToolbarActionListener) variable);
        }
        else if (22 == variableId) {
            setSearchListener((ToolbarStateListener) variable);
        }
        else if (14 == variableId) {
            setHistoryHandler((ToolbarSearchController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchVm(@Nullable com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM SearchVm) {
        this.mSearchVm = SearchVm;
        synchronized(this) {
            // 0x20 is in both view-model masks and in 0x420, so a new view model registers both
            // observables again and is pushed to all three includes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPopupHandler(@Nullable ToolbarSearchCallback PopupHandler) {
        this.mPopupHandler = PopupHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSearchHandler(@Nullable ToolbarActionListener SearchHandler) {
        this.mSearchHandler = SearchHandler;
        synchronized(this) {
            // 0x80 only reaches the 0x480 block, which gives the same listener to both the search
            // and history bindings.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSearchListener(@Nullable ToolbarStateListener SearchListener) {
        this.mSearchListener = SearchListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setHistoryHandler(@Nullable ToolbarSearchController HistoryHandler) {
        this.mHistoryHandler = HistoryHandler;
        synchronized(this) {
            // 0x200 only reaches the 0x600 block, which passes this controller to the popup
            // binding's setListAdapter.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to every include so that all of them observe with this binding's lifecycle
        // owner.
        searchBinding.setLifecycleOwner(lifecycleOwner);
        popupBinding.setLifecycleOwner(lifecycleOwner);
        historyBinding.setLifecycleOwner(lifecycleOwner);
    }

    // Each handler marks its dirty bit when the whole observable changed (field id 0).
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case N must set the bit tested by the block that registered id N: 3 sets 0x8 (mask
        // 0x428) and 4 sets 0x10 (mask 0x430). Ids beyond 4 return false.
        switch (localFieldId) {
            case 0 :
                return onSearchBindingChanged(fieldId);
            case 1 :
                return onPopupBindingChanged(fieldId);
            case 2 :
                return onHistoryBindingChanged(fieldId);
            case 3 :
                return onSearchVisibleChanged(fieldId);
            case 4 :
                return onSearchModeChanged(fieldId);
        }
        return false;
    }
    public final boolean onSearchBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPopupBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHistoryBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSearchVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSearchModeChanged(int fieldId) {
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
        // Take and clear the bits under the lock, so bits set while this pass runs are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM searchVm = mSearchVm;
        boolean searchVmHistoryVisibleGet = false;
        ToolbarSearchCallback popupHandler = mPopupHandler;
        ToolbarActionListener searchHandler = mSearchHandler;
        int searchVmSearchModeGoneInt0 = 0;
        androidx.databinding.ObservableField<com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM.SearchMode> searchVmSearchMode = null;
        ToolbarStateListener searchListener = mSearchListener;
        ToolbarSearchController historyHandler = mHistoryHandler;
        boolean searchVmSearchModeWithoutHistory = false;
        int searchVmHistoryVisibleGoneInt0 = 0;
        com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM.SearchMode searchVmSearchModeGet = null;
        androidx.databinding.ObservableBoolean searchVmHistoryVisible = null;

        // 0x438 covers invalidate-all, searchVm, historyVisible and searchMode; a pass started
        // only by a handler skips straight to the apply blocks.
        if ((dirtyFlags & 0x438L) != 0) {

            if ((dirtyFlags & 0x428L) != 0) {
                    // With a null searchVm the observable stays null, null is passed to
                    // updateRegistration, and historyVisible reads as false.
                    if (searchVm != null) {
                        // read searchVm.historyVisible
                        searchVmHistoryVisible = searchVm.historyVisible;
                    }
                    updateRegistration(3, searchVmHistoryVisible);

                    // A null observable leaves the flag false, which maps to View.VISIBLE for the
                    // search binding's root; true maps to View.GONE.
                    if (searchVmHistoryVisible != null) {
                        // read searchVm.historyVisible.get()
                        searchVmHistoryVisibleGet = searchVmHistoryVisible.get();
                    }
                if((dirtyFlags & 0x428L) != 0) {
                    if(searchVmHistoryVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read searchVm.historyVisible ? View.GONE : View.VISIBLE
                    searchVmHistoryVisibleGoneInt0 = ((searchVmHistoryVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x430L) != 0) {

                    if (searchVm != null) {
                        // read searchVm.searchMode
                        searchVmSearchMode = searchVm.searchMode;
                    }
                    updateRegistration(4, searchVmSearchMode);

                    // A null observable leaves the mode null. The reference comparison below
                    // treats null as not SEARCH_WITHOUT_HISTORY, so the history root stays
                    // visible.
                    if (searchVmSearchMode != null) {
                        // read searchVm.searchMode.get()
                        searchVmSearchModeGet = searchVmSearchMode.get();
                    }

                    // read searchVm.searchMode.get() == SEARCH_WITHOUT_HISTORY
                    searchVmSearchModeWithoutHistory = ((searchVmSearchModeGet) == (com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM.SearchMode.SEARCH_WITHOUT_HISTORY));
                if((dirtyFlags & 0x430L) != 0) {
                    if(searchVmSearchModeWithoutHistory) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read searchVm.searchMode.get() == SEARCH_WITHOUT_HISTORY ? View.GONE : View.VISIBLE
                    searchVmSearchModeGoneInt0 = ((searchVmSearchModeWithoutHistory) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The same view model goes to the popup, search and history bindings on invalidate-all or
        // after a setSearchVm call.
        if ((dirtyFlags & 0x420L) != 0) {
            this.popupBinding.setViewModel(searchVm);
            this.searchBinding.setViewModel(searchVm);
            this.historyBinding.setViewModel(searchVm);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.popupBinding.setListAdapter(historyHandler);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.popupBinding.setItemHandler(popupHandler);
        }
        // Each apply mask matches the mask of the block that computed its value, so a default
        // visibility is never applied unless that block ran in this pass.
        if ((dirtyFlags & 0x428L) != 0) {
            this.searchBinding.getRoot().setVisibility(searchVmHistoryVisibleGoneInt0);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.searchBinding.setSearchActions(searchHandler);
            this.historyBinding.setSearchActions(searchHandler);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.searchBinding.setSearchState(searchListener);
        }
        // Hides the history binding's root only while searchMode holds SEARCH_WITHOUT_HISTORY.
        if ((dirtyFlags & 0x430L) != 0) {
            this.historyBinding.getRoot().setVisibility(searchVmSearchModeGoneInt0);
        }
        // Flushes each include after the setters above, in the order search, popup, history.
        executeBindingsOn(searchBinding);
        executeBindingsOn(popupBinding);
        executeBindingsOn(historyBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBinding
        flag 1 (0x2L): popupBinding
        flag 2 (0x4L): historyBinding
        flag 3 (0x8L): searchVm.historyVisible
        flag 4 (0x10L): searchVm.searchMode
        flag 5 (0x20L): searchVm
        flag 6 (0x40L): popupHandler
        flag 7 (0x80L): searchHandler
        flag 8 (0x100L): searchListener
        flag 9 (0x200L): historyHandler
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): searchVm.searchMode.get() != SEARCH_WITHOUT_HISTORY
        flag 12 (0x1000L): searchVm.searchMode.get() == SEARCH_WITHOUT_HISTORY
        flag 13 (0x2000L): searchVm.historyVisible is false
        flag 14 (0x4000L): searchVm.historyVisible is true
    flag mapping end*/
}
