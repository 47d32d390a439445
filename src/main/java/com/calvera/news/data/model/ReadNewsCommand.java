/*
 * Request carrying the ids of the news items that were read, in addition to whatever BaseCommand
 * carries.
 */
package com.calvera.news.data.model;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

/**
 * 资讯：阅读命令
 */
public class ReadNewsCommand extends BaseCommand {

    /**
     * 被阅读的资讯id
     */
    public List<String> newsIds;

    public void setNewsIds(List<String> newsIds) {
        this.newsIds = newsIds;
    }
}
