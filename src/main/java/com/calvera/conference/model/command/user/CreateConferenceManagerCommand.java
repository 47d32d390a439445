/*
 * Describes adding a manager to a conference, naming the acting user, the conference and the new
 * manager by user id and by mobile number. All four are public strings with plain accessors, and
 * nothing here requires managerUserId or managerUserMobile to be set or checks that they agree.
 */
package com.calvera.conference.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

public class CreateConferenceManagerCommand extends BaseCommand {
    /**
     * 操作者用户Id
     */
    public String operateUserId;
    /**
     * 会议Id
     */
    public String conferenceId;
    /**
     * 管理员用户Id
     */
    public String managerUserId;
    /**
     * 管理员手机号码
     */
    public String managerUserMobile;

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

    public String getManagerUserMobile() {
        return managerUserMobile;
    }

    public void setManagerUserMobile(String managerUserMobile) {
        this.managerUserMobile = managerUserMobile;
    }
}
