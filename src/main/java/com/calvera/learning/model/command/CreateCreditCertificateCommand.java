/*
 * Request payload for creating a credit certificate: a project ID plus a type string, with no
 * allowed type values declared here.
 */
package com.calvera.learning.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 创建学分证书
 */
public class CreateCreditCertificateCommand extends BaseCommand {
    public String projectId;


    /**
     * 类型
     */
    public String Type;

    public String getProjectId() {
        return projectId;
    }

    public String getType() {
        return Type;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * The parameter is lower-case type and the field is Type, so the unqualified assignment is
     * unambiguous and writes the field.
     */
    public void setType(String type) {
        Type = type;
    }
}
