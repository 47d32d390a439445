/*
 * Response object for a reviewed approval memo on a candidate. It holds the candidate id, creation
 * date, review admin, review date and remark, both a numeric and a text status, and a nested
 * online candidate with its role and version. Accessors only read and assign public fields.
 */
package com.calvera.evvevan.xuzhou.data.model.vo;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

public class ExamApprovedMemoCheckedInfoVQ extends StringIdBaseEntity {

    public int candidateId;
    /**
     * createDate is a Date while reviewDate is a string, so the two dates come in different forms
     * and nothing here converts between them.
     */
    public Date createDate;
    public OnlineCandidateBean onlineCandidate;
    public String remark;
    public String reviewAdmin;
    public String reviewDate;
    /**
     * status and statusStr are set separately; changing one leaves the other as it was.
     */
    public int status;
    public String statusStr;
    /**
     * This version and the version on onlineCandidate are separate fields that are set
     * independently.
     */
    public int version;

    public int getCandidateId() {
        return candidateId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public OnlineCandidateBean getOnlineCandidate() {
        return onlineCandidate;
    }

    public String getRemark() {
        return remark;
    }

    public String getReviewAdmin() {
        return reviewAdmin;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public int getVersion() {
        return version;
    }

    public void setCandidateId(int candidateId) {
        this.candidateId = candidateId;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setOnlineCandidate(OnlineCandidateBean onlineCandidate) {
        this.onlineCandidate = onlineCandidate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReviewAdmin(String reviewAdmin) {
        this.reviewAdmin = reviewAdmin;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Quotes createDate even though it is a Date, so the output shows Date's own text inside
     * quotes. onlineCandidate prints through whatever toString OnlineCandidateBean inherits, since
     * it declares none.
     */
    @Override
    public String toString() {
        return "ExamApprovedMemoCheckedInfoVQ{" +
                "candidateId=" + candidateId +
                ", createDate='" + createDate + '\'' +
                ", onlineCandidate=" + onlineCandidate +
                ", remark='" + remark + '\'' +
                ", reviewAdmin='" + reviewAdmin + '\'' +
                ", reviewDate='" + reviewDate + '\'' +
                ", status=" + status +
                ", statusStr='" + statusStr + '\'' +
                ", version=" + version +
                '}';
    }

    /**
     * Nested entity carrying role and version as ints, both of which read 0 when unset.
     */
    public static class OnlineCandidateBean extends StringIdBaseEntity{

        public int role;
        public int version;

        public int getRole() {
            return role;
        }

        public int getVersion() {
            return version;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setVersion(int version) {
            this.version = version;
        }

    }
}
