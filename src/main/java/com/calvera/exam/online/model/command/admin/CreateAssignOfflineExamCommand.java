/*
 * Command that carries one user's answer to a single question: the whole OfflineExam, the
 * KBQuestion, the answers as a raw JSON string, the user id and a status. Everything is set and
 * read through plain accessors with no checks.
 */
package com.calvera.exam.online.model.command.admin;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.knowledge.entity.resource.KBQuestion;
import com.calvera.exam.model.entity.OfflineExam;

/**
 * 用户答题
 */
public class CreateAssignOfflineExamCommand extends BaseCommand{

    /**
     * Holds the full exam object, not just its id, unlike the other commands that carry
     * offlineExamId.
     */
    public OfflineExam offlineExam;

    public KBQuestion kbQuestion;

    /**
     * Kept as unparsed text, and this class neither validates nor decodes it.
     */
    public String answersJSON;

    public String userId;

    /**
     * Free-form string, and this class restricts it to no particular set of values.
     */
    public String status;
    public static final long serialVersionUID = 1L;

    public String getAnswersJSON() {
        return answersJSON;
    }

    public KBQuestion getKbQuestion() {
        return kbQuestion;
    }

    public OfflineExam getOfflineExam() {
        return offlineExam;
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

    public void setKbQuestion(KBQuestion kbQuestion) {
        this.kbQuestion = kbQuestion;
    }

    public void setOfflineExam(OfflineExam offlineExam) {
        this.offlineExam = offlineExam;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    
    
}
