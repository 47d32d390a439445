/*
 * Keeps the three filter labels in step with three LiveData strings of the list view model and
 * routes taps on them to the handler. setModel marks bit 0x8 and requests a rebind.
 * executeBindings then registers the three LiveData again as local fields 0, 1 and 2, so a later
 * value change calls onFieldChange, sets that field's bit and schedules another pass. The handler
 * is read only at tap time.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.conference.R;
import com.calvera.conference.generated.callback.ClickListener;
import com.calvera.conference.mvvm.ui.list.ConferenceListVM;

/**
 * The three filter labels follow the model's officeName, scoreTypeLabel and remark (local fields
 * 0 to 2); a tap on a filter opens it through the handler. Slots: root 0, office 1, score 2,
 * state 3; the list by id.
 */
public class ConferenceFragmentListBindingImpl extends ConferenceFragmentListBinding implements ClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is found by this id rather than by a tag, and it lands in slot 4 of the five
        // slots.
        sViewsWithIds.put(R.id.rv_conference_list, 4);
    }

    @NonNull
    public final View mboundView0;
    @NonNull
    public final View.OnClickListener officeClick;
    @NonNull
    public final View.OnClickListener scoreClick;
    @NonNull
    public final View.OnClickListener stateClick;
    /**
     * Bits: 0x1 office, 0x2 score and 0x4 remark (each set by onFieldChange as 1 << field id), 0x8
     * model, 0x10 full rebind.
     */
    public long mDirtyFlags = -1L;

    public ConferenceFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ConferenceFragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed LiveData.
        super(bindingComponent, root, 3, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (IRecyclerView) bindings[4]);
        mboundView0 = (View) bindings[0];
        mboundView0.setTag(null);
        officeFilterText.setTag(null);
        scoreFilterText.setTag(null);
        stateFilterText.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 tell _internalCallbackOnClick which label was tapped.
        officeClick = new ClickListener(this, 1);
        scoreClick = new ClickListener(this, 2);
        stateClick = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
            setModel((ConferenceListVM) variable);
            return true;
        } else if (3 == variableId) {
            setHandler((ConferenceListVM.ConferenceFragmentHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ConferenceListVM model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ConferenceListVM.ConferenceFragmentHandler handler) {
        // No rebind needed: taps read the handler when they arrive.
        this.handler = handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Example: a new remark value arrives as localFieldId 2, so 1L << 2 adds 0x4;
            // returning true tells ViewDataBinding to schedule a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ConferenceListVM vm = model;
        // With no model all three are null, which drops any earlier registrations and empties the
        // labels.
        LiveData<String> office = vm == null ? null : vm.officeName;
        LiveData<String> score = vm == null ? null : vm.scoreTypeLabel;
        LiveData<String> state = vm == null ? null : vm.remark;
        // Registering on every pass moves the observer to the current model's LiveData; these
        // updates arrive only once a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, office);
        updateLiveDataRegistration(1, score);
        updateLiveDataRegistration(2, state);
        // Values are read at bind time; a null LiveData or value gives an empty label.
        TextViewBindingAdapter.setText(officeFilterText, office == null ? null : office.getValue());
        TextViewBindingAdapter.setText(scoreFilterText, score == null ? null : score.getValue());
        TextViewBindingAdapter.setText(stateFilterText, state == null ? null : state.getValue());
        officeFilterText.setOnClickListener(officeClick);
        scoreFilterText.setOnClickListener(scoreClick);
        stateFilterText.setOnClickListener(stateClick);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (handler == null) {
            return;
        }
        // Id 1 opens the office filter and 2 the score filter; any other id, which here can only
        // be 3, opens the state filter.
        if (sourceId == 1) {
            handler.openOfficeFilter();
        } else if (sourceId == 2) {
            handler.openScoreFilter();
        } else {
            handler.openStateFilter();
        }
    }
}
