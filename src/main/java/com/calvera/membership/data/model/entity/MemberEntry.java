/*
 * Describes one entry button on the member home page with a display name, a type code, a change
 * type, hint words and a map of entry images. The constants below list the type codes as plain
 * strings.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Map;

/**
 * 会员主页的入口
 */

public class MemberEntry extends StringIdBaseEntity {

    /**
     * Type codes are plain strings, so callers must compare them with equals. Some constant names
     * and their values differ in wording, so match on the value, not the name.
     */
    public static final String TYPE_MEMBER_MY = "mobileMemberIndexMyMemberButton";
    public static final String TYPE_MEMBER_ACTIVITY = "mobileMemberIndexActivityButton";
    public static final String TYPE_MEMBER_UNIT = "mobileMemberIndexUnitMembersButton";
    public static final String TYPE_MEMBER_ARCH = "mobileMemberIndexBranchButton";
    public static final String TYPE_MEMBER_NOTICE = "mobileMemberIndexMessageButton";
    public static final String TYPE_MEMBER_APPLY = "mobileMemberIndexMemberApplyButton";
    public static final String TYPE_MEMBER_VIP = "mobileMemberIndexMemberEquitiesButton";
    public static final String TYPE_MEMBER_CONSTITUTION = "mobileMemberIndexConstitutionSystemButton";
    public static final String TYPE_MEMBER_COMMITTEEAPPLY = "mobileMemberIndexCommitteeApplyButton";
    //青年维权委员会入口按钮
    public static final String TYPE_MEMBER_YOUTHCOMMITTEEAPPLY = "mobileMemberIndexYouthCommitteeApplyButton";
    //个人会员按钮
    public static final String TYPE_MEMBER_MEMBERGROUPAPPLY = "mobileMemberIndexMemberGroupApplyButton";

    public String name;
    public String changeType;
    public String type;
    public String markedWords;
    /**
     * Maps string keys to string values. The key scheme is not fixed here, and the map may be
     * null.
     */
    public Map<String, String> entryImageMap;

    public String getMarkedWords() {
        return markedWords;
    }

    public void setMarkedWords(String markedWords) {
        this.markedWords = markedWords;
    }

    public String getChangeType() {
        return changeType;
    }

    public Map<String, String> getEntryImageMap() {
        return entryImageMap;
    }

    public void setEntryImageMap(Map<String, String> entryImageMap) {
        this.entryImageMap = entryImageMap;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getType() {
        return type;
    }

    /**
     * Accepts any string, since nothing restricts type to the constants above.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
