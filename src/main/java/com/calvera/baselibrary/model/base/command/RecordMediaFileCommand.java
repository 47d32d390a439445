/*
 * Command carrying a media file's title, its path in url, and a map of string metadata, as public
 * fields with plain accessors.
 */
package com.calvera.baselibrary.model.base.command;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.Map;

/**
 * 多媒体记录命令.
 */

public class RecordMediaFileCommand extends BaseCommand {

    /**
     * 文件标题.
     */
    public String title;

    /**
     * 文件路径.
     */
    public String url;

    /**
     * 元数据.
     */
    public Map<String,String> metadata;


    //==================================
    //         get and set...
    //==================================
    public Map<String, String> getMetadata() {
        return metadata;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The metadata map is stored by reference, not copied, so the caller and this command share
     * it; it may also be null.
     */
    public void setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
