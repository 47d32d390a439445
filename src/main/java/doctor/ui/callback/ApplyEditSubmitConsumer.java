/*
 * Builds and posts the medical-worker authorization request for ApplyEditActivity. accept reads
 * office, hospital, profession, title, gender and the text views without null checks, so all of
 * them must be non-null or a NullPointerException is thrown before anything is sent. Optional
 * values such as major type, party, the intro texts, uploaded images and card number are added
 * only when non-empty. ApplyEditSubmitResultListener handles the reply and resets filterPassed on
 * failure.
 */
package doctor.ui.callback;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.user.command.doctor.ApplyAuthMedicalWorkerCommand;
import com.calvera.doctor.R;
import com.calvera.doctor.ui.ApplyEditActivity;
import app.user.UserSession;
import app.hospital.api.ApiPaths;
import io.reactivex.functions.Consumer;

public class ApplyEditSubmitConsumer implements Consumer<Boolean> {
    public final ApplyEditActivity activity;

    public ApplyEditSubmitConsumer(ApplyEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean isPass) throws Exception {
        // The flag is set before the request, and ApplyEditSubmitResultListener sets it back to
        // false if the server rejects the submission.
        ApplyEditActivity.setFilterPassed(this.activity, true);
        this.activity.user = UserSession.getCurrentUser(activity);
        ApplyAuthMedicalWorkerCommand command = new ApplyAuthMedicalWorkerCommand();
        command.setUserId(this.activity.user.getId());
        command.setAdministrativeOfficeId(ApplyEditActivity.getOffice(activity).getId());

        // A hospital with an empty id is one the user typed in, so it is sent by name as a new
        // hospital instead.
        if (!TextUtils.isEmpty(activity.hospital.getId())) {
            command.setHospitalId(activity.hospital.getId());
        } else {
            command.setNewHospitalName(activity.hospital.getName());
        }

        command.setProfessionId(activity.profession.getId());
        command.setName(ApplyEditActivity.getNameView(activity).getText().toString());

        // Gender is read from the view's plain tag here, and a non-String tag would throw on the
        // cast.
        Object tag = activity.genderView.getTag();
        command.setGender(tag != null ?
                (String) activity.genderView.getTag() : null);

        command.setTitleId(ApplyEditActivity.getTitle(activity).getId());
        command.setTitle(ApplyEditActivity.getTitle(activity).getName());

        command.setApplyReason(activity.reasonEdit.getText().toString().trim());

        // The ID card number is sent only when the running app's package name equals this exact
        // value; every other package omits it.
        if (TextUtils.equals(activity.getPackageName(), "com.calvera.jiaozuo")) {
            command.setIdCard(ApplyEditActivity.getIdCardView(activity).getText().toString());
        }

        if (activity.majorType != null && !TextUtils.isEmpty(activity.majorType.getId())) {
            command.setDoctorMajorTypeId(activity.majorType.getId());
        }

        if (activity.party != null && !TextUtils.isEmpty(activity.party.getId())) {
            command.setPartyId(activity.party.getId());
        }

        // The info variable is reused for three intro texts, and each is sent only when non-empty,
        // without trimming.
        String info = activity.scheduleEdit.getText().toString();
        if (!TextUtils.isEmpty(info)) {
            command.setExpertsScheduleIntro(info);
        }
        info = activity.skillEdit.getText().toString();
        if (!TextUtils.isEmpty(info)) {
            command.setSkillIntro(info);
        }
        info = activity.introEdit.getText().toString();
        if (!TextUtils.isEmpty(info)) {
            command.setPersonIntro(info);
        }

        String headImageId = null;
        try {
            // With no upload yet, headImage is null, the thrown exception is swallowed and the id
            // stays null, so the field is omitted. Both certificates below follow the same rule.
            headImageId = activity.headImage.getId();
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(headImageId)) {
            command.setHeadImageId(headImageId);
        }

        String cerImageId1 = null;
        try {
            cerImageId1 = activity.cert1Image.getId();
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(cerImageId1)) {
            command.setCerImageId1(cerImageId1);
        }
        String cerImageId2 = null;
        try {
            cerImageId2 = activity.cert2Image.getId();
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(cerImageId2)) {
            command.setCerImageId2(cerImageId2);
        }

        // The text is trimmed before both tests, so input made only of whitespace counts as empty.
        String creditCardNo = ApplyEditActivity.getCreditCardView(activity).getText().toString().trim();
        //防止出现提示信息 却向后台传送的问题
        if (!TextUtils.isEmpty(creditCardNo) && !TextUtils.equals(creditCardNo
                , activity.getString(R.string.toast_apply_credit_card_no).trim())) {
            command.setCreditCardNo(creditCardNo);
        }

        PostEngine.requestObject(ApiPaths.MEDICAL_WORKER_AUTH_APPLY, command, new ApplyEditSubmitResultListener(this));
    }
}
