/*
 * Hands the status view model and the fragment down to the four included stage bindings and shows
 * only the stage named by the view model's stage LiveData. Four dirty bits drive executeBindings:
 * 0x1 for a stage change (local field 0), 0x2 for a new view model, 0x4 for a new fragment and 0x8
 * for invalidateAll. Invalidation, pending checks and the lifecycle owner are forwarded to every
 * stage, and each pass ends by running the stages' own bindings.
 */
package com.calvera.exam.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.calvera.exam.R;
import com.calvera.exam.jiaozuo.ui.status.ExamJiaozuoStatusFragment;
import com.calvera.exam.jiaozuo.ui.status.ExamJiaozuoStatusVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Hands the view model and the fragment, as the stages' navigator, to the four included stages and
 * shows the one named by the view model's stage (local field 0, the stage LiveData).
 */
public class ExamJiaozuoFragmentStatusBindingImpl extends ExamJiaozuoFragmentStatusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    static {
        // Seven binding slots; the four stage layouts are included inside slot 2, the stage
        // FrameLayout, and take slots 3 to 6 in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2,
            new String[] {"exam_jiaozuo_fragment_chronometer", "exam_jiaozuo_fragment_start", "exam_jiaozuo_fragment_end", "exam_jiaozuo_fragment_result"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.exam_jiaozuo_fragment_chronometer, R.layout.exam_jiaozuo_fragment_start, R.layout.exam_jiaozuo_fragment_end, R.layout.exam_jiaozuo_fragment_result});
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout stageLayout;

    public long mDirtyFlags = -1L;

    public ExamJiaozuoFragmentStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // After mapping, slot 0 is the root LinearLayout, 1 the refresh layout, 2 the stage frame
        // and 3 to 6 the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ExamJiaozuoFragmentStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (SmartRefreshLayout) bindings[1],
            (ExamJiaozuoFragmentChronometerBinding) bindings[3], (ExamJiaozuoFragmentStartBinding) bindings[4],
            (ExamJiaozuoFragmentEndBinding) bindings[5], (ExamJiaozuoFragmentResultBinding) bindings[6]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        refreshLayout.setTag(null);
        stageLayout = (FrameLayout) bindings[2];
        stageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the "everything" bit; each stage is invalidated as well, since its flags are
            // kept separately.
            mDirtyFlags = 0x8L;
        }
        chronometerBinding.invalidateAll();
        startBinding.invalidateAll();
        endBinding.invalidateAll();
        resultBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return chronometerBinding.hasPendingBindings() || startBinding.hasPendingBindings()
                || endBinding.hasPendingBindings() || resultBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 17 is the view model id and 3 the fragment id, the same numbers the setters pass to
        // notifyPropertyChanged.
        if (17 == variableId) {
            setViewModel((ExamJiaozuoStatusVM) variable);
        } else if (3 == variableId) {
            setFragment((ExamJiaozuoStatusFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ExamJiaozuoStatusVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable ExamJiaozuoStatusFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData bound here and in the stages is only observed once a lifecycle owner is set, so
        // the owner is copied to all four stages.
        super.setLifecycleOwner(lifecycleOwner);
        chronometerBinding.setLifecycleOwner(lifecycleOwner);
        startBinding.setLifecycleOwner(lifecycleOwner);
        endBinding.setLifecycleOwner(lifecycleOwner);
        resultBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the stage LiveData, is registered; any other id returns false and
        // causes no rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-pass stays
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamJiaozuoStatusVM viewModel = this.viewModel;
        ExamJiaozuoStatusFragment fragment = this.fragment;
        // 0xe is 0x2|0x4|0x8: new variables go to the stages when the view model or fragment
        // changes or on invalidateAll, but not when only the stage value changes.
        if ((dirtyFlags & 0xeL) != 0) {
            chronometerBinding.setStatusViewModel(viewModel);
            // The chronometer stage names its variables statusViewModel and statusHandler; the
            // other three use viewModel and presenter.
            chronometerBinding.setStatusHandler(fragment);
            startBinding.setViewModel(viewModel);
            startBinding.setPresenter(fragment);
            endBinding.setViewModel(viewModel);
            endBinding.setPresenter(fragment);
            resultBinding.setViewModel(viewModel);
            resultBinding.setPresenter(fragment);
        }
        // 0xb is 0x1|0x2|0x8: a new fragment alone leaves visibility untouched. For example, when
        // the stage LiveData posts "end", only 0x1 is set, so no variables are passed and only the
        // end stage is made visible.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<String> stage = viewModel == null ? null : viewModel.stageLiveData;
            // Re-registering on each pass moves the observer to the current view model's LiveData;
            // a null view model drops it.
            updateLiveDataRegistration(0, stage);
            String value = stage == null ? null : stage.getValue();
            // Matching is exact: a null or unrecognised stage hides all four stages.
            chronometerBinding.getRoot().setVisibility(TextUtils.equals(value, "chronometer") ? View.VISIBLE : View.GONE);
            startBinding.getRoot().setVisibility(TextUtils.equals(value, "start") ? View.VISIBLE : View.GONE);
            endBinding.getRoot().setVisibility(TextUtils.equals(value, "end") ? View.VISIBLE : View.GONE);
            resultBinding.getRoot().setVisibility(TextUtils.equals(value, "result") ? View.VISIBLE : View.GONE);
        }
        // The stages run after their variables and visibility are set here, so they bind the
        // values just passed.
        executeBindingsOn(chronometerBinding);
        executeBindingsOn(startBinding);
        executeBindingsOn(endBinding);
        executeBindingsOn(resultBinding);
    }
}
