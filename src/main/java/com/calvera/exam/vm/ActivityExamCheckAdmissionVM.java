/*
 * Bindable state for the admission-check screen. It has two overlapping groups of observable
 * fields: the snake_case group and the camelCase exam and candidate group. Both image fields start
 * with a drawable URI for the default head photo, and every other field starts empty. Holding no
 * logic, it keeps whatever values its users set.
 */
package com.calvera.exam.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.calvera.exam.R;

import java.util.Date;

/**
 * 验证准考号
 */
public class ActivityExamCheckAdmissionVM extends BaseObservable {

    public ObservableField<String> acquired_id = new ObservableField<>();

    public ObservableField<String> user_img = new ObservableField<>("drawable://" + R.drawable.photo_account_head_default);

    public ObservableField<String> idCard = new ObservableField<>();

    public ObservableField<String> user_account = new ObservableField<>();

    public ObservableField<String> sex = new ObservableField<>();

    public ObservableField<String> father = new ObservableField<>();

    public ObservableField<String> school = new ObservableField<>();

    public ObservableField<String> finished_time = new ObservableField<>();

    /**
     * This holds a Date and not a formatted String, so any formatting is left to whatever reads
     * it, unlike finished_time.
     */
    public ObservableField<Date> now_time = new ObservableField<>();

    public ObservableField<String> pay_status = new ObservableField<>();

    public ObservableField<String> exam_name = new ObservableField<>();

    /** 考试名称、考试时间、考场地址、准考证号、考生信息与考试须知 */
    public ObservableField<String> examName = new ObservableField<>();

    /**
     * This is a Date, while examDate beside it is a String, so the two are set separately and
     * nothing keeps them in step.
     */
    public ObservableField<Date> examStartTime = new ObservableField<>();

    public ObservableField<String> examPlace = new ObservableField<>();

    public ObservableField<String> examSeat = new ObservableField<>();

    public ObservableField<String> examDate = new ObservableField<>();

    public ObservableField<String> signInStatus = new ObservableField<>();

    public ObservableField<String> userName = new ObservableField<>();

    /**
     * This starts with the same default-photo drawable URI as user_img, but the two fields are
     * separate and setting one leaves the other unchanged.
     */
    public ObservableField<String> headImageUrl = new ObservableField<>("drawable://" + R.drawable.photo_account_head_default);

    public ObservableField<String> mobile = new ObservableField<>();

    public ObservableField<String> idNumber = new ObservableField<>();

    public ObservableField<String> remark = new ObservableField<>();

    /**
     * Empty marker interface that declares no callbacks.
     */
    public interface CheckAdmissionVMMarker {

    }
}
