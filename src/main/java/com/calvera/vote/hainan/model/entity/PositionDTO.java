/*
 * Data holder for one voting position: its name, the ElectedPerson list under it and its own elect
 * start and end times, which are separate from the meeting and sign-in windows in
 * ElectionCampaignBaseInfo.
 */
package com.calvera.vote.hainan.model.entity;

import com.calvera.baselibrary.mobile.model.base.OperatingAgencyDataEntity;

import java.util.Date;
import java.util.List;

public class PositionDTO extends OperatingAgencyDataEntity {
    //"name": "主要岗位所在位置A，岗位角色名称",
    public String name;
    //"electedPersonDTOS": "系统管理员岗人员信息列表"
    public List<ElectedPerson> electedPersonDTOS;
    public Date electStartTime;
    public Date electEndTime;

    public Date getElectEndTime() {
        return electEndTime;
    }

    public Date getElectStartTime() {
        return electStartTime;
    }

    /**
     * The list is returned as stored, not copied, and is null until set.
     */
    public List<ElectedPerson> getElectedPersonDTOS() {
        return electedPersonDTOS;
    }

    public String getName() {
        return name;
    }

    public void setElectEndTime(Date electEndTime) {
        this.electEndTime = electEndTime;
    }

    public void setElectStartTime(Date electStartTime) {
        this.electStartTime = electStartTime;
    }

    public void setElectedPersonDTOS(List<ElectedPerson> electedPersonDTOS) {
        this.electedPersonDTOS = electedPersonDTOS;
    }

    public void setName(String name) {
        this.name = name;
    }
}
