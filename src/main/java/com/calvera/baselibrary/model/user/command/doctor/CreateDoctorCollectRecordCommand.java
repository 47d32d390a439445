/*
 * Carries a user id, a doctor id and a cancel flag for a doctor-collect request. It is a
 * BaseCommand subtype with public fields and unchecked accessors.
 */
package com.calvera.baselibrary.model.user.command.doctor;

import com.calvera.baselibrary.model.common.BaseCommand;

public class CreateDoctorCollectRecordCommand extends BaseCommand {

    public String userId;

    /**
     * The flag is a boxed Boolean, so it has three states: true, false, and null when unset.
     */
    public Boolean cancel;

    public String doctorId;

    public Boolean getCancel() {
        return cancel;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCancel(Boolean cancel) {
        this.cancel = cancel;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
