/*
 * Command object that gathers a new resource's title, type, media id and menu id on top of
 * BaseCommand. It holds no resource id of its own; each field is public, and its accessors store
 * and return it unchanged with no check for null or empty values.
 */
package com.calvera.baselibrary.model.knowledge.command.admin.resource;

import com.calvera.baselibrary.model.common.BaseCommand;

public class CreateKBResourceCommand extends BaseCommand {
    public String mediaId;
    public String menuId;
    public String resourceType;
    public String title;

    public String getMediaId() {
        return mediaId;
    }

    public String getMenuId() {
        return menuId;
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

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
