/*
 * Request object pairing a candidate id with an exam id, both plain ints.
 */
package com.calvera.evvevan.xuzhou.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class ExamApprovedMemoQO extends BaseQO<String> {
    /**
     * An unset int stays 0, so a missing id cannot be told apart from an id of 0.
     */
    public int candidateId;
    public int examId;

    public int getCandidateId() {
        return candidateId;
    }

    public int getExamId() {
        return examId;
    }

    public void setCandidateId(int candidateId) {
        this.candidateId = candidateId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }
}
