/*
 * Data holder for one election meeting: meeting, main unit and elector branch names, sign-in and
 * meeting time windows, address, a first-page image, intro, capability flags, two meeting type
 * fields, a period name and the list of positions. It is the root of a tree in which each
 * PositionDTO carries its own list of ElectedPerson entries. Accessors read and write the public
 * fields directly, with no validation or defaults.
 */
package com.calvera.vote.hainan.model.entity;

import com.calvera.baselibrary.mobile.model.base.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.base.entity.Image;

import java.util.Date;
import java.util.List;

public class ElectionCampaignBaseInfo extends OperatingAgencyDataEntity {
    // "meetingName": "测试一下",
    public String meetingName;
    //"mainUnitName": "主办单位名称",
    public String mainUnitName;
    public String electorBranchName;
    /**
     * The sign-in window and the meeting window are separate Date pairs; nothing here checks that
     * a start precedes its end or that one window lies inside the other.
     */
    public Date signInStartTime;
    public Date signInEndTime;
    public Date meetingStartTime;
    public Date meetingEndTime;
    //"meetingAddress": "测试一下地址",
    public String meetingAddress;
    //"firstPageImage": "图片地址",
    public Image firstPageImage;
    //"intro": "简介内容",
    public String intro;
    /**
     * The capability flags are primitive booleans, so an instance built without setting them
     * reports every one of them as false.
     */
    public boolean canSeeDetails;
    //"hasSignIn":"是否有签过到"
    public boolean hasSignIn;
    //"canSignIn":"是否能签到"
    public boolean canSignIn;
    //"canManager":"能否管理"
    public boolean canManager;
    //"positionDTOs":"票选角色"
    public List<PositionDTO> positionDTOs;

    /**
     * meetingType and meetingTypeStr are stored independently; setting one does not update the
     * other.
     */
    public String meetingType;

    public String meetingTypeStr;

    public String periodTimeName;

    public String getElectorBranchName() {
        return electorBranchName;
    }

    public Image getFirstPageImage() {
        return firstPageImage;
    }

    public String getIntro() {
        return intro;
    }

    public String getMainUnitName() {
        return mainUnitName;
    }

    public String getMeetingAddress() {
        return meetingAddress;
    }

    /**
     * Date getters return the stored mutable Date instance, so changing it through the returned
     * reference changes this object.
     */
    public Date getMeetingEndTime() {
        return meetingEndTime;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public Date getMeetingStartTime() {
        return meetingStartTime;
    }

    public String getMeetingType() {
        return meetingType;
    }

    public String getMeetingTypeStr() {
        return meetingTypeStr;
    }

    public String getPeriodTimeName() {
        return periodTimeName;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove positions change
     * this entity; it is null when never set.
     */
    public List<PositionDTO> getPositionDTOs() {
        return positionDTOs;
    }

    public Date getSignInEndTime() {
        return signInEndTime;
    }

    public Date getSignInStartTime() {
        return signInStartTime;
    }

    public boolean isCanManager() {
        return canManager;
    }

    public boolean isCanSeeDetails() {
        return canSeeDetails;
    }

    public boolean isCanSignIn() {
        return canSignIn;
    }

    public boolean isHasSignIn() {
        return hasSignIn;
    }

    public void setCanManager(boolean canManager) {
        this.canManager = canManager;
    }

    public void setCanSeeDetails(boolean canSeeDetails) {
        this.canSeeDetails = canSeeDetails;
    }

    public void setCanSignIn(boolean canSignIn) {
        this.canSignIn = canSignIn;
    }

    public void setElectorBranchName(String electorBranchName) {
        this.electorBranchName = electorBranchName;
    }

    public void setFirstPageImage(Image firstPageImage) {
        this.firstPageImage = firstPageImage;
    }

    public void setHasSignIn(boolean hasSignIn) {
        this.hasSignIn = hasSignIn;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMainUnitName(String mainUnitName) {
        this.mainUnitName = mainUnitName;
    }

    public void setMeetingAddress(String meetingAddress) {
        this.meetingAddress = meetingAddress;
    }

    public void setMeetingEndTime(Date meetingEndTime) {
        this.meetingEndTime = meetingEndTime;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public void setMeetingStartTime(Date meetingStartTime) {
        this.meetingStartTime = meetingStartTime;
    }

    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }

    public void setMeetingTypeStr(String meetingTypeStr) {
        this.meetingTypeStr = meetingTypeStr;
    }


    public void setPeriodTimeName(String periodTimeName) {
        this.periodTimeName = periodTimeName;
    }

    public void setPositionDTOs(List<PositionDTO> positionDTOs) {
        this.positionDTOs = positionDTOs;
    }

    public void setSignInEndTime(Date signInEndTime) {
        this.signInEndTime = signInEndTime;
    }

    public void setSignInStartTime(Date signInStartTime) {
        this.signInStartTime = signInStartTime;
    }
}
