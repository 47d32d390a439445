/*
 * Asks to create an order for replacing attendees of one conference, carrying the conference id
 * and a list of ConferenceReplaceApplyUserDTO entries with plain accessors.
 */
package com.calvera.conference.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.conference.model.dto.ConferenceReplaceApplyUserDTO;

import java.util.List;

/**
 * 会议换人信息
 */

public class CreateConferenceReplaceOrderCommand extends BaseCommand {
    public static final long serialVersionUID = 1L;

    /**
     * 换人信息记录列表
     */
    public List<ConferenceReplaceApplyUserDTO> userDTOList;

    /**
     * 会议Id：conference
     */
    public String conferenceId;

    public List<ConferenceReplaceApplyUserDTO> getUserDTOList() {
        return userDTOList;
    }

    /**
     * The list is stored by reference, not copied; an empty or null list is accepted as is.
     */
    public void setUserDTOList(List<ConferenceReplaceApplyUserDTO> userDTOList) {
        this.userDTOList = userDTOList;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }
}
