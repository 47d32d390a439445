/*
 * Command that names a single offline exam manager record for deletion. The id is exposed both as
 * a public field and through a getter and setter.
 */
package com.calvera.exam.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 线下考试管理员删除命令
 */
public class DeleteOfflineExamManagerCommand extends BaseCommand {
    public static final long serialVersionUID = 1L;


    /**
     * 考试管理员ID
     */
    public String offlineExamManagerId;

    public String getOfflineExamManagerId() {
        return this.offlineExamManagerId;
    }

    public void setOfflineExamManagerId(String offlineExamManagerId) {
        this.offlineExamManagerId = offlineExamManagerId;
    }
}
