/*
 * Binds the main page by mapping the inflated tree into four slots: root layout, included header,
 * news list and the "more" text. It wires the "more" click to the handler and keeps a single dirty
 * bit that both setters raise. A rebind only clears that bit and runs the header binding's pending
 * work, so the setters change what a click does, not any displayed text.
 */
package com.calvera.edu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvera.edu.R;

public class EduMedicalActivityEduMainBindingImpl extends EduMedicalActivityEduMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; the header layout included under the root (slot 0) is bound into slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"edu_medical_view_main_header"}, new int[] {1}, new int[] {R.layout.edu_medical_view_main_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go into fixed slots, the news list into 2 and the "more" text into 3,
        // matching the casts in the constructor.
        sViewsWithIds.put(R.id.main_news_list, 2);
        sViewsWithIds.put(R.id.main_news_more, 3);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * All bits are set so the binding counts as pending from the start; the constructor then
     * narrows this to bit 0x1 through invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public EduMedicalActivityEduMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EduMedicalActivityEduMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EduMedicalViewMainHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads both fields at click time, so the latest handler and view model are used.
                // With no handler the click does nothing, and a null view model is passed through
                // as is.
                if (mMainHandler != null) mMainHandler.onNewsMoreClick(mMainHeaderVm);
            }
        });
        // Attaches this binding to the root view, then flags it so the first rebind runs.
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
    public void setMainHeaderVm(@Nullable app.edu.model.EduModelCallbacks mainHeaderVm) {
        this.mMainHeaderVm = mainHeaderVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setMainHandler(@Nullable app.edu.model.EduModelCallbacks.ModelCallback mainHandler) {
        this.mMainHandler = mainHandler;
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
            // Cleared under the lock before binding, so a setter running meanwhile raises the bit
            // again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainHeaderView);
    }
}
