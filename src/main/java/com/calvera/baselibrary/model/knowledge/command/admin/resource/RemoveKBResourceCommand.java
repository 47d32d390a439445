/*
 * Command object holding only the id of the resource to remove, on top of BaseCommand; the id is
 * stored unchecked.
 */
package com.calvera.baselibrary.model.knowledge.command.admin.resource;

import com.calvera.baselibrary.model.common.BaseCommand;

public class RemoveKBResourceCommand extends BaseCommand {
    public String resourceId;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
