package com.calvera.certificate.expert.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * 申请成为专家, second step: where the applicant works and what he is qualified as.
 */
public class ActivityExpertCommandNextVM extends BaseObservable {

    public final ObservableField<String> title = new ObservableField<>("申请成为专家");
    /** 所在单位 */
    public final ObservableField<String> text3 = new ObservableField<>();
    /** 职务 */
    public final ObservableField<String> text8 = new ObservableField<>();
    /** 科室 */
    public final ObservableField<String> text10 = new ObservableField<>();
    /** 执业日期 */
    public final ObservableField<String> text11 = new ObservableField<>();
    /** 信用卡号 */
    public final ObservableField<String> text12 = new ObservableField<>();
    /** 医师执业证书编号 */
    public final ObservableField<String> text13 = new ObservableField<>();
    public final ObservableField<String> professionId = new ObservableField<>();
    public final ObservableField<String> professionName = new ObservableField<>();
    public final ObservableField<String> titleId = new ObservableField<>();
    public final ObservableField<String> titleName = new ObservableField<>();

    public interface Callback {
        void selectCompany(ActivityExpertCommandNextVM viewModel);

        void selectOffice(ActivityExpertCommandNextVM viewModel);
    }
}
