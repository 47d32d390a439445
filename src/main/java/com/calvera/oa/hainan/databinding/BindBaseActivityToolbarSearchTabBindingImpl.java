/*
 * Binds the search screen's outer layout by mapping its view tree into five slots. It pushes the
 * search model, history listener and toolbar model into the toolbar and history bindings, and
 * hides the toolbar or the history panel from two observables of the search model. Setters and
 * observable callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, redoes just the work whose bits are set, and finally
 * runs the nested bindings' own pending work.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import app.core.search.ui.model.HistoryListener;
import app.core.search.ui.model.SearchModel;
import app.core.search.ui.model.ToolbarModel;

import com.calvera.oa.hainan.R;

public class BindBaseActivityToolbarSearchTabBindingImpl extends BindBaseActivityToolbarSearchTabBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    static {
        // Five slots match the count passed to mapBindings: the toolbar layout is included under
        // the view in slot 0 and stored in slot 2, and the history layout is included under the
        // view in slot 1 and stored in slot 3.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[] {"bind_base_toolbar_search_tab"}, new int[] {2}, new int[] {R.layout.bind_base_toolbar_search_tab});
        includedLayouts.setIncludes(1, new String[] {"bind_base_toolbar_search_history_tab"}, new int[] {3}, new int[] {R.layout.bind_base_toolbar_search_history_tab});
    }

    @Nullable
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        // The main frame layout is found by its id rather than by a tag and lands in slot 4, which
        // the constructor casts to FrameLayout.
        viewIdIndexes.put(R.id.bind_base_main_layout, 4);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout toolbarContainer;

    /**
     * Bits of pending work: 0x1 and 0x2 nested binding changes, 0x4 searchFlag, 0x8 searchState,
     * 0x10 searchModel, 0x20 historyListener, 0x40 toolbarModel, 0x80 full invalidation. It starts
     * as all ones and is replaced by 0x80 in the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public BindBaseActivityToolbarSearchTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndexes));
    }

    private BindBaseActivityToolbarSearchTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the number of observed-field slots, matching ids 0 to 3 handled in
        // onFieldChange; the bindings array indexes follow the layout map above.
        super(bindingComponent, root, 4
                , (FrameLayout) bindings[4]
                , (BindBaseToolbarSearchTabBinding) bindings[2]
                , (BindBaseToolbarSearchHistoryTabBinding) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags used to locate these views during mapping are cleared once the views are held
        // in fields.
        this.rootLayout.setTag(null);
        this.toolbarContainer = (RelativeLayout) bindings[1];
        this.toolbarContainer.setTag(null);
        setRootTag(root);
        // Runs after the superclass has stored both nested bindings, which invalidateAll needs;
        // the first pass then binds every variable and observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x80 is in every mask executeBindings tests, so on its own
            // it forces the whole pass and any earlier bits add nothing.
            dirtyFlags = 0x80L;
        }
        // The nested bindings are invalidated too, so a full refresh reaches their views as well.
        toolbarBinding.invalidateAll();
        historyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either nested binding has dirty bits; the
            // nested checks run outside this object's lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (historyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps numeric variable ids to setters: 17 the search model, 15 the history listener, 22
        // the toolbar model. Any other id returns false, and a value of the wrong type fails the
        // cast.
        if (17 == variableId) {
            setSearchModel((SearchModel) variable);
        }
        else if (15 == variableId) {
            setHistoryListener((HistoryListener) variable);
        }
        else if (22 == variableId) {
            setToolbarModel((ToolbarModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchModel(@Nullable SearchModel searchModel) {
        // Every setter follows one pattern: store the field, set its bit under the lock, notify
        // property observers, then schedule a rebind. A null model is allowed and leaves both the
        // toolbar and the history panel VISIBLE on the next pass.
        this.searchModel = searchModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHistoryListener(@Nullable HistoryListener historyListener) {
        this.historyListener = historyListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setToolbarModel(@Nullable ToolbarModel toolbarModel) {
        this.toolbarModel = toolbarModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same lifecycle owner to both nested bindings so that their lifecycle-aware
        // bindings use the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        historyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 2 and 3 are the search model's
        // searchFlag and searchState, 0 and 1 the nested bindings. A true result means a dirty bit
        // was set.
        switch (localFieldId) {
            case 0 :
                BindBaseToolbarSearchTabBinding toolbar = (BindBaseToolbarSearchTabBinding) object;
                return onChangeToolbarBinding(fieldId);
            case 1 :
                BindBaseToolbarSearchHistoryTabBinding history = (BindBaseToolbarSearchHistoryTabBinding) object;
                return onChangeHistoryBinding(fieldId);
            case 2 :
                ObservableBoolean searchFlag = (ObservableBoolean) object;
                return onChangeSearchModelSearchFlag(fieldId);
            case 3 :
                ObservableField searchState = (ObservableField) object;
                return onChangeSearchModelSearchState(fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarBinding(int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id is ignored and returns false.
        // The three methods below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeHistoryBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeSearchModelSearchFlag(int fieldId) {
        // Bit 0x4 makes the next pass recompute the toolbar visibility through mask 0x94.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeSearchModelSearchState(int fieldId) {
        // Bit 0x8 makes the next pass recompute the history panel visibility through mask 0x98.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change arriving during this
            // pass sets fresh bits and is handled by a later pass rather than lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchModel searchModel = this.searchModel;
        HistoryListener historyListener = this.historyListener;
        ToolbarModel toolbarModel = this.toolbarModel;
        int toolbarVisibility = 0;
        int historyVisibility = 0;

        // 0x9c joins the bits that can change a visibility: searchFlag, searchState, searchModel
        // and full invalidation. For example, after only setToolbarModel the flags are 0x40, so
        // this block is skipped and only the 0xc0 branch below runs.
        if ((dirtyFlags & 0x9cL) != 0) {
            if ((dirtyFlags & 0x94L) != 0) {
                ObservableBoolean searchModelSearchFlag = null;
                if (searchModel != null) {
                    searchModelSearchFlag = searchModel.searchFlag;
                }
                // Moves slot 2's registration to the current model's searchFlag, or to null when
                // there is no model, so later flag changes come back through onFieldChange.
                updateRegistration(2, searchModelSearchFlag);
                boolean searchFlag = false;
                if (searchModelSearchFlag != null) {
                    searchFlag = searchModelSearchFlag.get();
                }
                if (searchFlag) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // A set search flag hides the search toolbar: true gives GONE, while false or no
                // model gives VISIBLE.
                toolbarVisibility = searchFlag ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x98L) != 0) {
                ObservableField<SearchModel.SearchState> searchModelSearchState = null;
                if (searchModel != null) {
                    searchModelSearchState = searchModel.searchState;
                }
                // Same re-registration as above, for searchState in slot 3.
                updateRegistration(3, searchModelSearchState);
                SearchModel.SearchState searchState = null;
                if (searchModelSearchState != null) {
                    searchState = searchModelSearchState.get();
                }
                boolean withoutHistory = searchState == SearchModel.SearchState.SEARCH_WITHOUT_HISTORY;
                if (withoutHistory) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // Only SEARCH_WITHOUT_HISTORY hides the history panel; a null model, a null state
                // or any other state leaves it VISIBLE.
                historyVisibility = withoutHistory ? View.GONE : View.VISIBLE;
            }
        }

        // Visibility is written only when it was recomputed above; otherwise the default 0, which
        // is VISIBLE, would overwrite the current value.
        if ((dirtyFlags & 0x94L) != 0) {
            this.toolbarBinding.getRoot().setVisibility(toolbarVisibility);
        }
        // The listener and models are forwarded only when their own bit or 0x80 is set; the
        // history binding's setters then mark that binding dirty in turn.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.toolbarBinding.setHistoryListener(historyListener);
            this.historyBinding.setHistoryListener(historyListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.toolbarBinding.setSearchModel(searchModel);
            this.historyBinding.setSearchModel(searchModel);
        }
        // The toolbar model goes only to the toolbar binding, since the history binding has no
        // such variable.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.toolbarBinding.setToolbarModel(toolbarModel);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            this.historyBinding.getRoot().setVisibility(historyVisibility);
        }
        // The nested bindings run last, so they bind with the values just forwarded to them.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(historyBinding);
    }
}
