/*
 * Holds one candidate's exam record for the detail page: the exam's identity, the exam and sign-in
 * time windows, the room, the admission-ticket and result-PDF addresses, the paper id and the
 * buttons to show. ExamDetailVM derives the start text, the duration and the sign-in span from the
 * four dates. It hands buttonDTOList to the fragment and keeps examId and questionnaireId for
 * later navigation. Fields are public and also exposed through plain accessors.
 */
package com.calvera.exam.xuzhou.data.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.List;

public class OnlineCandidateDTO extends StringIdBaseEntity {

    /**
     * 考试Id
     */
    public String examId;
    /**
     * 考试名称
     */
    public String examName;
    /**
     * 考试开始时间
     */
    public Date examBeginDate;
    /**
     * 考试结束时间
     */
    public Date examEndDate;
    /**
     * 签到开始时间
     */
    public Date signInBeginDate;
    /**
     * 签到结束时间
     */
    public Date signInEndDate;
    /**
     * 考场位置
     */
    public String examinationRoom;
    /**
     * 准考证url
     */
    public String ticketCodeUrl;

    /**
     * 试卷ID
     */
    public String questionnaireId;

    /**
     * 按钮
     */
    public ButtonDTO buttonDTO;

    /**
     * ExamDetailVM publishes this list, not the single buttonDTO, and the fragment renders it. A
     * null list leaves the button bar empty.
     */
    public List<ButtonDTO> buttonDTOList;

    /**
     * 结果PDF
     */
    public String resultPDFUrl;


    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    /**
     * ExamDetailVM calls getTime() on both exam dates and formats both sign-in dates inside one
     * try block. A null date stops its parsing there, and the values after it are left unset.
     */
    public Date getExamBeginDate() {
        return examBeginDate;
    }

    public void setExamBeginDate(Date examBeginDate) {
        this.examBeginDate = examBeginDate;
    }

    public Date getExamEndDate() {
        return examEndDate;
    }

    public void setExamEndDate(Date examEndDate) {
        this.examEndDate = examEndDate;
    }

    public Date getSignInBeginDate() {
        return signInBeginDate;
    }

    public void setSignInBeginDate(Date signInBeginDate) {
        this.signInBeginDate = signInBeginDate;
    }

    public Date getSignInEndDate() {
        return signInEndDate;
    }

    public void setSignInEndDate(Date signInEndDate) {
        this.signInEndDate = signInEndDate;
    }

    public String getExaminationRoom() {
        return examinationRoom;
    }

    public void setExaminationRoom(String examinationRoom) {
        this.examinationRoom = examinationRoom;
    }

    public String getTicketCodeUrl() {
        return ticketCodeUrl;
    }

    public void setTicketCodeUrl(String ticketCodeUrl) {
        this.ticketCodeUrl = ticketCodeUrl;
    }

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public ButtonDTO getButtonDTO() {
        return buttonDTO;
    }

    public void setButtonDTO(ButtonDTO buttonDTO) {
        this.buttonDTO = buttonDTO;
    }

    public List<ButtonDTO> getButtonDTOList() {
        return buttonDTOList;
    }

    public void setButtonDTOList(List<ButtonDTO> buttonDTOList) {
        this.buttonDTOList = buttonDTOList;
    }

    /**
     * An empty or null value makes the PDF button open the waiting page. A value containing "://"
     * is opened with an ACTION_VIEW intent.
     */
    public String getResultPDFUrl() {
        return resultPDFUrl;
    }

    public void setResultPDFUrl(String resultPDFUrl) {
        this.resultPDFUrl = resultPDFUrl;
    }
}
