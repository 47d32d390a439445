/*
 * Holds the descriptive and pricing settings of one conference as a plain mutable object that,
 * unlike the order and record, extends no base entity. Its fields group into title, dates and
 * address, and three price families (general, live and credit), each with a cash fee, a point fee
 * and a member fee, plus a service fee. Matching multi and online-sale flags cover the same three
 * families, and further fields hold live-stream addresses and video clip links. Public fields and
 * their getters or setters reach the same storage, and no member validates, derives or
 * cross-checks any value.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.base.entity.EmAddress;
import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.baselibrary.model.organization.entity.group.Group;

import java.util.Date;
import java.util.List;

/**
 * 会议基本信息
 */
public class ConferenceBaseInfo {
    /**
     * 会议状态（未开始）
     */
    public static final String TYPE_NOTSTART = "not_start";

    /**
     * 会议状态（开始）
     */
    public static final String TYPE_START = "start";

    /**
     * 会议状态（结束）
     */
    public static final String TYPE_END = "end";

    /**
     * 会议状态（暂停）
     */
    public static final String TYPE_PAUSE = "pause";

    /**
     * 会议标题
     */
    public String title;

    /**
     * 开始时间
     */
    public Date beginDate;

    /**
     * 结束时间
     */
    public Date endDate;

    /**
     * 简介
     */
    public String intro;

    /**
     * 赞助单位
     */
    public String sponsor;

    /**
     * 组织
     */
    public Organization organization;

    /**
     * 会议地址
     */
    public EmAddress address;

    /**
     * 积分
     */
    public Double score;

    /**
     * 积分类型
     */
    public String scoreType;

    /**
     * 结业时间
     */
    public Date certificateDate;

    /**
     * 结业日期
     */
    public Date certificateEndDate;

    /**
     * 开启考试的开始时间
     */
    public Date examBeginDate;

    /**
     * 开启考试的结束时间
     */
    public Date examEndDate;

    /**
     * 可否多申请
     */
    public Boolean multi;

    /**
     * 缴费金额（人民币）
     */
    public Double tuitionFee;

    /**
     * 缴费金额（积分）
     */
    public Double tuitionFeePoint;

    /**
     * 会员缴费金额（人民币）
     */
    public Double member_TuitionFee;

    /**
     * 服务费
     */
    public Double serviceFee;

    /**
     * 是否直播
     */
    public Boolean live;

    /**
     * 是否可以多次参加直播
     */
    public Boolean liveMulti;

    /**
     * 是否可以多次参加学分发放
     */
    public Boolean creditMulti;

    /**
     * 是否上线售卖
     */
    public Boolean onlineSale;

    /**
     * 是否上线售卖直播
     */
    public Boolean liveOnlineSale;

    /**
     * 是否上线售卖学分
     */
    public Boolean creditOnlineSale;

    /**
     * 学分缴费金额
     */
    public Double credit_tuitionFee;

    /**
     * 学分缴纳缴费金额（积分）
     */
    public Double credit_tuitionFeePoint;

    /**
     * 会议直播会员费用
     */
    public Double member_live_tuitionFee;

    /**
     * 直播缴费金额
     */
    public Double live_tuitionFee;

    /**
     * 直播缴费金额（积分）
     */
    public Double live_tuitionFeePoint;

    /**
     * 会员学分费用
     */
    public Double member_credit_tuitionFee;

    /**
     * 是否开启付费服务
     */
    public Boolean service;

    /**
     * 主会议
     */
    public Group group;

    /**
     * 会议部属的医院、科室信息
     */
    public List<AdministrativeOffice> administrativeOfficeList;

    /**
     * 会议类型
     */
    public String conferenceType;

    public String applyCreditNote;

    /**
     * Integer, so it can be null. Its unit is not fixed by this class, and unboxing a null value
     * in arithmetic throws NullPointerException.
     */
    public Integer demandWatchTime;

    /**
     * Separate from beginDate: nothing here requires the live start to fall inside the
     * conference's begin and end dates.
     */
    public Date liveStartDate;

    /**
     * liveStatus is a free string, and this class does not tie it to the TYPE_NOTSTART,
     * TYPE_START, TYPE_END or TYPE_PAUSE codes or to any other set.
     */
    public String liveStatus;
    public String liveFlowName;
    /**
     * Stream addresses are stored as given with no format check, and each changes only through its
     * own field or setter.
     */
    public String pushUrl;
    public String rtmpUrl;
    public String hlsUrl;
    public String flvUrl;
    public String playBackUrl;

    /**
     * Three independent clip links, none of which is required, so any can be null.
     */
    public String filmHeadUrl;
    public String filmMiddleUrl;
    public String filmEndUrl;
    /**
     * 项目编号
     */
    public String projectNumber;

