/*
 * Search filter for meetings by name and by type. Both are plain strings, and either can be left
 * null.
 */
package com.calvera.vote.hainan.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 会议检索 QO
 */
public class VoteApplyQO extends BaseQO<String> {

    /** 会议名称 */
    public String meetingName;
    /** 会议类型 */
    public String meetingType;

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }
}
