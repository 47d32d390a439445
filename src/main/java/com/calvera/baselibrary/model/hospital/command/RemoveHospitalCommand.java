/*
 * Carries the id of a hospital to remove. It has a getter but no setter, so the id is written
 * through the public field.
 */
package com.calvera.baselibrary.model.hospital.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 删除医院**命令**
 */
public class RemoveHospitalCommand extends BaseCommand {
    /**
     * 医院ID
     */
    public String hospitalId;

    public String getHospitalId() {
        return hospitalId;
    }

}
