/*
 * Carries one request to collect or uncollect an article for a client user. It holds the article
 * id, the user id and a cancel flag as public fields with plain accessors.
 */
package com.calvera.article.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 至爱内容：收藏命令
 */
public class CollectArticleCommand extends BaseCommand {

    /**
     * 被收藏的 文章id
     */
    public String articleId;

    /**
     * 执行收藏、还是 取消收藏
     */
    public Boolean cancel;

    /**
     * 执行收藏操作用户C端的id
     */
    public String userId;

    public String getArticleId() {
        return articleId;
    }

    public Boolean getCancel() {
        return cancel;
    }

    public String getUserId() {
        return userId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    /**
     * cancel is a Boolean wrapper, so null can be passed as a third value besides true and false.
     */
    public void setCancel(Boolean cancel) {
        this.cancel = cancel;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
