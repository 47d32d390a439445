/*
 * Binds the rules text view to the view model's rules LiveData. The dirty bits record what
 * changed: setViewModel sets bit 0x2, a change of the observed LiveData sets bit 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. Each of these requests a rebind that ends in
 * executeBindings. It clears the flags, registers the current LiveData as local field 0 and copies
 * that field's value into the text view. The flags are read and written only while synchronized on
 * the binding.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.calvera.vote.hainan.fragment.voterules.VoteRulesVM;

/**
 * The text follows the view model's rules (local field 0). Slots: root 0, text 1.
 */
public class FragmentElectionRulesBindingImpl extends FragmentElectionRulesBinding {

    /**
     * Null means this layout has no included layouts and no views mapped by id; all views are
     * found by their binding tags.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final View mboundView0;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces this with 0x4.
     * Nonzero means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentElectionRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of view slots: the root at 0 and the rules text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentElectionRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        mboundView0 = (View) bindings[0];
        // Clearing the tags after mapping stops these views from being matched again as binding
        // targets.
        mboundView0.setTag(null);
        rulesText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // The id that stands for viewModel, the same one that setViewModel announces through
        // notifyPropertyChanged. Any other id is refused with false.
        if (17 == variableId) {
            setViewModel((VoteRulesVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VoteRulesVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // The local field id picks the bit: field 0, the rules LiveData, gives 1L << 0 = 0x1.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the view model is read. A change that arrives during the
            // read marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        LiveData<String> rules = viewModel == null ? null : viewModel.rules;
        // Re-registering each time moves the observer to the current model's LiveData. With a null
        // model, null is passed and nothing stays observed.
        updateLiveDataRegistration(0, rules);
        // A null model, a null LiveData or an unset value all give null text.
        TextViewBindingAdapter.setText(rulesText, rules == null ? null : rules.getValue());
    }
}
