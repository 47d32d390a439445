/*
 * Declares the view references and setters for the exam entry management screen. Its six views
 * cover the user's ID number, head image, remark, name, exam place and a record list. Instances
 * come from inflate or bind through DataBindingUtil with the activity_exam_entry_manage layout. A
 * subclass supplies the two setters that store the view model and the listener.
 */
package com.calvera.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.exam.R;
import com.calvera.exam.vm.ActivityExamEntryManageVM;

/**
 * Binding of activity_exam_entry_manage: one user's entry form for an offline exam and its apply records.
 */
public abstract class ActivityExamEntryManageBinding extends ViewDataBinding {

    /**
     * Declared as TextView, so any editing call on this or the other Edit views needs a cast to a
     * subclass.
     */
    @NonNull
    public final TextView idNumberEdit;
    @NonNull
    public final RoundImageView headImageView;
    @NonNull
    public final TextView remarkEdit;
    /**
     * Holds the apply records list. This class sets neither its adapter nor its layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView userNameEdit;
    @NonNull
    public final TextView examPlaceEdit;

    /**
     * Null until a caller passes one through setViewModel.
     */
    @Nullable
    public ActivityExamEntryManageVM viewModel;
    @Nullable
    public ActivityExamEntryManageVM.EntryManageVMMarker listener;

    /**
     * Each view argument is stored in the field of the same name, so a subclass must pass them in
     * the order it maps them from the layout.
     */
    public ActivityExamEntryManageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView idNumberEdit,
                                          RoundImageView headImageView, TextView remarkEdit, RecyclerView recyclerView,
                                          TextView userNameEdit, TextView examPlaceEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idNumberEdit = idNumberEdit;
        this.headImageView = headImageView;
        this.remarkEdit = remarkEdit;
        this.recyclerView = recyclerView;
        this.userNameEdit = userNameEdit;
        this.examPlaceEdit = examPlaceEdit;
    }

    public abstract void setViewModel(@Nullable ActivityExamEntryManageVM viewModel);

    public abstract void setListener(@Nullable ActivityExamEntryManageVM.EntryManageVMMarker listener);

    /**
     * Passing true for attachToRoot adds the inflated view to root immediately. Passing false only
     * uses root for layout parameters.
     */
    @NonNull
    public static ActivityExamEntryManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_exam_entry_manage, root, attachToRoot);
    }

    public static ActivityExamEntryManageBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
