/*
 * Concrete binding that shows an exam's name, its begin-to-end time, the grade and the result
 * text, and shows or hides the result block from a boolean field. Setting the view model sets bit
 * 0x40 and requests a rebind. executeBindings clears the flags and registers six observables under
 * indices 0 to 5, so their changes set bits through onFieldChange. It then rewrites every view.
 * This class keeps its own view fields, assigned here from the mapped array, because its
 * superclass constructor receives only the field count.
 */
package com.calvera.exam.databinding;

import android.text.format.DateFormat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.exam.vm.ActivityExamViewResultVM;

/**
 * Shows the exam name, its time span, and the grade and result of the view model; each field
 * observed as local field 0 to 5, the view model is flag 0x40.
 */
public class ActivityExamViewResultBindingImpl extends ActivityExamViewResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView examName;
    @NonNull
    public final TextView examTime;
    @NonNull
    public final LinearLayout resultLayout;
    @NonNull
    public final TextView grade;
    @NonNull
    public final TextView resultText;
    @Nullable
    public ActivityExamViewResultVM.ViewResultVMMarker listener;

    /**
     * Bits 0 to 5 follow the observables, 0x40 marks a replaced view model and 0x80 a full
     * invalidate. The initial -1 is overwritten by the constructor's call to invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ActivityExamViewResultBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The six mapped views take indices 0 to 5, matching the assignments in the constructor
        // below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewIdMap));
    }

    private ActivityExamViewResultBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 6 local fields are one for each observable registered in executeBindings.
        super(component, view, 6);
        rootLayout = (LinearLayout) bindings[0];
        examName = (TextView) bindings[1];
        examTime = (TextView) bindings[2];
        resultLayout = (LinearLayout) bindings[3];
        grade = (TextView) bindings[4];
        resultText = (TextView) bindings[5];
        rootLayout.setTag(null);
        examName.setTag(null);
        examTime.setTag(null);
        resultLayout.setTag(null);
        grade.setTag(null);
        resultText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 17 selects the view model and 3 the listener. Any other id returns false.
        if (17 == variableId) {
            setViewModel((ActivityExamViewResultVM) variable);
        } else if (3 == variableId) {
            setListener((ActivityExamViewResultVM.ViewResultVMMarker) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ActivityExamViewResultVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ActivityExamViewResultVM.ViewResultVMMarker listener) {
        // The listener is only stored and sets no dirty bit, so changing it alone triggers no
        // rebind.
        this.listener = listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // For example, a change to grade (index 3) sets 1 << 3 = 0x8. Returning true asks the
            // base class to rebind.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the view model is read, so a change during this pass
            // schedules a fresh pass.
            dirtyFlags = 0;
        }
        ActivityExamViewResultVM vm = viewModel;
        if (vm == null) {
            return;
        }
        // Each observable's index in this array is the local field id that onFieldChange later
        // receives for it.
        Observable[] fields = {vm.exam_name, vm.startTime, vm.finishTime, vm.grade, vm.resultText, vm.showResultProfile};
        for (int i = 0; i < fields.length; i++) {
            updateRegistration(i, fields[i]);
        }
        TextViewBindingAdapter.setText(examName, vm.exam_name.get());
        // A missing time becomes an empty string. A set start with a null finish shows "begin - ",
        // and two null times show just " - ".
        String begin = vm.startTime.get() == null ? "" : DateFormat.format("yyyy-MM-dd HH:mm", vm.startTime.get()).toString();
        String end = vm.finishTime.get() == null ? "" : DateFormat.format("yyyy-MM-dd HH:mm", vm.finishTime.get()).toString();
        TextViewBindingAdapter.setText(examTime, begin + " - " + end);
        // GONE rather than INVISIBLE, so the hidden result block takes no space in the layout.
        resultLayout.setVisibility(vm.showResultProfile.get() ? View.VISIBLE : View.GONE);
        // Grade and result text are written even when the block is hidden, so they are already
        // correct when it is shown again.
        TextViewBindingAdapter.setText(grade, vm.grade.get());
        TextViewBindingAdapter.setText(resultText, vm.resultText.get());
    }
}
