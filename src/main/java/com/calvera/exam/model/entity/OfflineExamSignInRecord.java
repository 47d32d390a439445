/*
 * Records one sign-in at an offline exam venue: which exam, the candidate's id and name, the
 * managing user's id, the linked MedicalWorker, the sign-in device and the time. It is a plain
 * holder whose public fields can be read directly or through getters and setters, which assign
 * without any checks.
 */
package com.calvera.exam.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;

import java.util.Date;

/**
 * 线下考试考场签到微服务 考试签到实体
 *
 */
public class OfflineExamSignInRecord extends OperatingAgencyDataEntity {

    /**
     * 线下考试
     */
    public OfflineExam offlineExam;
    /**
     * 用户ID
     */
    public String userId;
    /**
     * 用户名
     */
    public String userName;

    /**
     * 管理用户ID
     */
    public String managerUserId;

    /**
     * 界面用户和医务人员对象
     */
    public MedicalWorker medicalWorker;

    /**
     * 创建时间
     */
    public Date createDate;
    /**
     * 签到机器ID
     */
    public String deviceId;

    /**
     * Stays null until setCreateDate is called; nothing in this class fills it in.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getManagerUserId() {
        return managerUserId;
    }

    public MedicalWorker getMedicalWorker() {
        return medicalWorker;
    }

    public OfflineExam getOfflineExam() {
        return offlineExam;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setManagerUserId(String managerUserId) {
        this.managerUserId = managerUserId;
    }

    /**
     * Keeps the MedicalWorker reference itself, so later changes to that object are visible
     * through this record.
     */
    public void setMedicalWorker(MedicalWorker medicalWorker) {
        this.medicalWorker = medicalWorker;
    }

    public void setOfflineExam(OfflineExam offlineExam) {
        this.offlineExam = offlineExam;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
