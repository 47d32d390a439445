/*
 * Query object for user answers in an offline exam. It filters by question id and exam id. It also
 * pairs each related entity, the knowledge-base question and the offline exam, with a nested query
 * and a Boolean fetch flag. Fields are public, have plain accessors and start null, with no checks
 * between the ids, flags and nested queries.
 */
package com.calvera.exam.online.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.knowledge.qo.KBQuestionQO;
import com.calvera.exam.model.qo.OfflineExamQO;

public class OfflineExamUserAnswerQO extends BaseQO<String> {
    public static final long serialVersionUID = 1L;

    /**
     * 试题id
     */
    public String kbQuestionId;

    /**
     * 考试id
     */
    public String offlineExamId;

    /**
     * This flag and fetchOfflineExam are separate nullable Booleans, and either can be set alone.
     */
    public Boolean fetchKBQuestion;

    public Boolean fetchOfflineExam;

    /**
     * Nested query for the related knowledge-base question. It stays null unless set and is
     * independent of kbQuestionId.
     */
    public KBQuestionQO kbQuestionQO;

    public OfflineExamQO offlineExamQO;

    public Boolean getFetchKBQuestion() {
        return fetchKBQuestion;
    }

    public void setFetchKBQuestion(Boolean fetchKBQuestion) {
        this.fetchKBQuestion = fetchKBQuestion;
    }

    public Boolean getFetchOfflineExam() {
        return fetchOfflineExam;
    }

    public void setFetchOfflineExam(Boolean fetchOfflineExam) {
        this.fetchOfflineExam = fetchOfflineExam;
    }

    public String getKbQuestionId() {
        return kbQuestionId;
    }

    public void setKbQuestionId(String kbQuestionId) {
        this.kbQuestionId = kbQuestionId;
    }

    public String getOfflineExamId() {
        return offlineExamId;
    }

    public void setOfflineExamId(String offlineExamId) {
        this.offlineExamId = offlineExamId;
    }

    public KBQuestionQO getKbQuestionQO() {
        return kbQuestionQO;
    }

    public void setKbQuestionQO(KBQuestionQO kbQuestionQO) {
        this.kbQuestionQO = kbQuestionQO;
    }

    public OfflineExamQO getOfflineExamQO() {
        return offlineExamQO;
    }

    public void setOfflineExamQO(OfflineExamQO offlineExamQO) {
        this.offlineExamQO = offlineExamQO;
    }
}
