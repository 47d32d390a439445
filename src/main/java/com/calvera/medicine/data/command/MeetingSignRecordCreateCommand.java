/*
 * Request command for creating a sign-in record, pairing a meeting id with a sign-in QR code
 * string; both fields are public, start null and are not checked here.
 */
package com.calvera.medicine.data.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 创建签到记录的命令
 */
public class MeetingSignRecordCreateCommand extends BaseCommand {

    /**
     * 会议ｉｄ
     */
    public String conferenceMedicineId;
    /**
     * 签到二维码
     */
    public String signQRCode;

    public String getConferenceMedicineId() {
        return conferenceMedicineId;
    }

    public String getSignQRCode() {
        return signQRCode;
    }

    public void setConferenceMedicineId(String conferenceMedicineId) {
        this.conferenceMedicineId = conferenceMedicineId;
    }

    /**
     * MeetingSignQrcode has a field of the same name and type.
     */
    public void setSignQRCode(String signQRCode) {
        this.signQRCode = signQRCode;
    }

}
