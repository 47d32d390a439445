/*
 * Command object pairing a repository id with a new name, on top of BaseCommand; the accessors
 * store and return values as given, so a null or empty name passes through unchecked.
 */
package com.calvera.baselibrary.model.knowledge.command.admin.repository;

import com.calvera.baselibrary.model.common.BaseCommand;

public class ModifyKBRepositoryCommand extends BaseCommand {
    public String kbRepositoryId;
    public String name;

    public String getKbRepositoryId() {
        return kbRepositoryId;
    }

    public String getName() {
        return name;
    }

    public void setKbRepositoryId(String kbRepositoryId) {
        this.kbRepositoryId = kbRepositoryId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
