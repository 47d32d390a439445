/*
 * Data record for one exam application, extending OperatingAgencyDataEntity with dates, a fee
 * amount, a pass score, status codes and flags. Each value is a public field that also has a
 * getter and setter, so code may use either and both see the same value. The boolean getters use
 * the get prefix, not is. toString prints only the fields declared here.
 */
package com.calvera.evvevan.xuzhou.data.model.command;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.Date;

/**
 * 考试申请信息实体
 */
public class ApplyInfo extends OperatingAgencyDataEntity {

    public String advice;

    /**
     * Each Date field stays null until set, and toString then prints it as null.
     */
    public Date applyEnd;

    public Date applyStart;

    /**
     * Numeric fields default to 0 and booleans to false when never set, so an unset status cannot
     * be told apart from a status of 0.
     */
    public int chargeType;

    public Date examEnd;

    public Date examStart;

    public String intro;

    public int status;

    /**
     * The amount is a double, so repeated sums can carry binary rounding error.
     */
    public double amount;

    /**
     * The pass score is held as text, not as a number, so it must be parsed before it can be
     * compared with a score.
     */
    public String passScore;

    public String sponsor;

    public String title;

    public boolean applyManage;

    public int examId;

    public boolean needPay;

    public int candidateStatus;

    public boolean adminFlag;

    public boolean getAdminFlag() {
        return adminFlag;
    }

    public void setAdminFlag(boolean adminFlag) {
        this.adminFlag = adminFlag;
    }

    public int getCandidateStatus() {
        return candidateStatus;
    }

    public void setCandidateStatus(int candidateStatus) {
        this.candidateStatus = candidateStatus;
    }

    public boolean getNeedPay() {
        return needPay;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public boolean getApplyManage() {
        return applyManage;
    }

    public void setApplyManage(boolean applyManage) {
        this.applyManage = applyManage;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public Date getApplyEnd() {
        return applyEnd;
    }

    public void setApplyEnd(Date applyEnd) {
        this.applyEnd = applyEnd;
    }

    public Date getApplyStart() {
        return applyStart;
    }

    public void setApplyStart(Date applyStart) {
        this.applyStart = applyStart;
    }

    public int getChargeType() {
        return chargeType;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public Date getExamEnd() {
        return examEnd;
    }

    public void setExamEnd(Date examEnd) {
        this.examEnd = examEnd;
    }

    public Date getExamStart() {
        return examStart;
    }

    public void setExamStart(Date examStart) {
        this.examStart = examStart;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getPassScore() {
        return passScore;
    }

    public void setPassScore(String passScore) {
        this.passScore = passScore;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * String fields are wrapped in single quotes, so title "A" prints as title='A' and a null
     * title as title='null'. Dates use Date.toString, and fields of OperatingAgencyDataEntity do
     * not appear because super.toString is not called.
     */
    @Override
    public String toString() {
        return "ApplyInfo{" +
                "advice='" + advice + '\'' +
                ", applyEnd=" + applyEnd +
                ", applyStart=" + applyStart +
                ", chargeType=" + chargeType +
                ", examEnd=" + examEnd +
                ", examStart=" + examStart +
                ", intro='" + intro + '\'' +
                ", status=" + status +
                ", amount=" + amount +
                ", passScore='" + passScore + '\'' +
                ", sponsor='" + sponsor + '\'' +
                ", title='" + title + '\'' +
                ", applyManage=" + applyManage +
                ", examId=" + examId +
                ", needPay=" + needPay +
                ", candidateStatus=" + candidateStatus +
                ", adminFlag=" + adminFlag +
                '}';
    }
}
