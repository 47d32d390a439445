/*
 * Adds three values to its base class data: the date a certificate was added, a certificate
 * location string and a branch name, each with plain accessors.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.mobile.model.base.OperatingAgencyDataEntity;

import java.util.Date;

public class SpacialCommitteeInfo extends OperatingAgencyDataEntity {

    /**
     * 专家委员认定书添加时间
     */
    public Date certificateCreateDate;

    /**
     * 专家委员认定书图片
     */
    public String certificateUrl;

    /**
     * 专委会支部名称
     */
    public String memberBranchName;

    public Date getCertificateCreateDate() {
        return certificateCreateDate;
    }

    /**
     * The certificate is kept as a String rather than an Image, and is returned exactly as set
     * with no check on its format.
     */
    public String getCertificateUrl() {
        return certificateUrl;
    }

    public String getMemberBranchName() {
        return memberBranchName;
    }

    public void setCertificateCreateDate(Date certificateCreateDate) {
        this.certificateCreateDate = certificateCreateDate;
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    public void setMemberBranchName(String memberBranchName) {
        this.memberBranchName = memberBranchName;
    }
}
