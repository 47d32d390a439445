/*
 * Populates DoctorDetailActivity when the doctor detail request returns. Success parses a
 * MedicalWorker into activity.doctor and reveals the detail views. It enables the action buttons
 * only when an entity was parsed, then fills title, office, hospital, avatar, texts, counters and
 * favorite state. Failure only hides the loading view. Empty texts fall back to 暂无, counters to 0
 * and 0.0, and images to gender or default avatars.
 */
package doctor.ui.callback;

import android.text.TextUtils;
import android.view.View;

import app.image.ImageLoader;
import app.user.UserSession;
import app.core.base.util.MoneyUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.user.entity.DoctorStatus;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.doctor.R;
import com.calvera.doctor.ui.DoctorDetailActivity;

import java.util.Map;

public class DoctorDetailLoadListener extends NetResponseListener {
    private final DoctorDetailActivity activity;

    public DoctorDetailLoadListener(DoctorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO result) {
        activity.hideLoading();
    }

    @Override
    public void onSuccess(JSONResultO result) {
        activity.hideLoading();
        activity.doctor = result.getObject(MedicalWorker.class);
        MedicalWorker doctor = activity.doctor;
        // The views are revealed before the null check, so they show even when no doctor was
        // parsed.
        activity.favoriteButton.setVisibility(View.VISIBLE);
        activity.praiseNumText.setVisibility(View.VISIBLE);
        activity.scoreText.setVisibility(View.VISIBLE);
        activity.answerCountText.setVisibility(View.VISIBLE);
        activity.introText.setVisibility(View.VISIBLE);
        activity.skillText.setVisibility(View.VISIBLE);
        activity.scheduleText.setVisibility(View.VISIBLE);
        activity.majorText.setVisibility(View.VISIBLE);
        activity.consultButton.setVisibility(View.VISIBLE);
        activity.commentButton.setVisibility(View.VISIBLE);
        activity.favoriteButton.setVisibility(View.VISIBLE);
        activity.doctorContainer.setVisibility(View.VISIBLE);
        // fab may be null, so it is shown only when present.
        if (activity.fab != null) {
            activity.fab.setVisibility(View.VISIBLE);
        }
        // Without a doctor, the buttons stay on screen but are disabled.
        activity.favoriteButton.setEnabled(doctor != null);

        activity.chatButton.setEnabled(doctor != null);
        activity.consultButton.setEnabled(doctor != null);
        activity.commentButton.setEnabled(doctor != null);
        if (doctor != null) {
            StringIdBaseEntity selfUser = UserSession.getCurrentUser(activity);
            if (selfUser != null) {
                // Viewing one's own profile hides the comment button, detected by comparing the
                // doctor id with the session user's id.
                if (TextUtils.equals(doctor.getId(), selfUser.getId())) {
                    activity.commentButton.setVisibility(View.GONE);
                }
            }
            // When baseInfo is null, activity.title keeps its previous value; setTitle runs either
            // way.
            if (doctor.getBaseInfo() != null) {

                activity.title = doctor.getBaseInfo()
                                       .getName();
            }
            activity.setTitle(activity.title);
            activity.officeText.setText(doctor.getAdministrativeOfficeName());
            activity.hospitalText.setText(doctor.getHospitalName());
            String headImageUrl = null;

            // A null baseInfo, headImage or spec map throws here. The exception is swallowed and
            // headImageUrl stays null, so the fallback avatar path runs.
            try {
                Map<String, String> imageMap = doctor.getBaseInfo().getHeadImage().getSpecImageMap();
                headImageUrl = imageMap.get("default");
            } catch (Exception e) {
            }

            // The avatar is chosen in order: the "default" spec URL, then a gender avatar, then
            // the generic one. A gender other than male or female sets no image and keeps the
            // view's current drawable.
            if (!TextUtils.isEmpty(headImageUrl)) {
                ImageLoader.getInstance()
                           .displayImage(headImageUrl, activity.headImage, null);
            } else if (doctor.getBaseInfo() != null && doctor.getBaseInfo().getGender() != null) {
                if (TextUtils.equals(doctor.getBaseInfo().getGender(),"male")) {
                    activity.headImage.setImageResource(R.drawable.photo_account_head_male);
                } else if (TextUtils.equals(doctor.getBaseInfo().getGender(), "female")) {
                    activity.headImage.setImageResource(R.drawable.photo_account_head_female);
                }
            } else {
                activity.headImage.setImageResource(R.drawable.photo_account_head_default);
            }
            // Major type is shown as returned, without the 暂无 fallback the three texts below get.
            activity.majorText.setText(doctor.getMajorTypeName());
            String schedule = !TextUtils.isEmpty(doctor.getExpertsScheduleIntro()) ? doctor.getExpertsScheduleIntro() : "暂无";
            activity.scheduleText.setText(schedule);
            String skill = !TextUtils.isEmpty(doctor.getSkillIntro()) ? doctor.getSkillIntro() : "暂无";
            activity.skillText.setText(skill);
            String intro = !TextUtils.isEmpty(doctor.getPersonIntro()) ? doctor.getPersonIntro() : "暂无";
            activity.introText.setText(intro);
            // Counters start at defaults and each is overwritten only when its field is present. A
            // status with only avgScore still shows 0 replies and 0 praises.
            int answerNum = 0;
            String score = "0.0";
            int praiseNum = 0;
            if (doctor.getDoctorStatus() != null) {
                DoctorStatus status = doctor.getDoctorStatus();
                if (status.getReplyNum() != null) {
                    answerNum = activity.doctor.getDoctorStatus()
                                                    .getReplyNum();
                }
                if (status.getAvgScore() != null) {
                    score = MoneyUtils.format(status.getAvgScore(), 1);
                }
                if (status.getPraiseNum() != null) {
                    praiseNum = status.getPraiseNum();
                }
            }

            activity.answerCountText.setText(String.valueOf(answerNum));
            activity.scoreText.setText(score);
            activity.praiseNumText.setText(String.valueOf(praiseNum));
            // Any exception while reading the collect status is swallowed. activity.favorite then
            // keeps its prior value, and the button selection follows it.
            try {
                activity.favorite = activity.doctor.getCollectStatus();
            } catch (Exception e) {
            }
            activity.favoriteButton.setSelected(activity.favorite);
        }
    }
}
