/*
 * Asks to delete a conference manager entry, naming the acting user and the manager record's id
 * rather than the manager's user id. Both are public strings with plain accessors.
 */
package com.calvera.conference.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

public class DeleteConferenceManagerCommand extends BaseCommand {
    /**
     * 操作者用户Id
     */
    public String operatorUserId;
    /**
     * 目标会议管理对象Id
     */
    public String conferenceManagerId;

    public String getOperatorUserId() {
        return operatorUserId;
    }

    public void setOperatorUserId(String operatorUserId) {
        this.operatorUserId = operatorUserId;
    }

    public String getConferenceManagerId() {
        return conferenceManagerId;
    }

    public void setConferenceManagerId(String conferenceManagerId) {
        this.conferenceManagerId = conferenceManagerId;
    }
}
