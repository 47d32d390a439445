/*
 * Command object holding the id of the repository to remove, on top of BaseCommand; the setter
 * stores any value, null included, without checks.
 */
package com.calvera.baselibrary.model.knowledge.command.admin.repository;

import com.calvera.baselibrary.model.common.BaseCommand;

public class RemoveKBRepositoryCommand extends BaseCommand {
    public String kbRepositoryId;

    public String getKbRepositoryId() {
        return kbRepositoryId;
    }

    public void setKbRepositoryId(String kbRepositoryId) {
        this.kbRepositoryId = kbRepositoryId;
    }
}
