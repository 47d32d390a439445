/*
 * Handles the reply to loading a diagnose questionnaire on the consult table screen. On failure it
 * refreshes the header and toasts the message. On success it shows content and stores the
 * questionnaire, then compares the current user with the activity's questionId and the reply
 * author. That comparison decides the title suffix, which send and image buttons show, the
 * preselected answer permission and whether answer images load. Every success ends by passing the
 * questionnaire, user and questionId to consultTableView, even when the questionnaire is null.
 */
package question.consult.listener;

import android.text.TextUtils;
import android.view.View;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.question.R;
import com.calvera.question.model.entity.diagnose.DiagnoseQuestionnaire;
import com.calvera.question.ui.ConsultTableActivity;

import common.util.StringUtils;
import lesson.util.PublicLessonUtils;

public class ConsultQuestionnaireLoadListener extends NetResponseListener {

    public final ConsultTableActivity activity;

    public ConsultQuestionnaireLoadListener(ConsultTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        ConsultTableActivity.refreshHeader(activity);
        activity.showToast(resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        ConsultTableActivity.refreshContent(activity);

        // 问卷
        activity.questionnaire = (DiagnoseQuestionnaire) resultO.getData();
        // A null questionnaire gets the plain title, skips every role check, and still reaches
        // loadQuestionnaire at the end.
        if (activity.questionnaire == null) {
            activity.setTitleLabel("问卷");
        } else {
            // 当前用户角色信息和用户ID
            String userType = activity.getCurrentUser().getUserType();
            String userId = activity.getCurrentUser().getId();
            // userExtId is consulted only in the last branch, which is taken when the user has no
            // user type.
            String userExtId = StringUtils.getUserIdFromActivity(activity);

            // The author chain is read whenever a questionnaire is present, including when the
            // no-user-type branch below never uses it.
            String questionUserId = activity.questionnaire.getQuestionReply().getAuthorInfo().getUserId();
            if (!TextUtils.isEmpty(userType)) {
                // When the logged-in id matches questionId, answering stays open until the doctor
                // has read it. Once the doctor has read it, send and image buttons are hidden;
                // before that, long click is bound and send is shown.
                if (!TextUtils.isEmpty(userId) && userId.equals(activity.questionId)) {
                    String append = "";
                    if (activity.questionnaire.getDoctorRead()) {
                        activity.sendButton.setVisibility(View.GONE);
                        activity.showImageButton.setVisibility(View.GONE);
                    } else {
                        activity.bindLongClickListener();
                        activity.sendButton.setVisibility(View.VISIBLE);
                    }
                    // The read marker is added only to answered questionnaires: answered and read
                    // gives title plus "(医生已读)", and unanswered gives the bare title.
                    if (activity.questionnaire.getAnswerd()) {
                        if (activity.questionnaire.getDoctorRead()) {
                            append = "(医生已读)";
                        } else {
                            append = "(医生未读)";
                        }
                    }
                    activity.setTitleLabel(activity.questionnaire.getTitle() + append);

                    // Only the two known permission values check a radio button; any other value
                    // leaves the group as it was.
                    String answerShowPermission = activity.questionnaire.getAnswerShowPermission();
                    if ("all_doctor".equals(answerShowPermission)) {
                        activity.permissionGroup.check(R.id.rbToAllDoctor);
                    } else if ("current_doctor".equals(answerShowPermission)) {
                        activity.permissionGroup.check(R.id.rbToCurDoctor);
                    }
                    activity.loadImages(activity.questionnaire.getAnswerImages());
                } else if (userId.equals(questionUserId) || PublicLessonUtils.isDoctorUser(activity.getCurrentUser())) {
                    activity.sendButton.setVisibility(View.GONE);
                    String append = "";
                    if (activity.questionnaire.getAnswerd()) {
                        append = "(用户已填)";
                    } else {
                        append = "(用户未填)";
                    }
                    activity.setTitleLabel(activity.questionnaire.getTitle() + append);
                    // 不可填写答案
                    activity.chooseLayout.setVisibility(View.GONE);
                    activity.showImageButton.setVisibility(View.GONE);
                    // 展示答案
                    activity.loadImages(activity.questionnaire.getAnswerImages());
                }
            } else if (!TextUtils.isEmpty(userExtId) && userExtId.equals(activity.questionId)) {
                String append = "";
                if (activity.questionnaire.getDoctorRead()) {
                    activity.sendButton.setVisibility(View.GONE);
                    activity.showImageButton.setVisibility(View.GONE);
                } else {
                    activity.bindLongClickListener();
                }
                if (activity.questionnaire.getAnswerd()) {
                    if (activity.questionnaire.getDoctorRead()) {
                        append = "(医生已读)";
                    } else {
                        append = "(医生未读)";
                    }
                }
                activity.setTitleLabel(activity.questionnaire.getTitle() + append);
                // 可以填写答案
                if (!activity.questionnaire.getDoctorRead()) {
                    activity.sendButton.setVisibility(View.VISIBLE);
                }

                String answerShowPermission = activity.questionnaire.getAnswerShowPermission();
                if ("all_doctor".equals(answerShowPermission)) {
                    activity.permissionGroup.check(R.id.rbToAllDoctor);
                } else if ("current_doctor".equals(answerShowPermission)) {
                    activity.permissionGroup.check(R.id.rbToCurDoctor);
                }
                activity.loadImages(activity.questionnaire.getAnswerImages());
            }
        }
        activity.consultTableView.loadQuestionnaire(activity.questionnaire, activity.user, activity.questionId);
    }
}
