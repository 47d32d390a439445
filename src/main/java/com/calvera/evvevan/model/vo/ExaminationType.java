/*
 * Represents a named type with a String id, a type value and two URL strings, mediaUrl and picUrl.
 * All values are stored and returned without checks.
 */
package com.calvera.evvevan.model.vo;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

public class ExaminationType extends StringIdBaseEntity{
    public String type;
    public String name;
    /**
     * Both URL fields are plain strings, and nothing here verifies that they are well formed or
     * reachable.
     */
    public String mediaUrl;
    public String picUrl;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
