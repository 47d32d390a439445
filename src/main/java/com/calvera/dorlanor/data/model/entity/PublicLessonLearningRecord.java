/*
 * Holds one user's learning progress on one public lesson: who the user is, which lesson, how many
 * resources they have studied, when they finished, and whether they have already been credited
 * with the lesson's hours. Fields are public and mirrored by direct getters and setters with no
 * checks, and the class extends OperatingAgencyDataEntity.
 */
package com.calvera.dorlanor.data.model.entity;

import com.calvera.baselibrary.mobile.model.base.OperatingAgencyDataEntity;

import java.util.Date;

/**
 * 公开课用户学习记录.
 */
public class PublicLessonLearningRecord extends OperatingAgencyDataEntity {
    /**
     * 姓名
     */
    public String userName;
    /**
     * 性别
     */
    public String gender;
    /**
     * 是否获得过完课学时
     */
    public boolean hasGetTime;
    /**
     * 用户id
     */
    public String userId;

    /**
     * 用户类型
     */
    public String userType;

    /**
     * 联系电话
     */
    public String mobile;

    /**
     * 学习的资源数
     */
    public int sourceCount;
    /**
     * 公开课id
     */
    public String lessonId;

    /**
     * 课名
     */
    public String lessonName;
    /**
     * 完课时间
     */
    public Date finishDate;
    /**
     * 创建时间
     */
    public Date createTime;
    /**
     * 修改时间
     */
    public Date updateTime;
    /**
     * 学习人数
     */
    public int learningCount;

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * finishDate stays null until set; nothing in this class derives it from sourceCount or any
     * other field.
     */
    public Date getFinishDate() {
        return finishDate;
    }

    public String getGender() {
        return gender;
    }

    /**
     * learningCount and sourceCount are primitive ints, so a fresh record reports 0 for both
     * instead of null.
     */
    public int getLearningCount() {
        return learningCount;
    }

    public String getLessonId() {
        return lessonId;
    }

    public String getLessonName() {
        return lessonName;
    }

    public String getMobile() {
        return mobile;
    }

    public int getSourceCount() {
        return sourceCount;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * hasGetTime is a primitive boolean, so it starts false; with this is-prefixed getter,
     * JavaBeans tools name the property hasGetTime.
     */
    public boolean isHasGetTime() {
        return hasGetTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setFinishDate(Date finishDate) {
        this.finishDate = finishDate;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHasGetTime(boolean hasGetTime) {
        this.hasGetTime = hasGetTime;
    }

    public void setLearningCount(int learningCount) {
        this.learningCount = learningCount;
    }

    /**
     * Stores the lesson id only; lessonName is kept separately and is not refreshed when the id
     * changes.
     */
    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSourceCount(int sourceCount) {
        this.sourceCount = sourceCount;
    }

    /**
     * updateTime changes only through this setter or the public field; none of the other setters
     * touch it.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
