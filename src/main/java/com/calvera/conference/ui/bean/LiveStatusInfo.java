/*
 * Data holder that adds one live-status string, with a plain getter and setter, to the inherited
 * agency data entity.
 */
package com.calvera.conference.ui.bean;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

public class LiveStatusInfo extends OperatingAgencyDataEntity {

    public String liveStatus;

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

}
