/*
 * Observable fields for the second application step, written by ExpertCommandNextActivity's
 * refreshField and setSelectedTitle and read by its submit. Profession and title each keep an id
 * and a display name; submit sends professionId, titleId and titleName, but not professionName.
 */
package com.calvera.certificate.expert.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * 申请成为专家, second step: where the applicant works and what he is qualified as.
 */
public class ActivityExpertCommandNextVM extends BaseObservable {

    public final ObservableField<String> title = new ObservableField<>("申请成为专家");
    /** 所在单位 */
    public final ObservableField<String> companyName = new ObservableField<>();
    /** 职务 */
    public final ObservableField<String> position = new ObservableField<>();
    /** 科室 */
    public final ObservableField<String> officeName = new ObservableField<>();
    /** 执业日期 */
    public final ObservableField<String> practiceDate = new ObservableField<>();
    /** 信用卡号 */
    public final ObservableField<String> creditCardNo = new ObservableField<>();
    /** 医师执业证书编号 */
    public final ObservableField<String> certificateNumber = new ObservableField<>();
    public final ObservableField<String> professionId = new ObservableField<>();
    public final ObservableField<String> professionName = new ObservableField<>();
    public final ObservableField<String> titleId = new ObservableField<>();
    public final ObservableField<String> titleName = new ObservableField<>();

    /**
     * Implemented by the activity's CallbackImpl, which opens an edit popup for each of these two
     * fields.
     */
    public interface Callback {
        void selectCompany(ActivityExpertCommandNextVM viewModel);

        void selectOffice(ActivityExpertCommandNextVM viewModel);
    }
}
