/*
 * Describes a group: its base info, owning organisation link, type string, permissions and status,
 * plus a watch flag for the viewing user. The four TYPE_ constants name string values for the
 * type. Post, GroupRecommend and WatchGroupRecord each hold a whole Group object rather than a
 * group ID.
 */
package com.calvera.group.model.entity;

import com.calvera.baselibrary.model.base.entity.DomainLink;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.organization.entity.group.GroupPermission;

/**
 * 圈子实体
 *
 */
public class Group extends StringIdBaseEntity {

    /**
     * 圈子类型-公共圈子
     */
    public static final String TYPE_PUBLIC = "public";

    /**
     * 圈子类型-运营机构-公共
     */
    public static final String TYPE_OPERATING_AGENCY_PUBLIC = "operating_agency_public";

    /**
     * 圈子类型-运营机构-医务人员
     */
    public static final String TYPE_OPERATING_AGENCY_MEDICAL_WORKER = "operating_agency_medical_worker";

    /**
     * 圈子类型-医学专业机构-医务人员
     */
    public static final String TYPE_MEDICAL_PROFESSIONAL_BOARD = "medical_professional_board";


    /**
     * 圈子基本信息
     */
    public GroupBaseInfo baseInfo;

    /**
     * 所属单位
     */
    public DomainLink belongOrg;

    /**
     * 圈子类型
     */
    public String groupType;

    /**
     * 圈子权限
     */
    public GroupPermission permissions;

    /**
     * 圈子状态
     */
    public GroupStatus status;

    /**
     * 操作用户的关注状态
     */
    public Boolean watchStatus;

    public GroupBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public DomainLink getBelongOrg() {
        return belongOrg;
    }

    /**
     * Returns the raw string. Nothing in this class limits it to the TYPE_ constants, so compare
     * it with equals against them.
     */
    public String getGroupType() {
        return groupType;
    }

    public GroupPermission getPermissions() {
        return permissions;
    }

    /**
     * Returns the GroupStatus object itself, so setting flags on it changes this group's status
     * directly.
     */
    public GroupStatus getStatus() {
        return status;
    }

    /**
     * Boxed, so it is null until set, and unboxing a null to boolean throws NullPointerException.
     */
    public Boolean getWatchStatus() {
        return watchStatus;
    }

    public void setBaseInfo(GroupBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setBelongOrg(DomainLink belongOrg) {
        this.belongOrg = belongOrg;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setPermissions(GroupPermission permissions) {
        this.permissions = permissions;
    }

    public void setStatus(GroupStatus status) {
        this.status = status;
    }

    public void setWatchStatus(Boolean watchStatus) {
        this.watchStatus = watchStatus;
    }
}
