/*
 * Holds the details of one application record on top of its base class data: submission date, a
 * status string, a text reason for rejection, branch name, a combined hospital and phone text, a
 * remark and images. Every value is a public field with a plain getter and setter, and none is
 * derived from another.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.mobile.model.base.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.base.entity.Image;

import java.util.Date;
import java.util.List;

public class SpacialCommitteeApplyInfo extends OperatingAgencyDataEntity {

    /**
     * 申请时间
     */
    public Date createDate;

    /**
     * 未通过原因
     */
    public String disapprovedCause;

    /**
     * 图片列表
     */
    public List<Image> imageList;

    /**
     * 所属医院加手机号
     */
    public String medicalNameAndMobile;

    /**
     * 会员支部名称
     */
    public String memberBranchName;

    /**
     * 简介
     */
    public String remark;

    /**
     * 审核状态
     */
    public String status;

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * The reason is a separate field from status; nothing here clears it when status changes, so a
     * stale reason can remain after a later status update.
     */
    public String getDisapprovedCause() {
        return disapprovedCause;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this object; null until set.
     */
    public List<Image> getImageList() {
        return imageList;
    }

    public String getMedicalNameAndMobile() {
        return medicalNameAndMobile;
    }

    public String getMemberBranchName() {
        return memberBranchName;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setDisapprovedCause(String disapprovedCause) {
        this.disapprovedCause = disapprovedCause;
    }

    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;
    }

    public void setMedicalNameAndMobile(String medicalNameAndMobile) {
        this.medicalNameAndMobile = medicalNameAndMobile;
    }

    public void setMemberBranchName(String memberBranchName) {
        this.memberBranchName = memberBranchName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
