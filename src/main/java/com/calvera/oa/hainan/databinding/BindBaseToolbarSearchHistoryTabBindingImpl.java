/*
 * Binds the search history panel. It shows or hides the whole panel from the search model's
 * historyVisible flag, swaps the list for an empty hint when historyItems is empty, and wires the
 * clear and cancel buttons to one click dispatcher. Changes set bits in dirtyFlags, and
 * executeBindings redoes just the matching work. Clicks go through the history listener, which
 * must be the activity's HistoryListenerImpl: cancel turns historyVisible off, and clear deletes
 * the stored history and reloads it.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.base.tools.AppUtils;
import app.history.model.PopupItemState;
import app.core.search.ui.binding.callback.ClickHandler;
import app.core.search.ui.model.HistoryListener;
import app.core.search.ui.model.SearchModel;
import app.text.util.StringBuilders;

import com.calvera.oa.hainan.ui.BaseBindToolbarSearchTabActivity;

public class BindBaseToolbarSearchHistoryTabBindingImpl extends BindBaseToolbarSearchHistoryTabBinding implements ClickHandler.Listener {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdIndexes = null;

    // views
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout historyListContainer;

    @NonNull
    public final TextView emptyHintView;

    @NonNull
    public final TextView clearButton;

    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;

    @NonNull
    public final TextView cancelButton;

    /**
     * Click dispatcher with source id 2, attached to cancelButton; mCallback2 carries source id 1
     * and is attached to clearButton.
     */
    @Nullable
    public final View.OnClickListener mCallback3;

    /**
     * Bits: 0x1 historyVisible, 0x2 historyItems, 0x4 searchModel, 0x8 historyListener, 0x10 full
     * invalidation.
     */
    public long dirtyFlags = -1L;

    public BindBaseToolbarSearchHistoryTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdIndexes));
    }

    private BindBaseToolbarSearchHistoryTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots: 0 for historyVisible and 1 for historyItems. The bindings
        // array runs 0 root, 1 list container, 2 empty hint, 3 list, 4 clear, 5 cancel.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[3]
        );
        this.historyList.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.historyListContainer = (LinearLayout) bindings[1];
        this.historyListContainer.setTag(null);
        this.emptyHintView = (TextView) bindings[2];
        this.emptyHintView.setTag(null);
        this.clearButton = (TextView) bindings[4];
        this.clearButton.setTag(null);
        this.cancelButton = (TextView) bindings[5];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        // Both dispatchers are created before invalidateAll, because the first pass attaches them
        // to the buttons.
        mCallback3 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the one bit that attaches the click listeners, and it is part of both
            // visibility masks, so it alone forces a full pass.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17 and 15 are the same as in the outer binding, so either binding accepts those
        // variables; any other id returns false.
        if (17 == variableId) {
            setSearchModel((SearchModel) variable);
        }
        else if (15 == variableId) {
            setHistoryListener((HistoryListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchModel(@Nullable SearchModel searchModel) {
        // Bit 0x4 makes the next pass re-read both historyVisible and historyItems from the new
        // model, since it is in masks 0x15 and 0x16.
        this.searchModel = searchModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHistoryListener(@Nullable HistoryListener historyListener) {
        // Bit 0x8 appears in no mask of executeBindings, so this only schedules a pass; the
        // listener itself is read at click time in _internalCallbackOnClick.
        this.historyListener = historyListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is historyVisible and slot 1 is historyItems; only fieldId 0 sets a bit, and
        // other ids return false.
        switch (localFieldId) {
            case 0 :
                ObservableBoolean historyVisible = (ObservableBoolean) object;
                return onChangeSearchModelHistoryVisible(fieldId);
            case 1 :
                ObservableList historyItems = (ObservableList) object;
                return onChangeSearchModelHistoryItems(fieldId);
        }
        return false;
    }
    public final boolean onChangeSearchModelHistoryVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeSearchModelHistoryItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so changes made during the pass are kept
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchModel searchModel = this.searchModel;
        int historyListVisibility = 0;
        int emptyHintVisibility = 0;
        int rootVisibility = 0;
        // Declared outside the blocks because the animation call below also needs it; it stays
        // false when there is no model or no flag.
        boolean historyVisible = false;

        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableBoolean searchModelHistoryVisible = null;
                if (searchModel != null) {
                    searchModelHistoryVisible = searchModel.historyVisible;
                }
                // Moves slot 0's registration to the current model's historyVisible, or drops it
                // when there is none.
                updateRegistration(0, searchModelHistoryVisible);
                if (searchModelHistoryVisible != null) {
                    historyVisible = searchModelHistoryVisible.get();
                }
                if (historyVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // The panel is VISIBLE only while historyVisible is true; no model gives GONE.
                rootVisibility = historyVisible ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x16L) != 0) {
                ObservableList<PopupItemState> searchModelHistoryItems = null;
                if (searchModel != null) {
                    searchModelHistoryItems = searchModel.historyItems;
                }
                updateRegistration(1, searchModelHistoryItems);
                // A missing list counts as empty: a null model or null list gives size 0, so the
                // hint shows and the list hides. For example, three items give list VISIBLE and
                // hint GONE.
                boolean historyEmpty = (searchModelHistoryItems != null ? searchModelHistoryItems.size() : 0) == 0;
                if (historyEmpty) {
                        dirtyFlags |= 0x40L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x200L;
                }
                // the empty hint replaces the list when there is no history
                historyListVisibility = historyEmpty ? View.GONE : View.VISIBLE;
                emptyHintVisibility = historyEmpty ? View.VISIBLE : View.GONE;
            }
        }

        // Written only after being recomputed, so the default 0 does not overwrite the current
        // visibility.
        if ((dirtyFlags & 0x16L) != 0) {
            this.historyList.setVisibility(historyListVisibility);
            this.emptyHintView.setVisibility(emptyHintVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
            // Called on every recompute of historyVisible, including the first pass, with the list
            // container and the current flag value.
            AppUtils.animateSearchHistoryShow(this.historyListContainer, true, 200L, historyVisible);
        }
        // Listeners are attached only on a full invalidation; they read the model and listener
        // when clicked, so later changes need no reattaching.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clearButton.setOnClickListener(mCallback2);
            this.cancelButton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 is the clear button and 2 the cancel button; any other id does nothing, as
        // does a null listener.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // Cancel only clears historyVisible on the activity's search model; the listener
                // must be a HistoryListenerImpl or the cast fails.
                HistoryListener historyListener = this.historyListener;
                if (historyListener != null) {
                    // cancel: hide the history panel
                    ((BaseBindToolbarSearchTabActivity.HistoryListenerImpl) historyListener).this$0.searchModel.historyVisible.set(false);
                }
            }
        } else {
            // The model is read here so that its keyword can drive the reload after the delete.
            SearchModel searchModel = this.searchModel;
            HistoryListener historyListener = this.historyListener;
            if (historyListener != null) {
                // clear: delete all stored history rows, then reload the history
                BaseBindToolbarSearchTabActivity.HistoryListenerImpl listener = (BaseBindToolbarSearchTabActivity.HistoryListenerImpl) historyListener;
                BaseBindToolbarSearchTabActivity activity = listener.this$0;
                // A writable database is opened and kept in activity.historyDb, then closed right
                // after the delete, so the field holds a closed database once this returns.
                activity.historyDb = activity.historyDbHelper.getWritableDatabase();
                // Deletes every row of the table named by getHistoryTableName; there is no where
                // clause.
                activity.historyDb.execSQL(StringBuilders.newBuilder("delete from ").append(activity.getHistoryTableName()).append("").toString());
                activity.historyDb.close();
                // Runs after the delete and close, passing the current keyword, so the reload
                // reads the table as it is after the delete.
                BaseBindToolbarSearchTabActivity.loadHistory(listener.this$0, searchModel.keyword.get());
            }
        }
    }
}
