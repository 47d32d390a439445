/*
 * Carries the id of the hospital to delete in a public field with a plain getter and setter, and
 * it stays null until set.
 */
package com.calvera.baselibrary.model.hospital.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 删除医院**命令**
 */
public class DeleteHospitalCommand extends BaseCommand {
    /**
     * 医院ID
     */
    public String hospitalId;

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }
}
