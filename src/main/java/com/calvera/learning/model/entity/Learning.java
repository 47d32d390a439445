/*
 * Aggregate for a course. Descriptive data lives in a LearningBaseInfo, and counters and flags
 * live in a LearningStatus; the remaining fields hold the sale method, order status, free list,
 * certificate flag, learner count and type. The string constants are the vocabulary for
 * saleMethod, learningOrderStatus and learningType, but those fields are plain Strings, so other
 * values can be stored. addJoinNum is the only method beyond accessors, and it updates the join
 * count held in status.
 */
package com.calvera.learning.model.entity;

import com.calvera.baselibrary.model.common.ScoreTypeDTO;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.user.entity.CommonVIP;

import java.util.List;

/**
 * 课程
 */
public class Learning extends StringIdBaseEntity {
    /**
     * 课程状态
     */
    public static final String LEARNING = "learning";

    /**
     * 售卖方式
     */
    public static final String SALE_FREE = "sale_free";
    /**
     * Together with SALE_FREE these give the three sale methods listed on saleMethod.
     */
    public static final String SALE_BEFORE = "sale_before";
    public static final String SALE_AFTER = "sale_after";


    /**
     * 课程订单状态
     */
    public static final String NOT_ORDER = "not_order";
    /**
     * WAIT and SUCCESS hold the same strings as LearningApplyRecord.STATUS_UN_PAY and
     * STATUS_SUCCESS, so the two sets compare equal as plain strings.
     */
    public static final String WAIT = "wait";
    public static final String SUCCESS = "success";

    /**
     * Grouped with the order states, but the apply-record constants have no counterpart to it.
     */
    public static final String NOT_APPLY = "not_apply";

    /**
     * PAY_FAIL, PAY_SUCCESS and UN_PAY equal LearningApplyOrder.STATUS_PAY_FAIL,
     * STATUS_PAY_SUCCESS and STATUS_UNPAY character for character.
     */
    public static final String PAY_FAIL = "pay_fail";
    public static final String PAY_SUCCESS = "pay_success";
    public static final String UN_PAY = "un_pay";
    /**
     * 课程类型
     */
    public static final String TYPE_MUKE = "muke";
    /**
     * Values for learningType, as its field comment spells out.
     */
    public static final String TYPE_YIXUEHUI = "yixuehui";

    /**
     * Title, dates, fees and credit are kept in a separate LearningBaseInfo entity.
     */
    public LearningBaseInfo baseInfo;

    /**
     * 课程状态
     */
    public LearningStatus status;

    /**
     * 售卖方式（免费、先售后用、先用后售）
     */
    public String saleMethod;

    /**
     * Course state as a string, distinct from the LearningStatus object in status; the LEARNING
     * constant above carries the same label.
     */
    public String learningStatus;

    /**
     * Credit type held as a DTO, alongside the plain scoreType string inside baseInfo; this class
     * does not keep the two in step.
     */
    public ScoreTypeDTO scoreTypeDTO;

    /**
     * 能否申请证书
     */
    public boolean canApplyCertificate;

    /**
     * 免费人员
     */
    public List<CommonVIP> freeList;

    /**
     * 课程学员人数
     */
    public Integer learningCount;
    /**
     * 订单状态
     */
    public String learningOrderStatus;

    /**
     * 课程类型： muke-课程,yixuehui-医学会
     */
    public String learningType;

    /**
     * Reads joinNum from status, adds num and writes the sum back; a negative num lowers the
     * count. If status is null, or joinNum is null and gets unboxed, it throws
     * NullPointerException. Example: joinNum 5 and addJoinNum(1) gives 6, while Integer.MAX_VALUE
     * plus 1 wraps to Integer.MIN_VALUE.
     */
    public void addJoinNum(int num) {
        getStatus().setJoinNum(getStatus().getJoinNum() + num);
    }

    public LearningBaseInfo getBaseInfo() {
        return baseInfo;
    }

    /**
     * The getter is named get rather than is; the primitive field is false until set.
     */
    public boolean getCanApplyCertificate() {
        return canApplyCertificate;
    }

    public List<CommonVIP> getFreeList() {
        return freeList;
    }

    public Integer getLearningCount() {
        return learningCount;
    }

    public String getLearningOrderStatus() {
        return learningOrderStatus;
    }

    public String getLearningStatus() {
        return learningStatus;
    }

    public String getLearningType() {
        return learningType;
    }

    public String getSaleMethod() {
        return saleMethod;
    }

    public ScoreTypeDTO getScoreTypeDTO() {
        return scoreTypeDTO;
    }

    public LearningStatus getStatus() {
        return status;
    }

    public void setBaseInfo(LearningBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setCanApplyCertificate(boolean canApplyCertificate) {
        this.canApplyCertificate = canApplyCertificate;
    }

    public void setFreeList(List<CommonVIP> freeList) {
        this.freeList = freeList;
    }

    public void setLearningCount(Integer learningCount) {
        this.learningCount = learningCount;
    }

    public void setLearningOrderStatus(String learningOrderStatus) {
        this.learningOrderStatus = learningOrderStatus;
    }

    public void setLearningStatus(String learningStatus) {
        this.learningStatus = learningStatus;
    }

    public void setLearningType(String learningType) {
        this.learningType = learningType;
    }

    public void setSaleMethod(String saleMethod) {
        this.saleMethod = saleMethod;
    }

    public void setScoreTypeDTO(ScoreTypeDTO scoreTypeDTO) {
        this.scoreTypeDTO = scoreTypeDTO;
    }

    public void setStatus(LearningStatus status) {
        this.status = status;
    }
}
