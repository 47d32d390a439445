/*
 * Holds filters, a fetch flag and sort keys for querying conference registration records. The
 * filters cover conference, status, user, mobile and name with Like flags, organization,
 * profession, unit and major fields, creation-date bounds, include and exclude status lists, and a
 * nested ConferenceQO. Its one piece of logic is setJoinType, which turns the JOIN_TYPE_LIVE and
 * JOIN_TYPE_SCENE labels into the codes held in JOIN_TYPE_LIVE_ID and JOIN_TYPE_SCENE_ID and
 * ignores anything else. All other accessors read or write their public fields directly, and every
 * instance field starts null.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;
import java.util.List;

/**
 * QO - 会议报名记录
 *
 */
public class ConferenceApplyRecordQO extends BaseQO<String> {

    /**
     * 会议id
     */
    public String conferenceId;

    /**
     * status
     */
    public String status;

    /**
     * userId
     */
    public String userId;

    /**
     * 用户电话
     */
    public String mobile;
    /**
     * Boxed and null until set. It pairs with mobile by name only, since this class never reads
     * the two together.
     */
    public Boolean mobileLike;

    /**
     * 用户名
     */
    public String userName;
    /**
     * Same kind of boxed flag, tied to userName only by its name.
     */
    public Boolean userNameLike;

    /**
     * 地区Id
     */
    public String organizationIdIsNull;

    /**
     * 职称
     */
    public String professionName;
    /**
     * 工作单位
     */
    public String unitName;
    /**
     * 专业
     */
    public String majorTypeName;
    /**
     * 专业跟单位反向查询特定条件适配
     */
    public Boolean majorTypeNameLike;

    /**
     * fetchConference
     */
    public Boolean fetchConference;

    /**
     * conferenceQO
     */
    public ConferenceQO conferenceQO;

    /**
     * 参会类型
     */
    public String joinType;

    /**
     * 创建时间
     */
    public Date gtCreateDate;

    /**
     * The upper creation-date bound to gtCreateDate's lower one. Both are only stored, so nothing
     * checks their order or whether either is inclusive.
     */
    public Date ltCreateDate;

    /**
     * 状态
     */
    public List<String> inStatus;

    /**
     * 状态
     */
    public List<String> notInStatus;


    /**
     * Sort keys start null and carry no meaning inside this class, which also sets no precedence
     * between them.
     */
    public Integer orderByCreateDate;
    public Integer orderByHospitalName;
    public Integer orderByAdministrativeOfficeName;

    /**
     * 直播参会 字段值
     */
    public static final String JOIN_TYPE_LIVE_ID = "live";
    /**
     * setJoinType stores this code, or JOIN_TYPE_LIVE_ID, when it receives the matching label
     * below.
     */
    public static final String JOIN_TYPE_SCENE_ID = "scene";


    /**
     * These labels serve as case constants in setJoinType's switch, so they must stay compile-time
     * constant Strings.
     */
    public static final String JOIN_TYPE_LIVE = "直播参会";
    public static final String JOIN_TYPE_SCENE = "现场参会";

    public List<String> getInStatus() {
        return inStatus;
    }

    /**
     * The include and exclude status lists are independent of the single status field. The setter
     * keeps the caller's list reference.
     */
    public void setInStatus(List<String> inStatus) {
        this.inStatus = inStatus;
    }

    public List<String> getNotInStatus() {
        return notInStatus;
    }

    public void setNotInStatus(List<String> notInStatus) {
        this.notInStatus = notInStatus;
    }

    public Boolean getMobileLike() {
        return mobileLike;
    }

    public void setMobileLike(Boolean mobileLike) {
        this.mobileLike = mobileLike;
    }

    public Boolean getUserNameLike() {
        return userNameLike;
    }

    public void setUserNameLike(Boolean userNameLike) {
        this.userNameLike = userNameLike;
    }

    /**
     * 获取 参会类型 字段值
     *
     * @return 参会类型 字段值
     */
    public String getJoinType() {
        // Returns the stored code: JOIN_TYPE_LIVE_ID, JOIN_TYPE_SCENE_ID or null, unless the
        // public field was assigned directly. It never returns the label that was passed to the
        // setter.
        return joinType;
    }

    /**
     * 设置 参会类型，直播参会/现场参会 转为对应字段值，其它值忽略
     *
     * @param joinType 参会类型名称
     */
    public void setJoinType(String joinType) {
        // Needed because a switch on a null String throws NullPointerException. Null therefore
        // leaves the current value untouched rather than clearing it.
        if (joinType != null) {
            switch (joinType) {
                // Example: setJoinType(JOIN_TYPE_LIVE) stores "live", and getJoinType then returns
                // "live".
                case JOIN_TYPE_LIVE:
                    this.joinType = JOIN_TYPE_LIVE_ID;
                    break;
                case JOIN_TYPE_SCENE:
                    this.joinType = JOIN_TYPE_SCENE_ID;
                    break;
                // Any other input is ignored and the previous value stays, including the stored
                // codes themselves. For example, setJoinType("live") keeps whatever was there
                // before, so feeding getJoinType's result back into this setter does not carry the
                // value over.
                default:
                    break;
            }
        }
    }


    /**
     * 获取 fetchConference
     *
     * @return Boolean fetchConference
     */
    public Boolean getFetchConference() {
        return fetchConference;
    }

    /**
     * 设置 fetchConference
     *
     * @param fetchConference 是否关联查询会议
     */
    public void setFetchConference(Boolean fetchConference) {
        // Stored as given. The field starts null, unlike the false default used in
        // ConferenceJoinRecordQO.
        this.fetchConference = fetchConference;
    }

    public ConferenceQO getConferenceQO() {
        return conferenceQO;
    }

    public void setConferenceQO(ConferenceQO conferenceQO) {
        // Stores the nested ConferenceQO by reference, so later changes to it show through this
        // query.
        this.conferenceQO = conferenceQO;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Date getGtCreateDate() {
        return gtCreateDate;
    }

    public void setGtCreateDate(Date gtCreateDate) {
        this.gtCreateDate = gtCreateDate;
    }

    public Date getLtCreateDate() {
        return ltCreateDate;
    }

    public void setLtCreateDate(Date ltCreateDate) {
        this.ltCreateDate = ltCreateDate;
    }

    public String getOrganizationIdIsNull() {
        return organizationIdIsNull;
    }

    public void setOrganizationIdIsNull(String organizationIdIsNull) {
        // Stored as a String, not a Boolean, and this class gives no meaning to its value.
        this.organizationIdIsNull = organizationIdIsNull;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getMajorTypeName() {
        return majorTypeName;
    }

    public void setMajorTypeName(String majorTypeName) {
        this.majorTypeName = majorTypeName;
    }

    public Boolean getMajorTypeNameLike() {
        return majorTypeNameLike;
    }

    public void setMajorTypeNameLike(Boolean majorTypeNameLike) {
        // Only majorTypeName has a Like flag here. unitName and professionName have none of their
        // own.
        this.majorTypeNameLike = majorTypeNameLike;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public Integer getOrderByHospitalName() {
        return orderByHospitalName;
    }

    public void setOrderByHospitalName(Integer orderByHospitalName) {
        this.orderByHospitalName = orderByHospitalName;
    }

    public Integer getOrderByAdministrativeOfficeName() {
        return orderByAdministrativeOfficeName;
    }

    public void setOrderByAdministrativeOfficeName(Integer orderByAdministrativeOfficeName) {
        this.orderByAdministrativeOfficeName = orderByAdministrativeOfficeName;
    }
}