    /**
     * 是否必须选择入住情况,客户端报名使用
     */
    public boolean mustChooseStaySituation = false;

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 修改时间
     */
    public Date modifyDate;

    /**
     * Free string with no list of allowed values in this class.
     */
    public String getConferenceType() {
        return conferenceType;
    }

    public void setConferenceType(String conferenceType) {
        this.conferenceType = conferenceType;
    }

    public Boolean getLiveMulti() {
        return liveMulti;
    }

    public void setLiveMulti(Boolean liveMulti) {
        this.liveMulti = liveMulti;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Both dates are mutable java.util.Date objects returned by reference, and nothing here checks
     * that beginDate comes before endDate.
     */
    public Date getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    public EmAddress getAddress() {
        return address;
    }

    public void setAddress(EmAddress address) {
        this.address = address;
    }

    /**
     * Double and nullable; scoreType is held separately and is not read when the score is set.
     */
    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }


    public Date getCertificateDate() {
        return certificateDate;
    }

    public void setCertificateDate(Date certificateDate) {
        this.certificateDate = certificateDate;
    }

    /**
     * multi, liveMulti and creditMulti are nullable Boolean flags for the general, live and credit
     * cases, and a null one unboxed in an if throws NullPointerException.
     */
    public Boolean getMulti() {
        return multi;
    }

    public void setMulti(Boolean multi) {
        this.multi = multi;
    }

    /**
     * Fees are Double, so decimal amounts such as 0.1 are held as the nearest binary value. A sum
     * like 0.1 + 0.2 gives 0.30000000000000004, and any total built from these fields carries that
     * rounding.
     */
    public Double getTuitionFee() {
        return tuitionFee;
    }

