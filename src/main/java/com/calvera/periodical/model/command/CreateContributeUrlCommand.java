/*
 * Carries the id of an article contribution in a command derived from BaseCommand; it has no logic
 * beyond its getter and setter.
 */
package com.calvera.periodical.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class CreateContributeUrlCommand extends BaseCommand {

    /**
     * 文章贡献id
     */
    public String contributeId;

    public CreateContributeUrlCommand() {
    }

    public String getContributeId() {
        return contributeId;
    }

    public void setContributeId(String contributeId) {
        this.contributeId = contributeId;
    }
}
