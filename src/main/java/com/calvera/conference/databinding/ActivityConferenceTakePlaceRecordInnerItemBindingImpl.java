/*
 * setVm marks bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2. executeBindings loads the
 * image from headImageUrl, fills the three texts and sets the state colour. Each LiveData value is
 * read once and none is observed, so later changes show only after another setVm or invalidateAll.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.tools.AppUtils;

import com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoRecordsInnerVM;

/**
 * Shows the person's head image, name, unit and apply state (in its colour), as the view model
 * holds them when bound. Slots: root 0, head 1, name 2, unit 3, state 4.
 */
public class ActivityConferenceTakePlaceRecordInnerItemBindingImpl extends ActivityConferenceTakePlaceRecordInnerItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final View mboundView0;
    /**
     * Holds -1 until invalidateAll sets 0x2 in the constructor; hasPendingBindings reports any
     * non-zero value as pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityConferenceTakePlaceRecordInnerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityConferenceTakePlaceRecordInnerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot's cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        mboundView0 = (View) bindings[0];
        mboundView0.setTag(null);
        headImage.setTag(null);
        nameText.setTag(null);
        unitText.setTag(null);
        statusText.setTag(null);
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
        // Only id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setVm((ActivityConferenceTakePlaceInfoRecordsInnerVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ActivityConferenceTakePlaceInfoRecordsInnerVM vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (localFieldCount 0), so no change can dirty this binding through
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before reading, so a setVm during the pass sets a bit again and
            // schedules another rebind.
            mDirtyFlags = 0;
        }
        ActivityConferenceTakePlaceInfoRecordsInnerVM item = vm;
        // A null view model returns early, leaving every view with what it showed last.
        if (item == null) {
            return;
        }
        AppUtils.loadRectImage(headImage, item.headImageUrl.getValue());
        TextViewBindingAdapter.setText(nameText, item.userName.getValue());
        TextViewBindingAdapter.setText(unitText, item.unitName.getValue());
        TextViewBindingAdapter.setText(statusText, item.statusText.getValue());
        // A colour is set only when one is present; otherwise the state text keeps its current
        // colour.
        if (item.statusColor.getValue() != null) {
            statusText.setTextColor(item.statusColor.getValue());
        }
    }
}
