/*
 * Binds the course detail screen. It observes two fields of the LessonDetail view model, name as
 * local field 0 and intro as local field 1, through one shared dirty bit. Setting the view model
 * re-registers both fields, and any change in them sets the bit and requests a rebind.
 * executeBindings then writes the name into its text view and loads the intro into the content web
 * view. Taps on the expand view go to the listener, which is read at tap time.
 */
package com.calvera.edu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvera.edu.R;

public class EduMedicalActivityEduCourseDetailBindingImpl extends EduMedicalActivityEduCourseDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every non-root view is reached by id: banner 1, list 2, web view 3, name 4, expand 5.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.content_web_view, 3);
        sViewsWithIds.put(R.id.course_detail_name, 4);
        sViewsWithIds.put(R.id.course_detail_expand, 5);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Starts with all bits set, so the binding counts as pending until it is first bound.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public EduMedicalActivityEduCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EduMedicalActivityEduCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the registration ids 0 (name) and 1 (intro) in
        // setCourseDetailVm.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.calvera.baseresource.view.web.ContentWebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // Reads mListener and mCourseDetailVm when tapped, so a listener set later still takes
        // effect; with no listener the tap is ignored.
        this.mboundView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onToggleExpand(mCourseDetailVm);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit, 0x1, stands for every change in this binding.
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
        // Returns false for every id, so the view model and listener can only be set through their
        // own setters.
        return false;
    }

    @Override
    public void setCourseDetailVm(@Nullable edu.teldalor.vm.LessonDetail courseDetailVm) {
        this.mCourseDetailVm = courseDetailVm;
        // Moves both observations to the new view model's fields; a null view model drops them, so
        // later changes in the old one no longer mark the binding dirty.
        updateRegistration(0, courseDetailVm == null ? null : courseDetailVm.name);
        updateRegistration(1, courseDetailVm == null ? null : courseDetailVm.intro);
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setListener(@Nullable edu.teldalor.vm.LessonDetail.Callback listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Either field sets the same bit, so a change in the name alone still reloads the
            // intro too.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        edu.teldalor.vm.LessonDetail courseDetailVm = mCourseDetailVm;
        // With a null view model neither view is written, and both keep what they showed before.
        if (courseDetailVm != null) {
            mboundView4.setText(courseDetailVm.name.get());
        }
        // Loads the intro only when it is non-null; a null intro leaves the web view's current
        // content in place.
        if (mCourseDetailVm != null && mCourseDetailVm.intro.get() != null) {
            contentWebView.loadText(mCourseDetailVm.intro.get());
        }
    }
}
