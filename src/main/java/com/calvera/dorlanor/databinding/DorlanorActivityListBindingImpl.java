/*
 * The binding keeps a dirty bitmask in mDirtyFlags. Bits 0 to 2 mark a change in one of the three
 * observed label fields, and bit 3 (0x8) marks a new view model or a full invalidate. Setters and
 * field callbacks set bits and request a rebind. executeBindings clears every bit and rebinds all
 * three filters whichever bit was set, re-registering each label so observation follows the
 * current view model. Taps reach onIndexClick through IndexedClickListener, and mHandler is read
 * there at tap time rather than bound.
 */
package com.calvera.dorlanor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click2.IndexedClickListener;

import com.calvera.dorlanor.R;
import com.calvera.dorlanor.vm.DorlanorListVm;

/**
 * The three filter buttons show the chosen subject, year and kind (the view model's subjectText,
 * dateText and otherText, local fields 0 to 2, or the button's own label while nothing is chosen);
 * a tap opens that filter's picker through the handler. Slots: root 0, filters 1 to 3; the image
 * and the list by id.
 */
public class DorlanorActivityListBindingImpl extends DorlanorActivityListBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to expand.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no expressions go to fixed slots: the image to 4 and the list to
        // 5, which the constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dorlanor_list_image, 4);
        sViewsWithIds.put(R.id.dorlanor_list_recycler, 5);
    }

    @NonNull
    public final View mboundView0;
    @NonNull
    public final TextView subjectFilterText;
    @NonNull
    public final TextView dateFilterText;
    @NonNull
    public final TextView otherFilterText;
    public final View.OnClickListener subjectClick;
    public final View.OnClickListener dateClick;
    public final View.OnClickListener otherClick;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the mask to 0x8.
     */
    public long mDirtyFlags = -1L;

    public DorlanorActivityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, the three filters 1 to 3, and the two id views 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DorlanorActivityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching ids 0 to 2 that bindFilter registers.
        super(bindingComponent, root, 3, (android.widget.ImageView) bindings[4],
                (com.calvera.baseresource.view.recyclerview.IRecyclerView) bindings[5]);
        mboundView0 = (View) bindings[0];
        // Clears the tag that marked the view for mapBindings, as each bound view below does.
        mboundView0.setTag(null);
        subjectFilterText = (TextView) bindings[1];
        subjectFilterText.setTag(null);
        dateFilterText = (TextView) bindings[2];
        dateFilterText.setTag(null);
        otherFilterText = (TextView) bindings[3];
        otherFilterText.setTag(null);
        setRootTag(root);
        // The index given here returns as sourceId in onIndexClick: 1 subject, 2 date, 3 other.
        subjectClick = new IndexedClickListener(this, 1);
        dateClick = new IndexedClickListener(this, 2);
        otherClick = new IndexedClickListener(this, 3);
        // Schedules the first bind, so the buttons show their default labels before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending field bits with bit 3 alone; nothing is lost, since
            // executeBindings rebinds every filter.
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
        // Id 17 goes to setViewModel and id 3 to setHandler. Any other id returns false, telling
        // the caller the variable is not part of this layout.
        if (17 == variableId) {
            setViewModel((DorlanorListVm) variable);
            return true;
        } else if (3 == variableId) {
            setHandler((DorlanorListVm.FilterCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DorlanorListVm viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id as setVariable, so listeners on this binding learn the viewModel
        // property changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable DorlanorListVm.FilterCallback handler) {
        // Marks nothing dirty, because onIndexClick reads mHandler at each tap; a new handler acts
        // from the next tap.
        this.mHandler = handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Each field sets its own bit: a change to the date label, field 1, gives 1L << 1 =
            // 0x2. Returning true makes the library request a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before reading the fields, so a change that arrives during binding sets a
            // bit again and causes another pass.
            mDirtyFlags = 0;
        }
        // With no view model all three labels are null. The buttons then show their default
        // strings, and every registration is dropped.
        DorlanorListVm vm = mViewModel;
        bindFilter(0, subjectFilterText, vm == null ? null : vm.subjectText, R.string.dorlanor_filter_subject, subjectClick);
        bindFilter(1, dateFilterText, vm == null ? null : vm.dateText, R.string.dorlanor_filter_date, dateClick);
        bindFilter(2, otherFilterText, vm == null ? null : vm.otherText, R.string.dorlanor_filter_other, otherClick);
    }

    private void bindFilter(int localFieldId, TextView view, ObservableField<String> label, int defaultLabel, View.OnClickListener click) {
        // Moves this local field's listener to the new label, or removes it on null. Changes in an
        // old view model then stop marking the binding dirty.
        updateRegistration(localFieldId, label);
        String text = label == null ? null : label.get();
        // A null text, from no view model or from applyFilters finding no title, falls back to the
        // string resource.
        TextViewBindingAdapter.setText(view, text == null ? view.getResources().getString(defaultLabel) : text);
        // Set again on each bind, but it is always the same listener instance built in the
        // constructor.
        view.setOnClickListener(click);
    }

    @Override
    public final void onIndexClick(int sourceId, View view) {
        // With no handler set, a tap is ignored.
        if (mHandler == null) {
            return;
        }
        // For example, sourceId 2 gives "TYPE_DATE"; any id other than 1 or 2 gives "TYPE_OTHER".
        mHandler.showFilterPicker(sourceId == 1 ? "TYPE_SUBJECT" : sourceId == 2 ? "TYPE_DATE" : "TYPE_OTHER");
    }
}
