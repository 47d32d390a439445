/*
 * Connects the election list screen to its VoteElectionListVM in both directions. executeBindings
 * registers the model's keyword LiveData as local field 0 and copies its value into the input,
 * while a text watcher writes each edit back into that LiveData. The four buttons use
 * IndexedClickListener instances, told apart by indices 1 to 4 in onItemClick. Listeners and the
 * watcher are attached only on a full invalidation, which the constructor triggers.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.vote.indexedclick.IndexedClickListener;

import com.calvera.vote.hainan.fragment.electionlist.VoteElectionListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The keyword input is two-way bound to the view model's keyword (local field 0); back, type,
 * search and clear go to the handler's onBack, onTypeSelectClick, onRefresh and onClearSearch.
 * Slots: root 0, back 1, type 2, keyword 3, search 4, clear 5, refresh layout 6, list 7.
 */
public class FragmentElectionListBindingImpl extends FragmentElectionListBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View.OnClickListener backClick;
    @NonNull
    public final View.OnClickListener typeClick;
    @NonNull
    public final View.OnClickListener searchClick;
    @NonNull
    public final View.OnClickListener clearClick;
    /**
     * Bits: 0x1 means the keyword changed, 0x2 a new view model and 0x8 a full invalidation. It
     * starts at -1 so the binding counts as pending until invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    /**
     * Writes the typed keyword back into the view model.
     */
    public InverseBindingListener keywordInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With no model yet, typed text is not stored anywhere.
            VoteElectionListVM vm = viewModel;
            if (vm != null) {
                vm.keyword.setValue(keywordInput.getText().toString());
            }
        }
    };

    public FragmentElectionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentElectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the keyword, with id 0.
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2], (EditText) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (SmartRefreshLayout) bindings[6], (RecyclerView) bindings[7]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        backButton.setTag(null);
        typeButton.setTag(null);
        keywordInput.setTag(null);
        searchButton.setTag(null);
        clearButton.setTag(null);
        refreshLayout.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        backClick = new IndexedClickListener(this, 1);
        typeClick = new IndexedClickListener(this, 2);
        searchClick = new IndexedClickListener(this, 3);
        // These indices must match the branches in onItemClick; index 4 falls into the final else.
        clearClick = new IndexedClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8, which executeBindings checks before attaching the listeners and the
            // watcher.
            mDirtyFlags = 0x8L;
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
            setViewModel((VoteElectionListVM) variable);
            return true;
        } else if (3 == variableId) {
            setHandler((VoteElectionListVM.OnElectionListActionListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VoteElectionListVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // A new model also rebinds the keyword, because executeBindings re-registers it
            // whatever bits are set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable VoteElectionListVM.OnElectionListActionListener handler) {
        // This is not part of a rebind, because onItemClick reads handler on each tap.
        this.handler = handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // The keyword is the only local field, so this sets 0x1.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared under the lock, so a change during binding schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> keyword = viewModel == null ? null : viewModel.keyword;
        updateLiveDataRegistration(0, keyword);
        String text = keyword == null ? null : keyword.getValue();
        // Text is pushed only when it differs from what the input shows, so a value that came from
        // typing is not set back into the input, which would fire the watcher again. Example: a
        // null keyword with an empty input leaves it alone, while a null keyword with input "ab"
        // clears the input.
        if (text == null ? keywordInput.length() > 0 : !text.equals(keywordInput.getText().toString())) {
            TextViewBindingAdapter.setText(keywordInput, text);
        }
        // Runs only after invalidateAll; rebinds caused by the keyword or a new model skip this
        // block.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(keywordInput, null, null, null, keywordInputAttrChanged);
            backButton.setOnClickListener(backClick);
            typeButton.setOnClickListener(typeClick);
            searchButton.setOnClickListener(searchClick);
            clearButton.setOnClickListener(clearClick);
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        // A tap before setHandler does nothing; the model passed on may be null.
        if (handler == null) {
            return;
        }
        if (index == 1) {
            handler.onBack(viewModel);
        } else if (index == 2) {
            handler.onTypeSelectClick(viewModel);
        } else if (index == 3) {
            // The search button, index 3, goes to onRefresh.
            handler.onRefresh(viewModel);
        } else {
            handler.onClearSearch(viewModel);
        }
    }
}
