/*
 * Represents an offline exam as a set of embedded parts: base info, admin info, registration
 * settings in applyInfo, a status object and a list of managers. Accessors only read or assign
 * these references, so a list passed to setManagers stays shared with the caller and later edits
 * to it show here.
 */
package com.calvera.exam.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.List;

/**
 * 线下考试
 *
 */
public class OfflineExam extends OperatingAgencyDataEntity {

    /**
     * Stream version id for serialized instances; keep it fixed to stay able to read earlier
     * serialized forms.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 不在线销售的模式
     */
    public static final String NO_LINE = "no_line";

    /**
     * 在线销售的模式
     */
    public static final String ON_LINE = "on_line";

    /**
     * Null until set, so code reading fields such as baseInfo.title must handle an exam with no
     * base info.
     */
    public OfflineExamBaseInfo baseInfo;

    public OfflineExamAdminInfo adminInfo;

    public OfflineEvveVanInfo applyInfo;

    public OfflineExamStatus status;

    public List<OfflineExamManager> managers;

    public OfflineExamAdminInfo getAdminInfo() {
        return adminInfo;
    }

    public void setAdminInfo(OfflineExamAdminInfo adminInfo) {
        this.adminInfo = adminInfo;
    }

    public OfflineEvveVanInfo getApplyInfo() {
        return applyInfo;
    }

    public void setApplyInfo(OfflineEvveVanInfo applyInfo) {
        this.applyInfo = applyInfo;
    }

    public OfflineExamBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(OfflineExamBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public List<OfflineExamManager> getManagers() {
        return managers;
    }

    public void setManagers(List<OfflineExamManager> managers) {
        this.managers = managers;
    }

    public OfflineExamStatus getStatus() {
        return status;
    }

    public void setStatus(OfflineExamStatus status) {
        this.status = status;
    }
}
