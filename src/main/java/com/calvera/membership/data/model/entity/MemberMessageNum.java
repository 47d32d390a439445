/*
 * Holds eight independent int counters as a plain data object, each reachable both as a public
 * field and through its own getter and setter. Nothing here sums, bounds or links the counters, so
 * callers read and write each one on its own.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 消息角标
 *
 */

public class MemberMessageNum extends StringIdBaseEntity {

    /**
     * 动态
     */
    public int mobileMemberIndexActivityButton;

    /**
     * 支部
     */
    public int mobileMemberIndexBranchButton;

    /**
     * 组织架构
     */
    public int mobileMemberIndexConstitutionSystemButton;

    /**
     * 入会申请
     */
    public int mobileMemberIndexMemberApplyButton;

    /**
     * 会员权益
     */
    public int mobileMemberIndexMemberEquitiesButton;

    /**
     * 消息
     */
    public int mobileMemberIndexMessageButton;

    /**
     * 我的会员
     */
    public int mobileMemberIndexMyMemberButton;

    /**
     * 单位会员
     */
    public int mobileMemberIndexUnitMembersButton;

    /**
     * Every counter starts at 0 when the object is built, because int fields take that default, so
     * a getter returns 0 for any count that was never set or filled in.
     */
    public int getMobileMemberIndexActivityButton() {
        return mobileMemberIndexActivityButton;
    }

    public int getMobileMemberIndexBranchButton() {
        return mobileMemberIndexBranchButton;
    }

    public int getMobileMemberIndexConstitutionSystemButton() {
        return mobileMemberIndexConstitutionSystemButton;
    }

    public int getMobileMemberIndexMemberApplyButton() {
        return mobileMemberIndexMemberApplyButton;
    }

    public int getMobileMemberIndexMemberEquitiesButton() {
        return mobileMemberIndexMemberEquitiesButton;
    }

    public int getMobileMemberIndexMessageButton() {
        return mobileMemberIndexMessageButton;
    }

    public int getMobileMemberIndexMyMemberButton() {
        return mobileMemberIndexMyMemberButton;
    }

    public int getMobileMemberIndexUnitMembersButton() {
        return mobileMemberIndexUnitMembersButton;
    }

    /**
     * Setters store the given value as is: negative or very large numbers are kept without a
     * check, and because the fields are public, code can also change them without going through
     * any setter.
     */
    public void setMobileMemberIndexActivityButton(int mobileMemberIndexActivityButton) {
        this.mobileMemberIndexActivityButton = mobileMemberIndexActivityButton;
    }

    public void setMobileMemberIndexBranchButton(int mobileMemberIndexBranchButton) {
        this.mobileMemberIndexBranchButton = mobileMemberIndexBranchButton;
    }

    public void setMobileMemberIndexConstitutionSystemButton(int mobileMemberIndexConstitutionSystemButton) {
        this.mobileMemberIndexConstitutionSystemButton = mobileMemberIndexConstitutionSystemButton;
    }

    public void setMobileMemberIndexMemberApplyButton(int mobileMemberIndexMemberApplyButton) {
        this.mobileMemberIndexMemberApplyButton = mobileMemberIndexMemberApplyButton;
    }

    public void setMobileMemberIndexMemberEquitiesButton(int mobileMemberIndexMemberEquitiesButton) {
        this.mobileMemberIndexMemberEquitiesButton = mobileMemberIndexMemberEquitiesButton;
    }

    /**
     * Updating this counter leaves the other seven values unchanged, since each setter writes only
     * its own field.
     */
    public void setMobileMemberIndexMessageButton(int mobileMemberIndexMessageButton) {
        this.mobileMemberIndexMessageButton = mobileMemberIndexMessageButton;
    }

    public void setMobileMemberIndexMyMemberButton(int mobileMemberIndexMyMemberButton) {
        this.mobileMemberIndexMyMemberButton = mobileMemberIndexMyMemberButton;
    }

    /**
     * Like the others, this setter touches one field only, so resetting every count to zero takes
     * a separate call for each of the eight counters.
     */
    public void setMobileMemberIndexUnitMembersButton(int mobileMemberIndexUnitMembersButton) {
        this.mobileMemberIndexUnitMembersButton = mobileMemberIndexUnitMembersButton;
    }
}
