package com.calvera.exam.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.calvera.exam.R;

import java.util.Date;

/**
 * 验证准考号
 */
public class ActivityExamCheckAdmissionVM extends BaseObservable {

    /**
     * Fields the admission check screen binds to. An empty field shows nothing until the screen
     * sets it.
     */
    public ObservableField<String> acquired_id = new ObservableField<>();

    public ObservableField<String> user_img = new ObservableField<>("drawable://" + R.drawable.photo_account_head_default);

    public ObservableField<String> idCard = new ObservableField<>();

    public ObservableField<String> user_account = new ObservableField<>();

    public ObservableField<String> sex = new ObservableField<>();

    public ObservableField<String> father = new ObservableField<>();

    public ObservableField<String> school = new ObservableField<>();

    public ObservableField<String> finished_time = new ObservableField<>();

    /**
     * Holds a Date rather than text, so formatting it is left to the binding.
     */
    public ObservableField<Date> now_time = new ObservableField<>();

    public ObservableField<String> pay_status = new ObservableField<>();

    public ObservableField<String> exam_name = new ObservableField<>();

    /**
     * Empty marker type with no members.
     */
    public interface CheckAdmissionVMMarker {

    }
}