    public void setTuitionFee(Double tuitionFee) {
        this.tuitionFee = tuitionFee;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    /**
     * createDate and modifyDate are plain fields, and nothing here stamps them when other values
     * change.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getScoreType() {
        return scoreType;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    public Date getCertificateEndDate() {
        return certificateEndDate;
    }

    public void setCertificateEndDate(Date certificateEndDate) {
        this.certificateEndDate = certificateEndDate;
    }

    /**
     * live is a nullable Boolean, and setting it does not clear or fill the stream addresses.
     */
    public Boolean getLive() {
        return live;
    }

    public void setLive(Boolean live) {
        this.live = live;
    }

    public String getLiveFlowName() {
        return liveFlowName;
    }

    public void setLiveFlowName(String liveFlowName) {
        this.liveFlowName = liveFlowName;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public void setRtmpUrl(String rtmpUrl) {
        this.rtmpUrl = rtmpUrl;
    }

    public String getHlsUrl() {
        return hlsUrl;
    }

    public void setHlsUrl(String hlsUrl) {
        this.hlsUrl = hlsUrl;
    }

    public String getFlvUrl() {
        return flvUrl;
    }

    public void setFlvUrl(String flvUrl) {
        this.flvUrl = flvUrl;
    }

    public String getPlayBackUrl() {
        return playBackUrl;
    }

    public void setPlayBackUrl(String playBackUrl) {
        this.playBackUrl = playBackUrl;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public Date getLiveStartDate() {
        return liveStartDate;
    }

    public void setLiveStartDate(Date liveStartDate) {
        this.liveStartDate = liveStartDate;
    }

    /**
     * Member prices are separate fields, and nothing here falls back to tuitionFee when
     * member_TuitionFee is null.
     */
    public Double getMember_TuitionFee() {
        return member_TuitionFee;
    }

    public void setMember_TuitionFee(Double member_TuitionFee) {
        this.member_TuitionFee = member_TuitionFee;
    }

    public String getApplyCreditNote() {
        return applyCreditNote;
    }

    public void setApplyCreditNote(String applyCreditNote) {
        this.applyCreditNote = applyCreditNote;
    }

    /**
     * The exam window is kept apart from certificateDate and certificateEndDate, with no ordering
     * check between any of these dates.
     */
    public Date getExamBeginDate() {
        return examBeginDate;
    }

    public void setExamBeginDate(Date examBeginDate) {
        this.examBeginDate = examBeginDate;
    }

    public Date getExamEndDate() {
        return examEndDate;
    }

    public void setExamEndDate(Date examEndDate) {
        this.examEndDate = examEndDate;
    }

    /**
     * onlineSale covers the general case, while liveOnlineSale and creditOnlineSale hold the live
     * and credit cases. The three are set separately and none implies another.
     */
    public Boolean getOnlineSale() {
        return onlineSale;
    }

    public void setOnlineSale(Boolean onlineSale) {
        this.onlineSale = onlineSale;
    }

    public Integer getDemandWatchTime() {
        return demandWatchTime;
    }

    public void setDemandWatchTime(Integer demandWatchTime) {
        this.demandWatchTime = demandWatchTime;
    }

    public String getFilmHeadUrl() {
        return filmHeadUrl;
    }

    public void setFilmHeadUrl(String filmHeadUrl) {
        this.filmHeadUrl = filmHeadUrl;
    }

    public String getFilmMiddleUrl() {
        return filmMiddleUrl;
    }

    public void setFilmMiddleUrl(String filmMiddleUrl) {
        this.filmMiddleUrl = filmMiddleUrl;
    }

    public String getFilmEndUrl() {
        return filmEndUrl;
    }

    public void setFilmEndUrl(String filmEndUrl) {
        this.filmEndUrl = filmEndUrl;
    }

    public String getProjectNumber() {
        return projectNumber;
    }

    public void setProjectNumber(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    /**
     * Primitive, so it starts false and can't be null. The getter name gives bean property
     * isMustChooseStaySituation while the setter gives mustChooseStaySituation, so tools that pair
     * accessors by name see two properties.
     */
    public boolean getIsMustChooseStaySituation() {
        return mustChooseStaySituation;
    }

    public void setMustChooseStaySituation(boolean mustChooseStaySituation) {
        this.mustChooseStaySituation = mustChooseStaySituation;
    }

    public Boolean getLiveOnlineSale() {
        return liveOnlineSale;
    }

    public void setLiveOnlineSale(Boolean liveOnlineSale) {
        this.liveOnlineSale = liveOnlineSale;
    }

    /**
     * Live pricing group: member fee, cash fee and point fee are all separate nullable Double
     * fields.
     */
    public Double getMember_live_tuitionFee() {
        return member_live_tuitionFee;
    }

    public void setMember_live_tuitionFee(Double member_live_tuitionFee) {
        this.member_live_tuitionFee = member_live_tuitionFee;
    }

    public Double getLive_tuitionFee() {
        return live_tuitionFee;
    }

    public void setLive_tuitionFee(Double live_tuitionFee) {
        this.live_tuitionFee = live_tuitionFee;
    }

    public Double getLive_tuitionFeePoint() {
        return live_tuitionFeePoint;
    }

    public void setLive_tuitionFeePoint(Double live_tuitionFeePoint) {
        this.live_tuitionFeePoint = live_tuitionFeePoint;
    }

    /**
     * Returns the stored list, not a copy, so adding or removing through the result changes this
     * object.
     */
    public List<AdministrativeOffice> getAdministrativeOfficeList() {
        return administrativeOfficeList;
    }

    public void setAdministrativeOfficeList(List<AdministrativeOffice> administrativeOfficeList) {
        this.administrativeOfficeList = administrativeOfficeList;
    }

    public Double getTuitionFeePoint() {
        return tuitionFeePoint;
    }

    public void setTuitionFeePoint(Double tuitionFeePoint) {
        this.tuitionFeePoint = tuitionFeePoint;
    }

    /**
     * The credit pricing group mirrors the live one, and a null credit fee is not replaced here by
     * the general tuitionFee.
     */
    public Double getCredit_tuitionFee() {
        return credit_tuitionFee;
    }

    public void setCredit_tuitionFee(Double credit_tuitionFee) {
        this.credit_tuitionFee = credit_tuitionFee;
    }

    public Double getCredit_tuitionFeePoint() {
        return credit_tuitionFeePoint;
    }

    public void setCredit_tuitionFeePoint(Double credit_tuitionFeePoint) {
        this.credit_tuitionFeePoint = credit_tuitionFeePoint;
    }

    /**
     * serviceFee is kept apart from the service flag, so setting one leaves the other as it was.
     */
    public Double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public Double getMember_credit_tuitionFee() {
        return member_credit_tuitionFee;
    }

    public void setMember_credit_tuitionFee(Double member_credit_tuitionFee) {
        this.member_credit_tuitionFee = member_credit_tuitionFee;
    }

    public Boolean getCreditMulti() {
        return creditMulti;
    }

    public void setCreditMulti(Boolean creditMulti) {
        this.creditMulti = creditMulti;
    }

    public Boolean getCreditOnlineSale() {
        return creditOnlineSale;
    }

    public void setCreditOnlineSale(Boolean creditOnlineSale) {
        this.creditOnlineSale = creditOnlineSale;
    }

    /**
     * Nullable Boolean, so null is a third state besides true and false.
     */
    public Boolean getService() {
        return service;
    }

    public void setService(Boolean service) {
        this.service = service;
    }
}
