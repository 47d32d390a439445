/*
 * Data entity for one meeting sign-in record: who signed (name, unit, phone, id, avatar), when,
 * for which meeting, with what status, and which reviewer id. It carries a sign-in status constant
 * and two image fields, a map and a JSON string, that are set independently. It is plain getters
 * and setters with public fields and has no validation.
 */
package com.calvera.meeting.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.Date;
import java.util.Map;

/**
 * 签到历史记录表
 */
public class MeetingSignRecord extends OperatingAgencyDataEntity {

    /**
     * The status field is a free string; the setter does not restrict it to this value.
     */
    public static final String STATUS_SIGN_IN = "sign_in";

    /**
     * 签到人姓名
     */
    public String userName;

    /**
     * 签到人单位
     */
    public String unitName;

    /**
     * 签到人电话
     */
    public String mobile;

    /**
     * 签到人Id
     */
    public String userId;

    /**
     * 签到日期
     */
    public Date createDate;

    /**
     * 会议
     */
    public Meeting meeting;

    /**
     * 签到状态
     */
    public String status;

    /**
     * 审核人Id
     */
    public String managerId;

    /**
     * 签到人头像
     */
    public Image headImage;


    /**
     * 图片集合
     */
    public Map<String, String> specImageMap;

    /**
     * 图片集合JSON串
     */
    public String specImageMapJSON;

    /**
     * createDate holds the sign-in time of this record.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public Image getHeadImage() {
        return headImage;
    }

    public String getManagerId() {
        return managerId;
    }

    /**
     * Returns the nested meeting object, which may be null if the record came without it.
     */
    public Meeting getMeeting() {
        return meeting;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * The map and specImageMapJSON are separate fields, and setting one does not update the other.
     */
    public Map<String, String> getSpecImageMap() {
        return specImageMap;
    }

    public String getSpecImageMapJSON() {
        return specImageMapJSON;
    }

    public String getStatus() {
        return status;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setHeadImage(Image headImage) {
        this.headImage = headImage;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public void setMeeting(Meeting meeting) {
        this.meeting = meeting;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSpecImageMap(Map<String, String> specImageMap) {
        this.specImageMap = specImageMap;
    }

    public void setSpecImageMapJSON(String specImageMapJSON) {
        this.specImageMapJSON = specImageMapJSON;
    }

    /**
     * Any string is accepted, including null; compare with STATUS_SIGN_IN to test for a completed
     * sign-in.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
