/*
 * Fills the meeting detail views from the LiveData of a MeetingDetailVM and refreshes them when
 * any of those values changes. The constructor collects the views from the inflated tree, clears
 * their lookup tags and schedules a first bind. setVm or setVariable stores the view model and
 * schedules a rebind. executeBindings then reads thirteen LiveData values, registers an observer
 * on each under its local field id, and writes text, images and button visibility. Any observed
 * change leads back to executeBindings, which rewrites every view, not only the one that changed.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.base.tools.AppUtils;
import com.calvera.medicine.ui.meeting.detail.MeetingDetailVM;

/**
 * Local fields: 0 vm.coverImage, 1 vm.title, 2 vm.createDate, 3 vm.hostUnit, 4 vm.site, 5 vm.dateRange, 6 vm.intro, 7 vm.expandText, 8 vm.showSignInButton, 9 vm.showSignInAgainButton, 10 vm.showLateButton, 11 vm.showScanButton, 12 vm.appendixTitle. Slots: root 0, coverView 1, titleView 2, createDateView 3, hostUnitView 4, siteView 5, dateRangeView 6, introView 7, expandView 8, signInButton 9, signInAgainButton 10, lateButton 11, scanButton 12, appendixTitleView 13, recyclerView 14.
 */
public class MedicineMeetingFragmentDetailBindingImpl extends MedicineMeetingFragmentDetailBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * True while a bind is pending. It starts true so the first pass runs, is set by every setter
     * and field change, and is cleared at the start of executeBindings.
     */
    public boolean mDirty = true;

    public MedicineMeetingFragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count and must equal the highest index read from the array plus one, here
        // 14 for recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private MedicineMeetingFragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 reserves observer slots for local fields 0 to 12. Each cast relies on the layout
        // putting that view type in that slot, and a mismatch throws ClassCastException here.
        super(bindingComponent, root, 13, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (Button) bindings[9], (Button) bindings[10], (Button) bindings[11], (Button) bindings[12], (TextView) bindings[13], (RecyclerView) bindings[14]);
        // The tags used to find the views are cleared once the views are captured.
        root.setTag(null);
        coverView.setTag(null);
        titleView.setTag(null);
        createDateView.setTag(null);
        hostUnitView.setTag(null);
        siteView.setTag(null);
        dateRangeView.setTag(null);
        introView.setTag(null);
        expandView.setTag(null);
        signInButton.setTag(null);
        signInAgainButton.setTag(null);
        lateButton.setTag(null);
        scanButton.setTag(null);
        appendixTitleView.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 17 is the id this binding accepts for the vm variable. Any other id returns false, so
        // the caller can tell the value was not applied.
        if (17 == variableId) {
            setVm((MeetingDetailVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable MeetingDetailVM vm) {
        this.mVm = vm;
        mDirty = true;
        // Tells observers of this binding that the vm property changed, then schedules a rebind
        // instead of binding at once. Several setter calls before the next frame therefore cost
        // one pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field change marks the whole binding dirty, and returning true asks the base
        // class to schedule a rebind. Which field changed is not used.
        mDirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        // Cleared first, so a change reported while the views are being written marks the binding
        // dirty again and is not lost.
        mDirty = false;
        LiveData<?> value0 = mVm == null ? null : mVm.coverImage;
        // Moves the observer in slot 0 to the current LiveData, or drops it when vm is null. Slots
        // 1 to 12 below follow the same pattern.
        updateLiveDataRegistration(0, value0);
        // The value is cast to String, so coverImage must hold a String or null. When there is no
        // vm, null is passed on.
        AppUtils.loadRectImage(coverView, (String) (value0 == null ? null : value0.getValue()));
        LiveData<?> value1 = mVm == null ? null : mVm.title;
        updateLiveDataRegistration(1, value1);
        Object text1 = value1 == null ? null : value1.getValue();
        TextViewBindingAdapter.setText(titleView, text1 == null ? null : text1.toString());
        LiveData<?> value2 = mVm == null ? null : mVm.createDate;
        updateLiveDataRegistration(2, value2);
        Object text2 = value2 == null ? null : value2.getValue();
        TextViewBindingAdapter.setText(createDateView, text2 == null ? null : text2.toString());
        LiveData<?> value3 = mVm == null ? null : mVm.hostUnit;
        updateLiveDataRegistration(3, value3);
        Object text3 = value3 == null ? null : value3.getValue();
        TextViewBindingAdapter.setText(hostUnitView, text3 == null ? null : text3.toString());
        LiveData<?> value4 = mVm == null ? null : mVm.site;
        updateLiveDataRegistration(4, value4);
        Object text4 = value4 == null ? null : value4.getValue();
        TextViewBindingAdapter.setText(siteView, text4 == null ? null : text4.toString());
        LiveData<?> value5 = mVm == null ? null : mVm.dateRange;
        updateLiveDataRegistration(5, value5);
        Object text5 = value5 == null ? null : value5.getValue();
        TextViewBindingAdapter.setText(dateRangeView, text5 == null ? null : text5.toString());
        LiveData<?> value6 = mVm == null ? null : mVm.intro;
        updateLiveDataRegistration(6, value6);
        Object text6 = value6 == null ? null : value6.getValue();
        TextViewBindingAdapter.setText(introView, text6 == null ? null : text6.toString());
        LiveData<?> value7 = mVm == null ? null : mVm.expandText;
        updateLiveDataRegistration(7, value7);
        Object text7 = value7 == null ? null : value7.getValue();
        TextViewBindingAdapter.setText(expandView, text7 == null ? null : text7.toString());
        LiveData<?> value8 = mVm == null ? null : mVm.showSignInButton;
        updateLiveDataRegistration(8, value8);
        // Only an exact Boolean.TRUE shows the button. False, null or a missing vm all give GONE,
        // so the button takes no space.
        signInButton.setVisibility(Boolean.TRUE.equals(value8 == null ? null : value8.getValue()) ? View.VISIBLE : View.GONE);
        LiveData<?> value9 = mVm == null ? null : mVm.showSignInAgainButton;
        updateLiveDataRegistration(9, value9);
        signInAgainButton.setVisibility(Boolean.TRUE.equals(value9 == null ? null : value9.getValue()) ? View.VISIBLE : View.GONE);
        LiveData<?> value10 = mVm == null ? null : mVm.showLateButton;
        updateLiveDataRegistration(10, value10);
        lateButton.setVisibility(Boolean.TRUE.equals(value10 == null ? null : value10.getValue()) ? View.VISIBLE : View.GONE);
        LiveData<?> value11 = mVm == null ? null : mVm.showScanButton;
        updateLiveDataRegistration(11, value11);
        scanButton.setVisibility(Boolean.TRUE.equals(value11 == null ? null : value11.getValue()) ? View.VISIBLE : View.GONE);
        LiveData<?> value12 = mVm == null ? null : mVm.appendixTitle;
        updateLiveDataRegistration(12, value12);
        Object text12 = value12 == null ? null : value12.getValue();
        TextViewBindingAdapter.setText(appendixTitleView, text12 == null ? null : text12.toString());
    }
}
