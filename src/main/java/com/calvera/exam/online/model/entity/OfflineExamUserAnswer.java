/*
 * Entity for one user's answer to one question of an offline exam, storing the exam, the question,
 * the raw answer JSON, the user and operator ids, timestamps, and a marking status. The WAIT,
 * RIGHT and WRONG constants are the intended status values, and they use the same strings as
 * OfflineExamMarkingDTO.answerStatus. The id handling comes from StringIdBaseEntity, and the class
 * has no logic beyond accessors.
 */
package com.calvera.exam.online.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.knowledge.entity.resource.KBQuestion;
import com.calvera.exam.model.entity.OfflineExam;

import java.util.Date;

/**
 * @Decription 线下考试答题记录
 */
public class OfflineExamUserAnswer extends StringIdBaseEntity {

    /**
     * Status values for this record's status field; the setter accepts any string, so it does not
     * enforce them.
     */
    public static final String WAIT = "wait";

    public static final String RIGHT = "right";

    public static final String WRONG = "wrong";

    //线下考试
    public OfflineExam offlineExam;

    //考试的具体题目
    public KBQuestion kbQuestion;

    //私有的问题答案
    public String answersJSON;

    //用户
    public String userId;

    //创建时间
    public Date createDate;

    //修改时间
    public Date modifyDate;

    /**
     * 题目得分状态
     * right:正确、wrong：错误、wait：待阅卷
     */
    public String status;

    /** 操作用户 */
    public String operatorId;
    /**
     * Fixed so serialized instances stay compatible while the field set is unchanged.
     */
    public static final long serialVersionUID = 1L;

    public String getAnswersJSON() {
        return answersJSON;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public KBQuestion getKbQuestion() {
        return kbQuestion;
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

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public void setAnswersJSON(String answersJSON) {
        this.answersJSON = answersJSON;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setKbQuestion(KBQuestion kbQuestion) {
        this.kbQuestion = kbQuestion;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
