/*
 * Holds a committee certificate's branch name, creation date and address as three public fields
 * with plain getters and setters.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 维权委员会证书
 */
public class CommitteeCertificate extends StringIdBaseEntity {
    //所对应的分会场
    public String memberBranchName;
    //创建时间
    public Date certificateCreateDate;
    //证书地址
    public String certificateUrl;

    public String getMemberBranchName() {
        return memberBranchName;
    }

    public void setMemberBranchName(String memberBranchName) {
        this.memberBranchName = memberBranchName;
    }

    public Date getCertificateCreateDate() {
        return certificateCreateDate;
    }

    public void setCertificateCreateDate(Date certificateCreateDate) {
        this.certificateCreateDate = certificateCreateDate;
    }

    /**
     * The address is a plain String, and nothing here parses or checks it as a URL, so empty or
     * malformed values pass through.
     */
    public String getCertificateUrl() {
        return certificateUrl;
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }
}
