/*
 * Attachment entity with an inherited string id, a title and an address, read through getters
 * only.
 */
package com.calvera.baselibrary.model.base.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 附件：标题与地址
 */
public class AttachFile extends StringIdBaseEntity {

    public String title;

    public String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
