/*
 * Extends the knowledge-base resource with file and media details: a media id and type, a source
 * URL, a suffix, content and a storage map. Its url and storageInfoMap fields hide the parent
 * fields of the same name, and the overridden accessors read and write only these subclass copies.
 */
package com.calvera.baselibrary.model.knowledge.entity.resource;

import java.util.Map;

/**
 * 知识库文件资源
 *
 */
public class KBFile extends KBResource {

    /**
     * Possible values for mediaType; setMediaType accepts any string and does not check it against
     * these.
     */
    public static final String TYPE_MEDIAURL = "mediaUrl";
    public static final String TYPE_MEDIAWEBSITE = "mediaWebsite";

    /**
     * 媒体ID(仅当知识库资源ResourceType为media时)
     */
    public String mediaId;

    /**
     * 媒体类型(见类型常量)
     */
    public String mediaType;


    public Map<String, String> storageInfoMap;

    /**
     * 原程URL，(仅当知识库资源ResourceType非为media时)
     */
    public String url;

    /**
     * 文件内容，仅当后缀为txt,jpg,jpeg,png等时有效。如果后缀为pdf,csv,xls，则显示文件存于OSS的url地址。
     */
    public String content;
    /**
     * 原程后缀(仅当知识库资源ResourceType非为media时)
     */
    public String suffix;

    public String getContent() {
        return content;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaType() {
        return mediaType;
    }

    /**
     * Returns this class's own map. Reading the field directly through a KBResource-typed
     * reference reaches the parent's separate, hidden field instead.
     */
    @Override
    public Map<String, String> getStorageInfoMap(){
        return storageInfoMap;
    }

    public String getSuffix() {
        return suffix;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public void setStorageInfoMap(Map<String, String> storageInfoMap) {
        this.storageInfoMap = storageInfoMap;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }
}
