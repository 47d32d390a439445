/*
 * Pairs a user id with an exam join record id, which together form the content of a QR code.
 */
package com.calvera.exam.model.entity;

/**
 * 二维码 内容
 *
 */
public class QRCodeContent {
    /**
     * 用户id
     */
    public String userId;
    /**
     * 报名记录id
     */
    public String offlineExamJoinRecordId;

    /**
     * Instantiates a new Qr code content.
     */
    public QRCodeContent(String userId, String offlineExamJoinRecordId) {

        // Both values are stored as given, null included; the public fields and setters still let
        // them change after construction.
        this.userId = userId;
        this.offlineExamJoinRecordId = offlineExamJoinRecordId;
    }

    public String getOfflineExamJoinRecordId() {
        return offlineExamJoinRecordId;
    }

    public String getUserId() {
        return userId;
    }

    public void setOfflineExamJoinRecordId(String offlineExamJoinRecordId) {
        this.offlineExamJoinRecordId = offlineExamJoinRecordId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
