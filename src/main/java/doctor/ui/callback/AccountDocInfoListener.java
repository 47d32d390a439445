/*
 * Fills AccountDocActivity's profile rows from the user-info response, choosing a Doctor or
 * MedicalWorker parse by the response's userType. Both branches set hospital, office, profession,
 * title, card, avatar, nickname, name, account, gender and birth rows, then store the parsed
 * entity in UserSession. Only the doctor branch also fills major type, schedule and skill. Each
 * branch sets the sexEditable and birthEditable flags on the activity. Any other userType leaves
 * the screen unchanged.
 */
package doctor.ui.callback;

import android.text.TextUtils;
import android.view.View;

import app.user.UserSession;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.doctor.ui.AccountDocActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AccountDocInfoListener extends NetResponseListener {

    private final AccountDocActivity activity;

    public AccountDocInfoListener(AccountDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO result) {
        // Failure only shows the server message; the rows keep whatever they showed before.
        AccountDocActivity.showTip(activity, result.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO result) {
        // The payload is first parsed as a plain User just to read userType. The same payload is
        // then parsed again as the concrete type.
        String userType = result.getObject(User.class).getUserType();
        if (TextUtils.equals(userType, "doctor")) {
            Doctor doctor = result.getObject(Doctor.class);
            activity.hospitalItem.setText(doctor.getHospitalName());
            activity.officeItem.setText(doctor.getAdministrativeOfficeName());
            activity.professionItem.setText(doctor.getProfessionName());
            activity.titleItem.setText(doctor.getTitle());
            activity.creditCardItem.setVisibility(View.VISIBLE);
            activity.creditCardItem.setText(doctor.getCreditCardNo());
            // Missing major type, schedule and skill are written as empty text instead of null.
            activity.majorTypeItem.setText(doctor.getMajorTypeName() != null?doctor.getMajorTypeName():"");
            activity.scheduleItem.setText(doctor.getExpertsScheduleIntro() != null?doctor.getExpertsScheduleIntro():"");
            activity.skillItem.setText(doctor.getSkillIntro() != null?doctor.getSkillIntro():"");

            activity.loadHeadImage(doctor);

            activity.nicknameItem.setText(doctor.getBaseInfo().getNickName());

            // The name icon is hidden unconditionally, but the name is written only when
            // non-empty, so an empty name keeps the row's previous text.
            activity.nameItem.setIcon(false);
            if (!TextUtils.isEmpty(doctor.getBaseInfo().getName())) {
                activity.nameItem.setText(doctor.getBaseInfo().getName());
            }

            activity.accountItem.setText(doctor.getBaseInfo().getLoginName());

            // "male" or "female" is shown in Chinese and hides the icon, and null clears the row.
            // sexEditable is set true in these three cases. Any other value leaves both the text
            // and the flag as they were.
            String sex = doctor.getBaseInfo().getGender();
            if (sex == null) {
                activity.sexItem.setText("");
                activity.sexEditable = true;
                String sexEditableText = activity.sexEditable + "";
            } else {
                if (sex.equals("male")) {
                    activity.sexItem.setText("男");
                    activity.sexEditable = true;
                    activity.sexItem.setIcon(false);
                } else if (sex.equals("female")) {
                    activity.sexItem.setText("女");
                    activity.sexEditable = true;
                    activity.sexItem.setIcon(false);
                }
            }

            Date birth = doctor.getBaseInfo().getBirthday();
            if (birth != null) {
                // Age uses only the year part of the formatted date. A birth year 30 below
                // currentYear shows 30岁 even if the birthday has not yet come this year.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                activity.birthItem.setText(format.format(birth));
                String birthYaerString = format.format(birth).substring(0, 4);
                int year = Integer.parseInt(birthYaerString);
                activity.ageItem.setText((activity.currentYear - year) + "岁");
                // A known birthday locks the birth row with the flag false and the icon hidden. A
                // null birthday leaves it editable.
                activity.birthEditable = false;
                activity.birthItem.setIcon(false);
            } else {
                activity.birthEditable = true;
            }

            UserSession.setSession(activity, doctor, true);

        } else if (TextUtils.equals(userType, "medical_worker")) {
            // This branch mirrors the doctor branch but skips major type, schedule and skill, and
            // it handles the name row differently.
            MedicalWorker medicalWorker = result.getObject(MedicalWorker.class);

            activity.hospitalItem.setText(medicalWorker.getHospitalName());
            activity.officeItem.setText(medicalWorker.getAdministrativeOfficeName());
            activity.professionItem.setText(medicalWorker.getProfessionName());
            activity.titleItem.setText(medicalWorker.getTitle());

            activity.creditCardItem.setVisibility(View.VISIBLE);
            activity.creditCardItem.setText(medicalWorker.getCreditCardNo());

            activity.loadHeadImage(medicalWorker);

            activity.nicknameItem.setText(medicalWorker.getBaseInfo().getNickName());


            // Here the name is always written, even when null or empty. The icon is hidden only
            // when the name is non-empty.
            activity.nameItem.setText(medicalWorker.getBaseInfo().getName());
            if (!TextUtils.isEmpty(medicalWorker.getBaseInfo().getName())) {
                activity.nameItem.setIcon(false);
            }
            if (medicalWorker.getBaseInfo().getName() == null) {
                Boolean.valueOf(true);
            }


            activity.accountItem.setText(medicalWorker.getBaseInfo().getLoginName());

            String sex = medicalWorker.getBaseInfo().getGender();
            if (sex == null) {
                activity.sexItem.setText("");
                activity.sexEditable = true;
                String sexEditableText = activity.sexEditable + "";
            } else {
                if (sex.equals("male")) {
                    activity.sexItem.setText("男");
                    activity.sexEditable = true;
                    activity.sexItem.setIcon(false);
                } else if (sex.equals("female")) {
                    activity.sexItem.setText("女");
                    activity.sexEditable = true;
                    activity.sexItem.setIcon(false);
                }
            }

            Date birth = medicalWorker.getBaseInfo().getBirthday();
            if (birth != null) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                activity.birthItem.setText(format.format(birth));
                String birthYaerString = format.format(birth).substring(0, 4);
                int year = Integer.parseInt(birthYaerString);
                // Age counts whole calendar years, the same as in the doctor branch.
                activity.ageItem.setText((activity.currentYear - year) + "岁");
                activity.birthEditable = false;
                activity.birthItem.setIcon(false);
            } else {
                activity.birthEditable = true;
            }

            UserSession.setSession(activity, medicalWorker, true);
        }
    }
}
