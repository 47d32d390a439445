package com.calvera.article.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * Query for the files of one article channel.
 */
public class ArticleChannelFileQO extends BaseQO<String> {

    /**
     * 频道id
     */
    public String channelId;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
