/*
 * Fills a module row from the item's typeName and amount, and redraws it when either of them
 * changes. The dirty bits are 0x1 and 0x2 for those two observables, 0x4 when the item is replaced
 * and 0x8 for a full rebind; executeBindings redraws both texts whichever bit is set. The view
 * model and handler are stored without a rebind because only the click uses them.
 */
package com.calvera.qualatro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import qualatro.ui.QualaTroTabHandler;
import qualatro.vm.CreditFilterVM;

import com.calvera.qualatro.vm.FragmentQualaTroTabVM;

/**
 * The texts follow item.typeName and item.amount (local fields 0 and 1); a click on the row opens
 * the module's credit list through the handler. Slots: root 0, name 1, amount 2.
 */
public class ItemFragmentQualaTroTabBindingImpl extends ItemFragmentQualaTroTabBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ItemFragmentQualaTroTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFragmentQualaTroTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextView) bindings[1], (TextView) bindings[2]);
        View row = (View) bindings[0];
        row.setTag(null);
        nameText.setTag(null);
        amountText.setTag(null);
        // The click passes the item and tab view model that are current at click time to
        // openCreditList; without a handler it does nothing.
        row.setOnClickListener(v -> {
            if (mHandler != null) {
                mHandler.openCreditList(mItem, mViewModel);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (74 == variableId) {
            setItem((CreditFilterVM) variable);
        } else if (17 == variableId) {
            setViewModel((FragmentQualaTroTabVM) variable);
        } else if (3 == variableId) {
            setHandler((QualaTroTabHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable CreditFilterVM item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FragmentQualaTroTabVM viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void setHandler(@Nullable QualaTroTabHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Slot 0, typeName, sets 0x1 and slot 1, amount, sets 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        CreditFilterVM item = mItem;
        // With no item there are no registrations and the texts stay unchanged.
        if (item == null) {
            return;
        }
        updateRegistration(0, item.typeName);
        updateRegistration(1, item.amount);
        nameText.setText(item.typeName.get());
        // String.valueOf keeps a numeric amount from being read by setText as a string resource
        // id.
        amountText.setText(String.valueOf(item.amount.get()));
    }
}
