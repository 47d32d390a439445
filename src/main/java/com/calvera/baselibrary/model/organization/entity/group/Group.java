/*
 * Holds one group record: its type string, the organization it belongs to as a DomainLink, and
 * three nested parts for access rules, counters and flags, and display info. All fields are public
 * and each has a plain getter and setter, so reads and writes through either path reach the same
 * field, with no validation or copying.
 */
package com.calvera.baselibrary.model.organization.entity.group;

import com.calvera.baselibrary.model.base.entity.DomainLink;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * Builds on StringIdBaseEntity; the four TYPE_ constants are the group types offered here, but
 * setGroupType accepts any string, including null.
 */
public class Group extends StringIdBaseEntity{
    /**
     * 群的类型：运营机构内的公众
     */
    public static final String TYPE_OPERATING_AGENCY_PUBLIC = "operating_agency_public";
    /**
     * 群的类型：医学委员会
     */
    public static final String TYPE_MEDICAL_PROFESSIONAL_BOARD = "medical_professional_board";
    /**
     * 群的类型：公众
     */
    public static final String TYPE_PUBLIC = "public";
    /**
     * 群的类型：医护人员
     */
    public static final String TYPE_OPERATING_AGENCY_MEDICAL_WORKER = "operating_agency_medical_worker";
    /**
     * 关注状态
     */
    public Boolean watchStatus;
    /**
     * 群属组织
     */
    public DomainLink belongOrg;
    /**
     * 主客权
     */
    public GroupPermission permissions;
    /**
     * 群状态
     */
    public GroupStatus status;
    /**
     * 群基础信息
     */
    public GroupBaseInfo baseInfo;
    /**
     * 群的类型
     */
    public String groupType;

    /**
     * Returns the boxed Boolean, so an unset status reads as null rather than false, and unboxing
     * it directly would throw NullPointerException.
     */
    public Boolean getWatchStatus() {
        return watchStatus;
    }

    public void setWatchStatus(Boolean watchStatus) {
        this.watchStatus = watchStatus;
    }

    public DomainLink getBelongOrg() {
        return belongOrg;
    }

    public void setBelongOrg(DomainLink belongOrg) {
        this.belongOrg = belongOrg;
    }

    public GroupPermission getPermissions() {
        return permissions;
    }

    public void setPermissions(GroupPermission permissions) {
        this.permissions = permissions;
    }

    public GroupStatus getStatus() {
        return status;
    }

    public void setStatus(GroupStatus status) {
        this.status = status;
    }

    public GroupBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(GroupBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
}
