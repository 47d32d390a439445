/*
 * Request command holding the id of the meeting for which a sign-in QR code is to be created, kept
 * as a plain public string that nothing here checks.
 */
package com.calvera.medicine.data.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 创建会议签到二维码
 */
public class MeetingQrcodeCreateCommand extends BaseCommand {

    /**
     * 会议ｉｄ
     */
    public String conferenceMedicineId;

    public String getConferenceMedicineId() {
        return conferenceMedicineId;
    }

    public void setConferenceMedicineId(String conferenceMedicineId) {
        this.conferenceMedicineId = conferenceMedicineId;
    }
}
