/*
 * Adds a single conference id filter to the inherited BaseQO fields for expert queries. The id is
 * held in a public field with plain accessors.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 会议专家QO
 *
 */
public class ConferenceExpertQO extends BaseQO<String> {

    /**
     * 会议id
     */
    public String conferenceId;

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

}
