/*
 * Media describes a stored media item: its title, access URL, owner link, a removal flag, creation
 * time and a string map of storage details. Two derived getters read the storage map and turn it
 * into a byte size and a default file suffix. All fields are public, so the getters, the setters
 * and direct field access all read and write the same state.
 */
package com.calvera.baselibrary.model.base.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.Map;

/**
 * 通用的富媒体实体。
 */
public class Media extends StringIdBaseEntity {

    /**
     * 标题
     */
    public String title;

    /**
     * 访问链接
     */
    public String url;

    /**
     * 所有者链接
     */
    public DomainLink domainLink;

    /**
     * 是否因为业务原因要删除
     */
    public Boolean remove;

    /**
     * 存储信息map。
     * <li> suffix: 后缀
     * <li> size: 文件大小
     */
    public Map<String, String> storageInfoMap;

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 获取 字节大小。
     */
    public int getByteSize() {

        // A null map gives 0. Otherwise the "size" entry is parsed as an int, so "2048" gives
        // 2048. A missing key or a non-numeric value makes parseInt throw NumberFormatException,
        // and so does a value beyond the int range.
        return this.storageInfoMap != null ? Integer.parseInt(this.storageInfoMap.get("size")) : 0;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * 获取默认文件后缀
     */
    public String getDefaultSuffix() {
        // Returns null when the map is null and also when it has no "suffix" entry, so callers
        // must handle null either way.
        return storageInfoMap != null ? storageInfoMap.get("suffix") : null;
    }

    public DomainLink getDomainLink() {
        return domainLink;
    }

    public Boolean getRemove() {
        return remove;
    }

    public Map<String, String> getStorageInfoMap() {
        return storageInfoMap;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setDomainLink(DomainLink domainLink) {
        this.domainLink = domainLink;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setStorageInfoMap(Map<String, String> storageInfoMap) {
        this.storageInfoMap = storageInfoMap;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
