/*
 * Describes one person in a replacement application for review display: id, name, gender,
 * department, unit and avatar. Equality and hashing use only userId, so two instances for the same
 * user compare equal even when every other field differs. This lets collections of these details
 * treat one user as one entry.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.Objects;

/**
 * 替代参会申请详情展示DTO
 */
public class ConferenceReplaceAuditingDetailsDTO extends OperatingAgencyDataEntity {

    public String userId;  //用户Id
    public String userName;     //用户姓名
    public String gender;       //用户性别
    public String administrativeOfficeName;        //用户科室
    public String unitName;               //用户单位
    /**
     * Not set by the five-argument constructor, so it stays null until setHeadImage is called.
     */
    public Image headImage;       //头像

    public ConferenceReplaceAuditingDetailsDTO() {

    }

    public ConferenceReplaceAuditingDetailsDTO(String userId, String userName, String gender, String administrativeOfficeName, String unitName) {
        this.userId = userId;
        this.userName = userName;
        this.gender = gender;
        this.administrativeOfficeName = administrativeOfficeName;
        this.unitName = unitName;
    }

    /**
     * Compares userId alone through Objects.equals, so two details that both have a null id are
     * also equal. The exact class comparison means an instance of a subclass never equals an
     * instance of this class. For example, ids u1 and u1 with names A and B give true, while u1
     * and u2 give false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ConferenceReplaceAuditingDetailsDTO.class != o.getClass()) return false;
        ConferenceReplaceAuditingDetailsDTO obj = (ConferenceReplaceAuditingDetailsDTO) o;
        return Objects.equals(userId, obj.userId);
    }

    public String getAdministrativeOfficeName() {
        return administrativeOfficeName;
    }

    public String getGender() {
        return gender;
    }

    public Image getHeadImage() {
        return headImage;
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

    /**
     * Hashes userId alone so that it agrees with equals. If userId changes after an instance is
     * put in a HashSet or used as a map key, the entry stays filed under the old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(userId);
    }

    public void setAdministrativeOfficeName(String administrativeOfficeName) {
        this.administrativeOfficeName = administrativeOfficeName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeadImage(Image headImage) {
        this.headImage = headImage;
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

    /**
     * Null fields, including an unset headImage, print as the text null.
     */
    @Override
    public String toString() {
        return "ConferenceReplaceAuditingDetailsDTO{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", gender='" + gender + '\'' +
                ", administrativeOfficeName='" + administrativeOfficeName + '\'' +
                ", unitName='" + unitName + '\'' +
                ", headImage=" + headImage +
                '}';
    }
}
