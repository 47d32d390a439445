/*
 * Payload submitting a filled-in diagnosis questionnaire: the questionnaire id, the submitter, new
 * image ids, and one CreateDiagnoseAnswerCommand per answered question. showPermission chooses
 * whether the result is shown only to the current doctor or to all doctors.
 */
package com.calvera.question.model.command.user.diagnose;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

/**
 * 提交诊断问卷
 */
public class SubmitQuestionnaireAnswersCommand extends BaseCommand{

    /**
     * The two values showPermission is meant to take. Nothing in this class checks that it does.
     */
    public static final String CURRENT_DOCTOR = "current_doctor";
    public static final String ALL_DOCTOR = "all_doctor";
    /**
     * 问卷id
     */
    public String questionnaireId;

    /**
     * 提交人id
     */
    public String userId;

    /**
     * 新增图片id
     */
    public List<String> addImageIds;

    /**
     * 编辑问题的答案列表
     */
    public List<CreateDiagnoseAnswerCommand> createDiagnoseAnswerCommands;

    /**
     * 展示权限
     * [current_doctor : 仅当前医生;
     *  all_doctor : 所有医生]
     */
    public String showPermission;

    public List<String> getAddImageIds() {
        return addImageIds;
    }

    public List<CreateDiagnoseAnswerCommand> getCreateDiagnoseAnswerCommands() {
        return createDiagnoseAnswerCommands;
    }

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public String getShowPermission() {
        return showPermission;
    }

    public String getUserId() {
        return userId;
    }

    public void setAddImageIds(List<String> addImageIds) {
        this.addImageIds = addImageIds;
    }

    /**
     * Each entry carries its own userId and questionnaire id, which are set apart from this
     * command's fields.
     */
    public void setCreateDiagnoseAnswerCommands(List<CreateDiagnoseAnswerCommand> createDiagnoseAnswerCommands) {
        this.createDiagnoseAnswerCommands = createDiagnoseAnswerCommands;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    /**
     * Stores the string as given, so callers should pass CURRENT_DOCTOR or ALL_DOCTOR.
     */
    public void setShowPermission(String showPermission) {
        this.showPermission = showPermission;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
