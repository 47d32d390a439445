/*
 * Holds a project id and a type string for a BaseCommand, as public fields with matching getters
 * and setters.
 */
package com.calvera.conference.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class CreateCreditCertificateCommand extends BaseCommand {

    public String projectId;
    public String Type;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getType() {
        return Type;
    }

    /**
     * The parameter type and the field Type differ only in case, so no this. is needed.
     */
    public void setType(String type) {
        Type = type;
    }
}
