/*
 * Identifies a doctor comment to remove and the user doing the removal. It is a BaseCommand
 * subtype with public fields and matching unchecked accessors.
 */
package com.calvera.baselibrary.model.user.command.comment;

import com.calvera.baselibrary.model.common.BaseCommand;

public class RemoveDoctorCommentCommand extends BaseCommand {
    /**
     * 评价id
     */
    public String doctorCommentId;
    /**
     * 操作者id
     */
    public String operatorUserId;

    public String getDoctorCommentId() {
        return doctorCommentId;
    }

    public String getOperatorUserId() {
        return operatorUserId;
    }

    public void setDoctorCommentId(String doctorCommentId) {
        this.doctorCommentId = doctorCommentId;
    }

    /**
     * The operator id is stored as given, and nothing here ties the operator to the comment's
     * author.
     */
    public void setOperatorUserId(String operatorUserId) {
        this.operatorUserId = operatorUserId;
    }
}
