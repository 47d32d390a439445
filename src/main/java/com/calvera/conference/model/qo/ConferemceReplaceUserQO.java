/*
 * Adds one conference id to the inherited BaseQO query fields. The id is held in a public field
 * with a plain getter and setter.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 会议替换用户qo
 *
 */
public class ConferemceReplaceUserQO extends BaseQO<String> {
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
