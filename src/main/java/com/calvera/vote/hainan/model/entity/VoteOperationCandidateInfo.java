/*
 * Data holder for one person being voted on: identity, title, unit and gender fields, a head
 * image, approve, disapprove and abstain choices, an elected flag and a tally for each choice.
 * VoteOperationInfo keeps a list of these in electedPersonDTOS. Accessors read and write the
 * public fields directly.
 */
package com.calvera.vote.hainan.model.entity;

import com.calvera.baselibrary.mobile.model.base.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.base.entity.Image;

public class VoteOperationCandidateInfo extends OperatingAgencyDataEntity {

    public String titleName;

    /**
     * approved, disapproved and abstain are independent booleans; each setter touches only its own
     * flag, so nothing here stops several from being true at once or all from being false.
     */
    public boolean approved;

    public boolean disapproved;

    public boolean electedOrNot;

    public boolean abstain;

    public String unitName;

    public String userId;

    public String userName;

    public String gender;

    /**
     * The three tallies are Strings, unlike the int count in VoteOperationUnitInfo, so they must
     * be parsed before arithmetic; compared as text, "12" sorts before "3" because '1' precedes
     * '3'.
     */
    public String approvedCount;

    public String disapprovedCount;

    public String abstainCount;

    /**
     * unitId is a field this class shares with VoteOperationUnitInfo, next to unitName here.
     */
    public String unitId;

    public Image headImage;

    public String getAbstainCount() {
        return abstainCount;
    }

    public String getApprovedCount() {
        return approvedCount;
    }

    public String getDisapprovedCount() {
        return disapprovedCount;
    }

    public String getGender() {
        return gender;
    }

    public Image getHeadImage() {
        return headImage;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getUnitId() {
        return unitId;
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

    public boolean isAbstain() {
        return abstain;
    }

    public boolean isApproved() {
        return approved;
    }

    public boolean isDisapproved() {
        return disapproved;
    }

    public boolean isElectedOrNot() {
        return electedOrNot;
    }

    public void setAbstain(boolean abstain) {
        this.abstain = abstain;
    }

    public void setAbstainCount(String abstainCount) {
        this.abstainCount = abstainCount;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public void setApprovedCount(String approvedCount) {
        this.approvedCount = approvedCount;
    }

    public void setDisapproved(boolean disapproved) {
        this.disapproved = disapproved;
    }

    public void setDisapprovedCount(String disapprovedCount) {
        this.disapprovedCount = disapprovedCount;
    }

    public void setElectedOrNot(boolean electedOrNot) {
        this.electedOrNot = electedOrNot;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeadImage(Image headImage) {
        this.headImage = headImage;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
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
