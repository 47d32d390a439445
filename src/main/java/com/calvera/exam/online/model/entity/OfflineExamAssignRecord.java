/*
 * Entity for one user's assignment to an offline exam, tracking its progress, answers, timing,
 * scores and outcome. The STATUS_ constants name three stages (taking the exam, being marked,
 * finished) that are held in status, and the RESULT_ constants are the two outcomes held in
 * result. The class only stores these values: it performs no transitions, scoring or pass checks
 * itself. The id and its handling come from StringIdBaseEntity.
 */
package com.calvera.exam.online.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.exam.model.entity.OfflineExam;

import java.util.Date;

/**
 * @Decription 线下考试分配记录
 */
public class OfflineExamAssignRecord extends StringIdBaseEntity {

    /**
     * 参加考试
     */
    public static final String STATUS_EXAM_ASSIGN = "exam_assign";
    //阅卷中
    public static final String STATUS_EXAM_MARKING = "exam_marking";
    //考试完成
    public static final String STATUS_EXAM_FINISH = "exam_finish";

    /**
     * Pass and fail outcomes meant for the result field, which is a separate field from status.
     */
    public static final String RESULT_PASS = "pass";

    public static final String RESULT_NO_PASS = "no_pass";

    /**
     * The full exam object this assignment belongs to.
     */
    public OfflineExam offlineExam;//线下考试

    /**
     * Dates are stored as given, and this class never sets or updates them.
     */
    public Date createDate;

    public Date modifyDate;

    /**
     * Both userId and operatorId are stored independently, and nothing here requires them to be
     * equal.
     */
    public String userId;

    public String userName;

    /**
     * 答案
     */
    public String answersJSON;

    /**
     * 参加考试、待批改、考试完成
     */
    public String status;

    /**
     * 总体得分
     */
    public Double score;

    /**
     * 用时
     */
    public Integer consumingTime;

    /**
     * 总分
     */
    public Double totalScore;

    /**
     * 考试结果
     */
    public String result;

    /**
     * 准考证号
     */
    public String examNo;

    /**
     * 手机号
     */
    public String mobile;

    /**
     * 作答用户
     */
    public String operatorId;
    /**
     * Fixed so serialized instances stay compatible while the field set is unchanged.
     */
    public static final long serialVersionUID = 1L;

    public String getAnswersJSON() {
        return answersJSON;
    }

    public Integer getConsumingTime() {
        return consumingTime;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getExamNo() {
        return examNo;
    }

    public String getMobile() {
        return mobile;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public OfflineExam getOfflineExam() {
        return offlineExam;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getResult() {
        return result;
    }

    public Double getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }

    public Double getTotalScore() {
        return totalScore;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAnswersJSON(String answersJSON) {
        this.answersJSON = answersJSON;
    }

    public void setConsumingTime(Integer consumingTime) {
        this.consumingTime = consumingTime;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setExamNo(String examNo) {
        this.examNo = examNo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setOfflineExam(OfflineExam offlineExam) {
        this.offlineExam = offlineExam;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalScore(Double totalScore) {
        this.totalScore = totalScore;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
