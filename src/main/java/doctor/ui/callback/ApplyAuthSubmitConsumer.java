/*
 * Builds and sends the medical-worker authorization request for ApplyEditNewActivity once its
 * input check has run. accept sets the activity's filter flag, reloads the current user, then
 * copies each form field into an ApplyAuthMedicalWorkerCommand, but only for views the activity
 * actually created, so a form without a given view sends nothing for that field. Selected entities
 * such as office, hospital, profession, title, major type and party contribute their ids, text
 * views contribute their text, and uploaded images contribute their ids. The command is posted to
 * the auth-apply endpoint, and ApplySubmitListener, which is given this consumer, handles the
 * reply.
 */
package doctor.ui.callback;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.user.command.doctor.ApplyAuthMedicalWorkerCommand;
import com.calvera.doctor.R;
import com.calvera.doctor.ui.ApplyEditNewActivity;
import app.user.UserSession;
import app.hospital.api.ApiPaths;
import io.reactivex.functions.Consumer;

public class ApplyAuthSubmitConsumer implements Consumer<Boolean> {
    public final ApplyEditNewActivity activity;

    public ApplyAuthSubmitConsumer(ApplyEditNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean isPass) throws Exception {
        ApplyEditNewActivity.setFilterPassed(activity, true);
        // The user is fetched from the session on every submit so the command carries the current
        // id; a null user would throw at getId before anything is sent.
        activity.user = UserSession.getCurrentUser(activity);
        ApplyAuthMedicalWorkerCommand command = new ApplyAuthMedicalWorkerCommand();
        command.setUserId(activity.user.getId());

        // Each block is guarded by its view being non-null. A field the form does not show is left
        // unset, while a shown field with nothing selected is set to null explicitly.
        if (activity.officeView != null) {
            command.setAdministrativeOfficeId(activity.office != null ? activity.office.getId() : null);
        }

        if (activity.hospitalView != null) {
            // An existing hospital is sent by id. A hospital with an empty id counts as a name
            // typed by the user and is sent as a new hospital name. With no hospital at all, a
            // null name is set.
            if (activity.hospital != null && !TextUtils.isEmpty(activity.hospital.getId())) {
                command.setHospitalId(activity.hospital.getId());
            } else {
                command.setNewHospitalName(activity.hospital != null ? activity.hospital.getName() : null);
            }
        }

        if (activity.professionView != null) {
            command.setProfessionId(activity.profession != null ? activity.profession.getId() : null);
        }
        if (ApplyEditNewActivity.getNameView(activity) != null) {
            command.setName(ApplyEditNewActivity.getNameView(activity).getText().toString());
        }

        if (activity.genderView != null) {
            // Gender comes from the view's content tag cast to String, so a tag of any other type
            // would throw ClassCastException.
            command.setGender(activity.genderView.getContentTag() != null ?
                    (String) activity.genderView.getContentTag() : null);
        }

        if (activity.titleView != null) {
            command.setTitleId(activity.title != null ? activity.title.getId() : null);
            command.setTitle(activity.title != null ? activity.title.getName() : null);
        }
        if (ApplyEditNewActivity.getApplyReasonView(activity) != null) {
            // The reason text is trimmed, while the intro texts below are sent untrimmed.
            command.setApplyReason(ApplyEditNewActivity.getApplyReasonView(activity).getBottomText().toString().trim());
        }

        if (ApplyEditNewActivity.getIdCardView(activity) != null) {
            command.setIdCard(ApplyEditNewActivity.getIdCardView(activity).getText().toString());
        }

        // Major type and party are only set when a selection with a non-empty id exists; otherwise
        // the setter is not called at all.
        if (activity.majorTypeView != null && (activity.majorType != null && !TextUtils.isEmpty(activity.majorType.getId()))) {
            command.setDoctorMajorTypeId(activity.majorType.getId());
        }

        if (activity.partyView != null && (activity.party != null && !TextUtils.isEmpty(activity.party.getId()))) {
            command.setPartyId(activity.party.getId());
        }

        // Empty intro text is skipped so only filled-in sections are sent.
        if (activity.scheduleIntroView != null) {
            String info = activity.scheduleIntroView.getBottomText().toString();
            if (!TextUtils.isEmpty(info)) {
                command.setExpertsScheduleIntro(info);
            }
        }
        if (ApplyEditNewActivity.getSkillIntroView(activity) != null) {
            String info = ApplyEditNewActivity.getSkillIntroView(activity).getBottomText().toString();
            if (!TextUtils.isEmpty(info)) {
                command.setSkillIntro(info);
            }
        }
        if (activity.scheduleIntroView != null) {
            String personIntro = activity.scheduleIntroView.getBottomText().toString();
            if (!TextUtils.isEmpty(personIntro)) {
                command.setPersonIntro(personIntro);
            }
        }

        String headImageId = null;
        try {
            // The view check only confirms the form has this slot. If nothing was uploaded,
            // headImage is null, getId throws, and the empty catch leaves the id null, so the
            // field is omitted.
            headImageId = activity.headImageView != null ? activity.headImage.getId() : null;
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(headImageId)) {
            command.setHeadImageId(headImageId);
        }

        String cerImageId1 = null;
        try {
            // This follows the same pattern for the first certificate, keyed on the cert1 view;
            // the second certificate below uses cert2View.
            cerImageId1 = ApplyEditNewActivity.getCert1View(activity) != null ? activity.cert1Image.getId() : null;
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(cerImageId1)) {
            command.setCerImageId1(cerImageId1);
        }
        String cerImageId2 = null;
        try {
            cerImageId2 = activity.cert2View != null ? activity.cert2Image.getId() : null;
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(cerImageId2)) {
            command.setCerImageId2(cerImageId2);
        }

        if (ApplyEditNewActivity.getCreditCardView(activity) != null) {
            // The text is trimmed before both the emptiness test and the comparison with the
            // trimmed hint string, so whitespace-only input counts as empty.
            String creditCardNo = ApplyEditNewActivity.getCreditCardView(activity).getText().toString().trim();
            //防止出现提示信息 却向后台传送的问题
            if (!TextUtils.isEmpty(creditCardNo) && !TextUtils.equals(creditCardNo, activity.getString(R.string.toast_apply_credit_card_no).trim())) {
                command.setCreditCardNo(creditCardNo);
            }
        }

        // The request is asynchronous; the listener receives this consumer and reaches the
        // activity through it.
        PostEngine.requestObject(ApiPaths.MEDICAL_WORKER_AUTH_APPLY, command, new ApplySubmitListener(this));
    }
}
