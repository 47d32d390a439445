/*
 * Concrete binding that maps the layout's four views and keeps the title and detail TextViews in
 * step with the view model. Bits in mDirtyFlags mark what changed: bits 0 and 1 for the two
 * observed fields, bit 2 for the view model itself. setVm and invalidateAll set bit 2 and request
 * a rebind. executeBindings clears the flags, registers both fields again and copies their values
 * into the texts.
 */
package com.calvera.dorlanor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.baselibrary.view.player.SimplePlayerView;
import com.calvera.dorlanor.vm.ActivityPublicLessonPlayVM;

/**
 * The title and detail texts follow the view model's lessonTitle and lessonDetail (local fields 0
 * and 1). Slots: root 0, player 1, title 2, detail 3.
 */
public class ActivityPublicLessonPlayBindingImpl extends ActivityPublicLessonPlayBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView detailText;
    /**
     * The starting -1 is overwritten by invalidateAll in the constructor, which leaves only bit 2
     * set.
     */
    public long mDirtyFlags = -1L;

    public ActivityPublicLessonPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views counted here, and their order gives the slots listed in
        // the class comment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPublicLessonPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, covering the two observable fields registered in
        // executeBindings.
        super(bindingComponent, root, 2, (SimplePlayerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        playerView.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        detailText = (TextView) bindings[3];
        detailText.setTag(null);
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
        // 17 and 3 are the ids this binding accepts for vm and handler; any other id is reported
        // as not handled.
        if (17 == variableId) {
            setVm((ActivityPublicLessonPlayVM) variable);
            return true;
        } else if (3 == variableId) {
            setHandler((ActivityPublicLessonPlayVM.ProgressListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ActivityPublicLessonPlayVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ActivityPublicLessonPlayVM.ProgressListener handler) {
        // The handler is only stored; it sets no dirty bit and requests no rebind.
        this.mHandler = handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // A change to lessonDetail (local field 1) sets bit 0x2; returning true tells the base
            // class the field changed.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before reading, so a change during this pass marks the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        ActivityPublicLessonPlayVM vm = mVm;
        ObservableField<String> title = vm == null ? null : vm.lessonTitle;
        ObservableField<String> detail = vm == null ? null : vm.lessonDetail;
        // Registering on each pass moves the observers to the current view model's fields, or
        // drops them when vm is null.
        updateRegistration(0, title);
        updateRegistration(1, detail);
        // When vm or a field is null, the corresponding text view is set to null text.
        TextViewBindingAdapter.setText(titleText, title == null ? null : title.get());
        TextViewBindingAdapter.setText(detailText, detail == null ? null : detail.get());
    }
}
