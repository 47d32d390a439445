/*
 * Query object that carries the meeting id whose sign-in records are requested, on top of BaseQO
 * with a String type argument.
 */
package com.calvera.medicine.data.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 会议签到记录查询对象
 */
public class SignRecordQO extends BaseQO<String> {

    /**
     * 会议id
     */
    public String meetingId;

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }
}
