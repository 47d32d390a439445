/*
 * Fills a credit record row from four observables of the item (title, score, start date and end
 * date) and registers each one, so a change to any of them redraws the row. setItem is the only
 * setter that requests a rebind. The view model and handler are only stored, because they are read
 * only when the row is clicked. While no item is bound the texts are left unchanged.
 */
package com.calvera.qualatro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import qualatro.ui.CreditListHandler;
import qualatro.vm.CreditListItemVM;

import com.calvera.qualatro.vm.FragmentQualaTroListVM;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The texts follow the item's title, score and dates; a click on the row opens the record's
 * detail through the handler. Slots: root 0, title 1, score 2, dates 3.
 */
public class ItemFragmentQualaTroListBindingImpl extends ItemFragmentQualaTroListBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ItemFragmentQualaTroListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemFragmentQualaTroListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, slots 0 to 3, for the four item observables registered in
        // executeBindings.
        super(bindingComponent, root, 4, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        View row = (View) bindings[0];
        row.setTag(null);
        titleText.setTag(null);
        scoreText.setTag(null);
        dateText.setTag(null);
        // The click reads mItem and mViewModel when it happens, so it always passes the record
        // that is currently bound.
        row.setOnClickListener(v -> {
            if (mHandler != null) {
                mHandler.openDetail(mItem, mViewModel);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            setItem((CreditListItemVM) variable);
        } else if (17 == variableId) {
            setViewModel((FragmentQualaTroListVM) variable);
        } else if (3 == variableId) {
            setHandler((CreditListHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable CreditListItemVM item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FragmentQualaTroListVM viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void setHandler(@Nullable CreditListHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Each observable marks its own bit by shifting by its slot, so slot 3, the end date,
            // sets 0x8.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        CreditListItemVM item = mItem;
        if (item == null) {
            return;
        }
        // Registering again on each bind moves the observation to the new item's fields when the
        // row is reused for another record.
        updateRegistration(0, item.title);
        updateRegistration(1, item.score);
        updateRegistration(2, item.startDate);
        updateRegistration(3, item.endDate);
        titleText.setText(item.title.get());
        // String.valueOf keeps a numeric score from being read by setText as a string resource id.
        scoreText.setText(String.valueOf(item.score.get()));
        // The dates show as start ~ end, and a missing date becomes empty text, so a record with
        // no end date shows its start followed by " ~ ".
        dateText.setText(format(item.startDate.get()) + " ~ " + format(item.endDate.get()));
    }

    private static String format(Date date) {
        // A new formatter is made on each call, with a fixed Chinese locale so that the output
        // does not depend on the device's locale.
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
