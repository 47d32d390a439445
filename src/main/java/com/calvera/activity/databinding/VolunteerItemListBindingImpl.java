/*
 * Keeps volunteer_item_list's cover and four texts in step with five LiveData fields of a
 * VolunteerItemVM. setVm and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then re-reads the view model, moves each LiveData registration to its local
 * field 0 to 4, and writes every value to its view. Bits 0 to 4 mark the fields, 0x20 the view
 * model and 0x40 a full invalidation.
 */
package com.calvera.activity.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.image.ImageLoader;

import com.calvera.activity.mvvm.ui.list.VolunteerItemVM;

/**
 * The cover follows vm.coverUrl, the texts vm.title, holdingTimeText, sponsorText and
 * createTimeText (local fields 0 to 4). Slots: root 0, cover 1, title 2, time 3, sponsor 4,
 * publish time 5.
 */
public class VolunteerItemListBindingImpl extends VolunteerItemListBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * -1 marks everything dirty until invalidateAll, run at the end of the constructor, sets it to
     * 0x40.
     */
    public long mDirtyFlags = -1L;

    public VolunteerItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout and the five views of the class comment, all found
        // without ids since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VolunteerItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 5, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        imgActive.setTag(null);
        tvActiveTitle.setTag(null);
        tvActiveTime.setTag(null);
        tvActiveOrganizer.setTag(null);
        tvActivePublishTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
            setVm((VolunteerItemVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable VolunteerItemVM vm) {
        this.mVm = vm;
        synchronized (this) {
            // 0x20 is bit 5, the view model's bit, just above the five LiveData bits.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // A change in LiveData field n sets bit 1 << n; for example, the sponsor text at field
            // 3 sets 0x8. Returning true makes the base class schedule a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the values are read, so a change arriving during this pass
            // marks the binding dirty again. Every view is rebound, whichever bits were set.
            mDirtyFlags = 0;
        }
        VolunteerItemVM vm = mVm;
        LiveData<String> cover = vm == null ? null : vm.coverUrl;
        LiveData<String> title = vm == null ? null : vm.title;
        LiveData<String> time = vm == null ? null : vm.holdingTimeText;
        LiveData<String> sponsor = vm == null ? null : vm.sponsorText;
        LiveData<String> created = vm == null ? null : vm.createTimeText;
        // Registering a null LiveData drops that field's old observer, so a view model that is
        // replaced or set to null stops updating these views.
        updateLiveDataRegistration(0, cover);
        updateLiveDataRegistration(1, title);
        updateLiveDataRegistration(2, time);
        updateLiveDataRegistration(3, sponsor);
        updateLiveDataRegistration(4, created);
        // A null cover, or one with no value, leaves the image view untouched, while the texts
        // below are set to null.
        if (cover != null && cover.getValue() != null) {
            ImageLoader.getInstance().displayImage(cover.getValue(), imgActive, null);
        }
        TextViewBindingAdapter.setText(tvActiveTitle, title == null ? null : title.getValue());
        TextViewBindingAdapter.setText(tvActiveTime, time == null ? null : time.getValue());
        TextViewBindingAdapter.setText(tvActiveOrganizer, sponsor == null ? null : sponsor.getValue());
        TextViewBindingAdapter.setText(tvActivePublishTime, created == null ? null : created.getValue());
    }
}
