/*
 * Represents a self-test questionnaire with its title, who may see the answers, whether it has
 * been answered, its template, its questions, photos uploaded while answering, the QuestionReply
 * it belongs to, and whether the current doctor has read it. answerShowPermission starts at
 * CURRENT_DOCTOR, and the two constants are the values it is meant to take.
 */
package com.calvera.question.model.entity.diagnose;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.question.model.entity.QuestionReply;

import java.util.List;

/**
 * 问题在线自测--问卷（问题集合）
 */
public class DiagnoseQuestionnaire extends StringIdBaseEntity{

    /**
     * title   问卷标题
     */
    public String title;

    /**
     * answerShowPermission  答案问题显示权限
     *          ALL_DOCTOR / CURRENT_DOCTOR，默认 CURRENT_DOCTOR
     */
    public String answerShowPermission = CURRENT_DOCTOR;

    /**
     * 该问卷是否已被作答
     */
    public Boolean answerd;

    /**
     * 模版实体
     */
    public DiagnoseQuestionnaireTemplate template;

    /**
     * 问题集合
     */
    public List<DiagnoseQuestion> questions;

    /**
     * 问卷作答时上传的照片
     */
    public List<Image> answerImages;

    /**
     * 问卷对应的提问
     */
    public QuestionReply questionReply;

    /**
     * 当前医生是否已查看当前问卷
     */
    public Boolean doctorRead;


    /**
     * Both constants are static and final, so the field initializer answerShowPermission =
     * CURRENT_DOCTOR can use CURRENT_DOCTOR although it is declared further down. A new instance
     * therefore starts with "current_doctor".
     */
    public static final String ALL_DOCTOR = "all_doctor";
    public static final String CURRENT_DOCTOR = "current_doctor";

    public String getTitle() {
        return title;
    }

    public String getAnswerShowPermission() {
        return answerShowPermission;
    }

    /**
     * This boxed Boolean keeps the field's spelling answerd; it stays null until set, so callers
     * must treat null separately from false.
     */
    public Boolean getAnswerd() {
        return answerd;
    }

    public DiagnoseQuestionnaireTemplate getTemplate() {
        return template;
    }

    public List<DiagnoseQuestion> getQuestions() {
        return questions;
    }

    public List<Image> getAnswerImages() {
        return answerImages;
    }

    public QuestionReply getQuestionReply() {
        return questionReply;
    }

    public Boolean getDoctorRead() {
        return doctorRead;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Accepts any String, including null; nothing here restricts the value to ALL_DOCTOR or
     * CURRENT_DOCTOR.
     */
    public void setAnswerShowPermission(String answerShowPermission) {
        this.answerShowPermission = answerShowPermission;
    }

    public void setAnswerd(Boolean answerd) {
        this.answerd = answerd;
    }

    public void setTemplate(DiagnoseQuestionnaireTemplate template) {
        this.template = template;
    }

    public void setQuestions(List<DiagnoseQuestion> questions) {
        this.questions = questions;
    }

    public void setAnswerImages(List<Image> answerImages) {
        this.answerImages = answerImages;
    }

    public void setQuestionReply(QuestionReply questionReply) {
        this.questionReply = questionReply;
    }

    public void setDoctorRead(Boolean doctorRead) {
        this.doctorRead = doctorRead;
    }
}
