/*
 * Binds one lesson category. The root layout (slot 0) forwards clicks to the listener with the
 * current category, and the name text view (slot 1) gets the category's name on each rebind. Both
 * setters raise the same dirty bit, so setting either one rebinds the whole row.
 */
package com.calvera.edu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvera.edu.R;

public class EduMedicalItemCourseTagBindingImpl extends EduMedicalItemCourseTagBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.course_tag_name, 1);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Starts as all ones, and invalidateAll in the constructor resets it to 0x1. The binding then
     * reports pending work until the first executeBindings clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public EduMedicalItemCourseTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EduMedicalItemCourseTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carried before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        this.mboundView0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads listener and category when clicked; a missing listener drops the click.
                if (mListener != null) mListener.onTagClick(mItem);
            }
        });
        this.mboundView1 = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; values reach this binding only through the typed setters.
        return false;
    }

    @Override
    public void setItem(@Nullable edu.teldalor.vm.LessonTypeItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setListener(@Nullable edu.teldalor.vm.LessonTypeItem.LessonTypeMarker listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock first, so a setter called during binding schedules a fresh
            // pass.
            mDirtyFlags = 0;
        }
        edu.teldalor.vm.LessonTypeItem item = mItem;
        // Without a category the name text keeps its last value.
        if (item != null) {
            mboundView1.setText(item.name.get());
        }
    }
}
