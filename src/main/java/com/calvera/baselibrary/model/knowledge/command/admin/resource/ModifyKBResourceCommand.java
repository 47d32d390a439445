/*
 * Command object carrying the fields of an existing resource to change: the same title, type,
 * media id and menu id as the create command, plus the resourceId that picks the target. Values
 * are stored as given; nothing here checks that resourceId is set.
 */
package com.calvera.baselibrary.model.knowledge.command.admin.resource;

import com.calvera.baselibrary.model.common.BaseCommand;

public class ModifyKBResourceCommand extends BaseCommand {
    public String mediaId;
    public String menuId;
    public String resourceId;
    public String resourceType;
    public String title;

    public String getMediaId() {
        return mediaId;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getTitle() {
        return title;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    /**
     * Of all the fields here, only resourceId says which resource the other values apply to.
     */
    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
