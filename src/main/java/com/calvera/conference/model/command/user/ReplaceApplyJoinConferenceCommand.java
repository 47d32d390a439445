/*
 * Asks to replace applicants for one conference, carrying the conference id and a list of
 * ConferenceReplaceApplyUserDTO entries with plain accessors.
 */
package com.calvera.conference.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.conference.model.dto.ConferenceReplaceApplyUserDTO;

import java.util.List;

public class ReplaceApplyJoinConferenceCommand extends BaseCommand {

    /**
     * 会议id
     */
    public String conferenceId;

    /**
     * 换人信息列表
     */
    public List<ConferenceReplaceApplyUserDTO> userDTOList;

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public List<ConferenceReplaceApplyUserDTO> getUserDTOList() {
        return userDTOList;
    }

    /**
     * The list is kept by reference, so later edits by the caller change this command; null and
     * empty lists are accepted.
     */
    public void setUserDTOList(List<ConferenceReplaceApplyUserDTO> userDTOList) {
        this.userDTOList = userDTOList;
    }
}
