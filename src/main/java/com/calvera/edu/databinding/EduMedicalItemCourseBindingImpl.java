/*
 * Binds one lesson row, holding the mapped root layout and two text views in slots 0 to 2. A root
 * click forwards the current item to the listener, and a single dirty bit raised by either setter
 * leads executeBindings to copy the item's name and intro into the text views. Text is read from
 * the item's observable fields only when a rebind runs.
 */
package com.calvera.edu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvera.edu.R;

public class EduMedicalItemCourseBindingImpl extends EduMedicalItemCourseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.course_name, 1);
        sViewsWithIds.put(R.id.course_intro, 2);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Nonzero means a rebind is pending; it starts as all ones and the constructor sets it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public EduMedicalItemCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EduMedicalItemCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listener and item are read when the click happens; a null listener ignores the
                // click, and a null item is passed on.
                if (mListener != null) mListener.onLessonClick(mItem);
            }
        });
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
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
        return false;
    }

    @Override
    public void setItem(@Nullable edu.teldalor.vm.LessonItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setListener(@Nullable edu.teldalor.vm.LessonItem.LessonItemMarker listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered (local field count 0). Edits to
        // the item's fields therefore show only after a setter or invalidateAll triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        edu.teldalor.vm.LessonItem item = mItem;
        // With no item the previous text stays on screen; nothing is cleared.
        if (item != null) {
            mboundView1.setText(item.name.get());
            mboundView2.setText(item.intro.get());
        }
    }
}
