/*
 * Represents a conference as an entity that extends OperatingAgencyDataEntity. It groups
 * sub-objects for base, pay, admin, apply, credit, flow-rule and live data with lists of sign
 * entries, button entries, managers, images and free-list VIPs, plus a few status values. No field
 * has an initializer, so every sub-object and list is null until set. The setters keep the given
 * references and the getters hand back the same objects, so callers that change a returned list or
 * sub-object change this conference.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.common.ScoreTypeDTO;
import com.calvera.baselibrary.model.user.entity.CommonVIP;

import java.util.List;

/**
 * 会议实体。
 */
public class Conference extends OperatingAgencyDataEntity {

    /**
     * Java serialization compares this value when the class is serializable through its parent.
     * Changing it makes forms written with the old value fail to load.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Type codes stored as plain strings, which no member of this class uses. The hospital code
     * begins with the academic code, so a startsWith test against CONFERENCE_TYPE_XUESHUHUIYI
     * matches both: "xueshuhuiyi_hospital".startsWith("xueshuhuiyi") is true. Use equals to tell
     * them apart.
     */
    public static final String CONFERENCE_TYPE_XUESHUHUIYI = "xueshuhuiyi";
    public static final String CONFERENCE_TYPE_HOSPITAL = "xueshuhuiyi_hospital";
    public static final String CONFERENCE_TYPE_PEIXUNBAN = "peixunban";

    /**
     * 会议的其他备注信息
     */
    public String qualified;

    /**
     * 会议申请级别的录入，前端专有字段
     */
    public String applyRemark;

    /**
     * 会议学分申请级别的录入，前端专有字段
     */
    public String creditRemark;

    /**
     * 基础信息
     */
    public ConferenceBaseInfo baseInfo;

    /**
     * 财务信息
     */
    public ConferencePayInfo payInfo;

    /**
     * 管理信息
     */
    public ConferenceAdminInfo adminInfo;
    /**
     * 申请信息
     */
    public ConferenceApplyInfo applyInfo;

    /**
     * 学分信息
     */
    public ConferenceCreditInfo creditInfo;

    /**
     * 流程规则信息
     */
    public ConferenceFlowRule flowRule;

    /**
     * 签到信息
     */
    public List<ConferenceSignDTO> conferenceSignDTOList;

    /**
     * 按钮信息
     */
    public List<ConferenceButtonDTO> conferenceButtonDTOList;

    /**
     * 直播
     */
    public ConferenceLiveInfo liveInfo;
    /**
     * 创建和管理者
     */
    public List<ConferenceManager> managers;
    /**
     * 显示的图片列表
     */
    public List<Image> images;
    /**
     * 是否签到
     */
    public Boolean signIn;
    /**
     * 签到图片
     */
    public Image signInImage;
    /**
     * 学分分类信息
     */
    public ScoreTypeDTO scoreTypeDTO;
    /**
     * 会议状态
     */
    public ConferenceStatus status;

    /**
     * 已签到人数
     */
    public Integer countSign;
    /**
     * 是否全程观看
     */
    public Boolean watchTime;

    /**
     * 免费名单
     */
    public List<CommonVIP> freeList;

    /**
     * Returns the stored ScoreTypeDTO reference, which is null until set.
     */
    public ScoreTypeDTO getScoreTypeDTO() {
        return scoreTypeDTO;
    }

    public void setScoreTypeDTO(ScoreTypeDTO scoreTypeDTO) {
        this.scoreTypeDTO = scoreTypeDTO;
    }

    /**
     * The flow rule is its own object, separate from the string list of flow rules held in
     * applyInfo. Setting one does not update the other.
     */
    public ConferenceFlowRule getFlowRule() {
        return flowRule;
    }

    public void setFlowRule(ConferenceFlowRule flowRule) {
        this.flowRule = flowRule;
    }

    /**
     * May return null, because status has no default.
     */
    public ConferenceStatus getStatus() {
        return status;
    }

    public void setStatus(ConferenceStatus status) {
        this.status = status;
    }

    public ConferenceCreditInfo getCreditInfo() {
        return creditInfo;
    }

    public void setCreditInfo(ConferenceCreditInfo creditInfo) {
        this.creditInfo = creditInfo;
    }

    public ConferenceApplyInfo getApplyInfo() {
        return applyInfo;
    }

    public void setApplyInfo(ConferenceApplyInfo applyInfo) {
        this.applyInfo = applyInfo;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public String getCreditRemark() {
        return creditRemark;
    }

    public void setCreditRemark(String creditRemark) {
        this.creditRemark = creditRemark;
    }

    /**
     * Each getter for an info group returns the shared sub-object, so editing its fields edits
     * this conference in place.
     */
    public ConferenceAdminInfo getAdminInfo() {
        return adminInfo;
    }

    public void setAdminInfo(ConferenceAdminInfo adminInfo) {
        this.adminInfo = adminInfo;
    }

    public ConferenceBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(ConferenceBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public ConferencePayInfo getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(ConferencePayInfo payInfo) {
        this.payInfo = payInfo;
    }

    public ConferenceLiveInfo getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(ConferenceLiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    /**
     * Returns the stored manager list itself, or null if it was never set.
     */
    public List<ConferenceManager> getManagers() {
        return managers;
    }

    public void setManagers(List<ConferenceManager> managers) {
        this.managers = managers;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    /**
     * The sign-in image is separate from the images list, and setting one does not affect the
     * other.
     */
    public Image getSignInImage() {
        return signInImage;
    }

    public String getQualified() {
        return qualified;
    }

    public void setQualified(String qualified) {
        this.qualified = qualified;
    }

    /**
     * Boxed Boolean that is null until set; test it with Boolean.TRUE.equals before branching.
     */
    public Boolean getSignIn() {
        return signIn;
    }

    public void setSignIn(Boolean signIn) {
        this.signIn = signIn;
    }

    public void setSignInImage(Image signInImage) {
        this.signInImage = signInImage;
    }

    public Boolean getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(Boolean watchTime) {
        this.watchTime = watchTime;
    }

    /**
     * countSign is stored, not counted, so it is not derived from the size of
     * conferenceSignDTOList and can differ from it.
     */
    public Integer getCountSign() {
        return countSign;
    }

    public void setCountSign(Integer countSign) {
        this.countSign = countSign;
    }

    /**
     * Returns the stored list reference, so changes a caller makes show up in this conference.
     */
    public List<ConferenceSignDTO> getConferenceSignDTOList() {
        return conferenceSignDTOList;
    }

    public void setConferenceSignDTOList(List<ConferenceSignDTO> conferenceSignDTOList) {
        this.conferenceSignDTOList = conferenceSignDTOList;
    }

    /**
     * Replaces the button list reference as given; null is accepted.
     */
    public void setConferenceButtonDTOList(List<ConferenceButtonDTO> conferenceButtonDTOList) {
        this.conferenceButtonDTOList = conferenceButtonDTOList;
    }

    public List<ConferenceButtonDTO> getConferenceButtonDTOList() {
        return conferenceButtonDTOList;
    }

    /**
     * Returns the stored free list, which is null until set.
     */
    public List<CommonVIP> getFreeList() {
        return freeList;
    }

    public void setFreeList(List<CommonVIP> freeList) {
        this.freeList = freeList;
    }
}
