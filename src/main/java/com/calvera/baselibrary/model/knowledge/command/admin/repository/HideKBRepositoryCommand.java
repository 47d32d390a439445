/*
 * Command object carrying the id of one knowledge-base repository on top of what BaseCommand
 * holds; the id is stored as given and never checked.
 */
package com.calvera.baselibrary.model.knowledge.command.admin.repository;

import com.calvera.baselibrary.model.common.BaseCommand;

public class HideKBRepositoryCommand extends BaseCommand {
    public String kbRepositoryId;

    public String getKbRepositoryId() {
        return kbRepositoryId;
    }

    public void setKbRepositoryId(String kbRepositoryId) {
        this.kbRepositoryId = kbRepositoryId;
    }
}
