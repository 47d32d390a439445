/*
 * Loads or creates a diagnosis questionnaire through PostEngine and keeps the latest one in a
 * public field. fetchQuestionnaire builds a query from an optional reply id and template id. When
 * the current user is a doctor and the questionnaire is answered but unread, it also sends a
 * doctor-read command, then reports the questionnaire to the caller. createQuestionnaire posts a
 * create command for a template and reports the returned questionnaire. Both methods report a
 * response without a questionnaire to the caller as a failure.
 */
package app.question.diagnose;

import android.text.TextUtils;

import question.api.QuestionnaireUrls;
import app.question.diagnose.context.QuestionnaireContext;
import app.core.base.util.json.JsonUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.question.model.command.user.diagnose.CreateDiagnoseQuestionnaireCommand;
import com.calvera.question.model.command.user.diagnose.DiagnoseDoctorReadCommand;
import com.calvera.question.model.entity.diagnose.DiagnoseQuestionnaire;
import com.calvera.question.model.qo.QuestionReplyQO;
import com.calvera.question.model.qo.diagnose.DiagnoseQuestionInTemplateQO;
import com.calvera.question.model.qo.diagnose.DiagnoseQuestionnaireQO;

import lesson.util.PublicLessonUtils;

public class QuestionnaireRepositoryImpl implements QuestionnaireRepository {

    /**
     * Set by every successful fetch or create response, to null when the response carries no
     * object.
     */
    public DiagnoseQuestionnaire questionnaire;
    /**
     * The caller must set this before fetchQuestionnaire for the doctor check to see a user;
     * nothing in this class assigns it.
     */
    public User currentUser;


    public QuestionnaireRepositoryImpl(QuestionnaireContext queryService) {

    }


    public void fetchQuestionnaire(final String templateId, final String replyId,
                                   final NetResponseListener listener) {
        DiagnoseQuestionnaireQO questionnaireQO = new DiagnoseQuestionnaireQO();
        // Asks for the question reply along with the questionnaire.
        questionnaireQO.setFetchQuestionReply(true);
        if (!TextUtils.isEmpty(replyId)) {
            QuestionReplyQO replyQO = new QuestionReplyQO();
            replyQO.setId(replyId);
            questionnaireQO.setReplyQO(replyQO);
        }
        if (!TextUtils.isEmpty(templateId)) {
            DiagnoseQuestionInTemplateQO templateQO = new DiagnoseQuestionInTemplateQO();
            templateQO.setId(templateId);
            questionnaireQO.setTemplateQO(templateQO);
        }

        // Requests a single object rather than a list or page, so the response is read as one
        // DiagnoseQuestionnaire.
        questionnaireQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        String requestText =
                "questionnaireCommand ==" + JsonUtils.toJson(questionnaireQO);
        PostEngine.requestObject(QuestionnaireUrls.queryPath, questionnaireQO, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                listener.onFailed(resultO);
            }

            @Override
            public void onSuccess(final JSONResultO resultO) {
                questionnaire = resultO.getObject(DiagnoseQuestionnaire.class);
                if (questionnaire == null) {
                    // A response without a questionnaire goes to the caller as a failure with code
                    // "0" and a missing-template message.
                    listener.onFailed(new JSONResultO("0", "没有对应模板信息!"));
                    return;
                }

                // The read command is sent only when all three checks hold. Its result is ignored
                // and does not delay the success callback below.
                if (PublicLessonUtils.isDoctorUser(currentUser) && !questionnaire.getDoctorRead() && questionnaire.getAnswerd()) {
                    DiagnoseDoctorReadCommand doctorReadCommand =
                            new DiagnoseDoctorReadCommand();
                    doctorReadCommand.setUserId(currentUser.getId());
                    doctorReadCommand.setQuestionnaireId(questionnaire.getId());
                    String commandText = "DiagnoseDoctorReadCommand response==" + JsonUtils.toJson(doctorReadCommand);
                    PostEngine.requestObject(QuestionnaireUrls.doctorReadPath, doctorReadCommand, new DoctorReadListener(QuestionnaireRepositoryImpl.this));
                }

                // The caller gets a new result that wraps the parsed questionnaire instead of the
                // raw server response.
                listener.onSuccess(new JSONResultO("0", "success", questionnaire));
            }
        });
    }

    public void createQuestionnaire(String templateId, final NetResponseListener listener) {
        CreateDiagnoseQuestionnaireCommand createDiagnoseQuestionnaireCommand =
                new CreateDiagnoseQuestionnaireCommand();
        // A null or empty template id leaves the command's template unset.
        if (!TextUtils.isEmpty(templateId)) {
            createDiagnoseQuestionnaireCommand.setTemplateId(templateId);
        }
        String requestText =
                "questionnaireCommand ==" + JsonUtils.toJson(createDiagnoseQuestionnaireCommand);
        PostEngine.requestObject(QuestionnaireUrls.previewPath, createDiagnoseQuestionnaireCommand, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                listener.onFailed(resultO);
            }

            @Override
            public void onSuccess(final JSONResultO resultO) {
                questionnaire = resultO.getObject(DiagnoseQuestionnaire.class);
                DiagnoseQuestionnaire result = questionnaire;
                if (result == null) {
                    listener.onFailed(new JSONResultO("0", "没有对应模板信息!"));
                    return;
                }

                listener.onSuccess(new JSONResultO("0", "success", result));
            }
        });
    }


}
