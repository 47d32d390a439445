/*
 * Declares the typed view references and variable setters for the admission ticket screen, and
 * leaves observing and updating to a concrete subclass. Callers get an instance from inflate or
 * bind, both backed by DataBindingUtil with the activity_exam_check_admission layout. They then
 * hand over the view model and presenter through the two setters. The twelve view fields are final
 * and are set once by the constructor, in the order the subclass maps them from the layout.
 */
package com.calvera.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvera.exam.R;
import com.calvera.exam.vm.ActivityExamCheckAdmissionVM;

/**
 * Binding of activity_exam_check_admission: the admission ticket of one offline exam.
 */
public abstract class ActivityExamCheckAdmissionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout admissionLayout;
    @NonNull
    public final TextView examName;
    @NonNull
    public final TextView examStartTime;
    @NonNull
    public final TextView examPlace;
    @NonNull
    public final TextView examSeat;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView sex;
    @NonNull
    public final TextView mobile;
    @NonNull
    public final TextView idNumber;
    @NonNull
    public final TextView unitName;
    @NonNull
    public final TextView remark;

    /**
     * Stored by the subclass setter and read each time bindings run. It stays null until
     * setViewModel is called, and while null the views are not filled.
     */
    @Nullable
    public ActivityExamCheckAdmissionVM viewModel;
    @Nullable
    public ActivityExamCheckAdmissionVM.CheckAdmissionVMMarker presenter;

    /**
     * _localFieldCount tells the base class how many observables can be registered. The concrete
     * subclass passes 11, one for each view model field it watches. The view parameters must
     * arrive in the same order as the fields they fill.
     */
    public ActivityExamCheckAdmissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             LinearLayout admissionLayout, TextView examName, TextView examStartTime,
                                             TextView examPlace, TextView examSeat, ImageView headImage, TextView userName,
                                             TextView sex, TextView mobile, TextView idNumber, TextView unitName, TextView remark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.admissionLayout = admissionLayout;
        this.examName = examName;
        this.examStartTime = examStartTime;
        this.examPlace = examPlace;
        this.examSeat = examSeat;
        this.headImage = headImage;
        this.userName = userName;
        this.sex = sex;
        this.mobile = mobile;
        this.idNumber = idNumber;
        this.unitName = unitName;
        this.remark = remark;
    }

    public abstract void setViewModel(@Nullable ActivityExamCheckAdmissionVM viewModel);

    /**
     * In the subclass this only stores the presenter and sets no dirty bit, so calling it alone
     * does not cause a rebind.
     */
    public abstract void setPresenter(@Nullable ActivityExamCheckAdmissionVM.CheckAdmissionVMMarker presenter);

    /**
     * With attachToRoot false, the inflated view is returned unattached and the caller adds it to
     * root itself. Root is then used only for layout parameters.
     */
    @NonNull
    public static ActivityExamCheckAdmissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_exam_check_admission, root, attachToRoot);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityExamCheckAdmissionBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
