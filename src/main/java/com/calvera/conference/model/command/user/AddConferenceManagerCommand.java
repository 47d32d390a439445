/*
 * Names three ids for adding a manager to a conference: the acting user, the conference and the
 * user to be made manager. The fields are public with plain accessors, and nothing here checks
 * that the acting user and the manager user differ.
 */
package com.calvera.conference.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 为会议添加管理人员的命令。
 */

public class AddConferenceManagerCommand extends BaseCommand {

    public String operateUserId;
    public String conferenceId;
    public String managerUserId;

    public String getOperateUserId() {
        return operateUserId;
    }

    public void setOperateUserId(String operateUserId) {
        this.operateUserId = operateUserId;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getManagerUserId() {
        return managerUserId;
    }

    public void setManagerUserId(String managerUserId) {
        this.managerUserId = managerUserId;
    }
}
