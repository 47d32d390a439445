/*
 * Query object for offline exam exit records. It filters by user id and exam id, and it carries a
 * nested exam query with a Boolean flag for fetching the exam. Fields are public and mirrored by
 * plain accessors, and all of them start null.
 */
package com.calvera.exam.online.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.exam.model.qo.OfflineExamQO;

public class OfflineExamExitRecordQO extends BaseQO<String> {
    public static final long serialVersionUID = 1L;

    /**
     * 用户id
     */
    public String userId;

    /**
     * 考试id
     */
    public String offlineExamId;

    /**
     * This is a nullable Boolean, so there are three states to handle: null, true and false.
     */
    public Boolean fetchOfflineExam;

    public OfflineExamQO offlineExamQO;

    public Boolean getFetchOfflineExam() {
        return fetchOfflineExam;
    }

    public void setFetchOfflineExam(Boolean fetchOfflineExam) {
        this.fetchOfflineExam = fetchOfflineExam;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOfflineExamId() {
        return offlineExamId;
    }

    public void setOfflineExamId(String offlineExamId) {
        this.offlineExamId = offlineExamId;
    }

    public OfflineExamQO getOfflineExamQO() {
        return offlineExamQO;
    }

    public void setOfflineExamQO(OfflineExamQO offlineExamQO) {
        this.offlineExamQO = offlineExamQO;
    }
}
