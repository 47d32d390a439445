/*
 * Links a member to a branch and records a creation date, a duty, watermark and seal images, a
 * validity date and several boolean flags. Every field is public, and each has a getter and setter
 * that pass values through unchanged. The boolean flags default to false when unset.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 会员医生对象
 */

public class BranchMember extends StringIdBaseEntity {
    /**
     * The member and branch are held as object references, not ids, and either may be null.
     */
    public SecondMember secondMember;

    public MemberBranch memberBranch;
    public Date createDate;
    public String duty;
    /**
     * Both images are base-library Image objects, and either may be null when not provided.
     */
    public Image waterMarkImage;
    public Image sealImage;
    public boolean yesNoShowHint;
    /**
     * validityDate, yesNoPermanentValidity and yesNoValidity are stored independently. Nothing
     * here derives one from another or checks them against the current date.
     */
    public Date validityDate;
    public boolean yesNoPermanentValidity;
    public boolean yesNoValidity;
    //空登记情况,true为正确
    public boolean particularsCheck;

    public SecondMember getSecondMember() {
        return secondMember;
    }

    public void setSecondMember(SecondMember secondMember) {
        this.secondMember = secondMember;
    }

    public MemberBranch getMemberBranch() {
        return memberBranch;
    }

    public void setMemberBranch(MemberBranch memberBranch) {
        this.memberBranch = memberBranch;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public Image getWaterMarkImage() {
        return waterMarkImage;
    }

    public void setWaterMarkImage(Image waterMarkImage) {
        this.waterMarkImage = waterMarkImage;
    }

    public Image getSealImage() {
        return sealImage;
    }

    public void setSealImage(Image sealImage) {
        this.sealImage = sealImage;
    }

    /**
     * The boolean accessors use the isX form, so bean-style property names match the field names,
     * for example yesNoShowHint.
     */
    public boolean isYesNoShowHint() {
        return yesNoShowHint;
    }

    public void setYesNoShowHint(boolean yesNoShowHint) {
        this.yesNoShowHint = yesNoShowHint;
    }

    public Date getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(Date validityDate) {
        this.validityDate = validityDate;
    }

    public boolean isYesNoPermanentValidity() {
        return yesNoPermanentValidity;
    }

    public void setYesNoPermanentValidity(boolean yesNoPermanentValidity) {
        this.yesNoPermanentValidity = yesNoPermanentValidity;
    }

    public boolean isYesNoValidity() {
        return yesNoValidity;
    }

    public void setYesNoValidity(boolean yesNoValidity) {
        this.yesNoValidity = yesNoValidity;
    }

    public boolean isParticularsCheck() {
        return particularsCheck;
    }

    public void setParticularsCheck(boolean particularsCheck) {
        this.particularsCheck = particularsCheck;
    }
}
