/*
 * Handles the reply for a single expert application record and copies each of its fields into the
 * ExpertRecordDetailActivity view model. Dates are formatted as text, gender codes become display
 * names, and the record is then passed to loadHeadImage with the ivHead view. Failure only hands
 * the message to showMessage.
 */
package app.expert.listeners;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.expert.MedicalExpertAuthApplyRecord;
import com.calvera.certificate.expert.ui.ExpertRecordDetailActivity;
import com.calvera.certificate.expert.vm.ActivityExpertRecordDetailVM;

import java.text.SimpleDateFormat;

/**
 * 授权申请记录详情后台返回
 */
public class ExpertRecordDetailResponse extends NetResponseListener {

    public final ExpertRecordDetailActivity activity;

    public ExpertRecordDetailResponse(final ExpertRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(final JSONResultO jsonResultO) {
        ExpertRecordDetailActivity.showMessage(activity, jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(final JSONResultO jsonResultO) {

        // The view model is filled in place. A null record leaves every field as it was, but
        // loadHeadImage is still called below.
        MedicalExpertAuthApplyRecord record = jsonResultO.getObject(MedicalExpertAuthApplyRecord.class);
        ActivityExpertRecordDetailVM viewModel = activity.viewModel;
        if (record != null) {
            viewModel.headImageId.set(record.getHeadImageId());//头像
            viewModel.name.set(record.getName());
            viewModel.gender.set(record.getGender());
            // A null gender is switched on as an empty string, so it falls to the default branch.
            switch (record.getGender() == null ? "" : record.getGender()) {
                case "male":
                    viewModel.genderName.set("男");
                    break;
                case "female":
                    viewModel.genderName.set("女");
                    break;
                default:
            }
            viewModel.nation.set(record.getNation());
            viewModel.idCard.set(record.getIdCard());

            //日期的格式化
            if (record.getBirthday() != null) {
                // Reached only when a birthday is present, so a missing one keeps the old text.
                // The pattern gives a four-digit year and a two-digit month and day joined by
                // hyphens.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                viewModel.birthday.set(dateFormat.format(record.getBirthday()));
            }

            viewModel.birthPlace.set(record.getBirthPlace());
            viewModel.homePlace.set(record.getHomePlace());
            viewModel.loginName.set(record.getLoginName());
            viewModel.email.set(record.getEmail());
            //医院
            viewModel.hospitalName.set(record.getHospitalName());//所在医院名称。
            viewModel.hospitalId.set(record.getHospitalId());//所在医院Id。
            //科室
            viewModel.officeName.set(record.getOfficeName());//所属科室名称。
            // The id comes from the administrative office id, while the name comes from
            // getOfficeName.
            viewModel.officeId.set(record.getAdministrativeOfficeId());//所属行政科室Id。

            viewModel.position.set(record.getPosition());
            //专业

            viewModel.professionName.set(record.getMedicalExpertProfessionName());//医学专家所属专业名称。
            viewModel.professionId.set(record.getMedicalExpertProfessionId());//医学专家专业Id。
            //职称

            viewModel.title.set(record.getTitle());//职称名称。
            // The title name itself is read from getTitle.
            viewModel.titleId.set(record.getTitleId());//职称Id。
            //日期的格式化

            if (record.getPracticeDate() != null) {
                // A second formatter with the same pattern handles the practice date, which is
                // also skipped when the date is null.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                viewModel.practiceDate.set(dateFormat.format(record.getPracticeDate()));
            }
            viewModel.creditCardNo.set(record.getCreditCardNo());
            viewModel.certificateNumber.set(record.getCertificateNumber());
            viewModel.personIntro.set(record.getPersonIntro());
            viewModel.scholarship.set(record.getScholarship());
            viewModel.skillIntro.set(record.getSkillIntro());
        }

        // This stores back the same view model object that was read above.
        activity.viewModel = viewModel;
        // loadHeadImage receives the raw record, which is null when the reply carried no object.
        activity.loadHeadImage(activity.binding.ivHead, record);
    }
}
