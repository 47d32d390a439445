/*
 * Request body for a common pay call. It holds a business order id and type, the pay channel, a
 * set of order-id fields each named for one kind of order, a balance-details id and a wap flag.
 * Each field has a plain getter and setter with no checks, so the caller alone decides which
 * fields are filled.
 */
package com.calvera.cmpt.pay.model.cmd;

import androidx.annotation.RestrictTo;

import com.calvera.baselibrary.model.common.BaseCommand;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CommonPayCommand extends BaseCommand {
    public String businessOrderId; // 订单id

    public String businessType; //  订单业务类型

    public String payChannel; // 支付渠道

    /**
     * This and the other kind-specific order-id fields are separate slots; nothing ties them to
     * businessOrderId, so a caller may fill both or only one.
     */
    public String learningOrderId; // 订单id

    public String lessonSaleOrderId; // 订单id

    public String publicLearningOrderId; // 订单id

    public String academiaOrderId; // 订单id

    public String honorariaOrderId; // 订单id

    /**
     * From here to sponsorOrderId, the fields have no inline note and follow the same pattern: one
     * id per kind of order.
     */
    public String memberApplyOrderId;

    public String replaceOrderId;

    public String paperOrderId;

    public String conferenceOrderId;

    public String offlineExamOrderId;

    public String sponsorOrderId;

    public String balanceDetailsId; // 余额支付明细id

    /**
     * A boxed Boolean that starts as null; getIsWap returns it as is, so unboxing it without a
     * null check throws if it was never set.
     */
    public Boolean isWap;

    public String getBusinessOrderId() {
        return businessOrderId;
    }

    public void setBusinessOrderId(String businessOrderId) {
        this.businessOrderId = businessOrderId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getLearningOrderId() {
        return learningOrderId;
    }

    public void setLearningOrderId(String learningOrderId) {
        this.learningOrderId = learningOrderId;
    }

    public String getAcademiaOrderId() {
        return academiaOrderId;
    }

    public void setAcademiaOrderId(String academiaOrderId) {
        this.academiaOrderId = academiaOrderId;
    }

    public String getPublicLearningOrderId() {
        return publicLearningOrderId;
    }

    public String getHonorariaOrderId() {
        return honorariaOrderId;
    }

    public void setHonorariaOrderId(String honorariaOrderId) {
        this.honorariaOrderId = honorariaOrderId;
    }

    public void setPublicLearningOrderId(String publicLearningOrderId) {
        this.publicLearningOrderId = publicLearningOrderId;
    }

    public String getBalanceDetailsId() {
        return balanceDetailsId;
    }

    public void setBalanceDetailsId(String balanceDetailsId) {
        this.balanceDetailsId = balanceDetailsId;
    }

    public String getLessonSaleOrderId() {
        return lessonSaleOrderId;
    }

    public void setLessonSaleOrderId(String lessonSaleOrderId) {
        this.lessonSaleOrderId = lessonSaleOrderId;
    }

    public Boolean getIsWap() {
        return isWap;
    }

    public void setIsWap(Boolean isWap) {
        this.isWap = isWap;
    }

    public String getMemberApplyOrderId() {
        return memberApplyOrderId;
    }

    public void setMemberApplyOrderId(String memberApplyOrderId) {
        this.memberApplyOrderId = memberApplyOrderId;
    }

    public String getReplaceOrderId() {
        return replaceOrderId;
    }

    public void setReplaceOrderId(String replaceOrderId) {
        this.replaceOrderId = replaceOrderId;
    }

    public String getPaperOrderId() {
        return paperOrderId;
    }

    public void setPaperOrderId(String paperOrderId) {
        this.paperOrderId = paperOrderId;
    }

    public String getConferenceOrderId() {
        return conferenceOrderId;
    }

    public void setConferenceOrderId(String conferenceOrderId) {
        this.conferenceOrderId = conferenceOrderId;
    }

    public String getOfflineExamOrderId() {
        return offlineExamOrderId;
    }

    public void setOfflineExamOrderId(String offlineExamOrderId) {
        this.offlineExamOrderId = offlineExamOrderId;
    }

    public String getSponsorOrderId() {
        return sponsorOrderId;
    }

    public void setSponsorOrderId(String sponsorOrderId) {
        this.sponsorOrderId = sponsorOrderId;
    }
}
