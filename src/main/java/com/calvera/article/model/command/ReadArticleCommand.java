/*
 * Carries a read request that names either a single article id or a list of ids, as public fields
 * with plain accessors.
 */
package com.calvera.article.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

/**
 * 至爱内容：阅读命令
 */
public class ReadArticleCommand extends BaseCommand {

    /**
     * 被阅读的文章id
     */
    public String articleId;

    /**
     * 批量阅读
     */
    public List<String> articleIds;

    public String getArticleId() {
        return articleId;
    }

    public List<String> getArticleIds() {
        return articleIds;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    /**
     * Stores the given list itself, so later changes to that list show through this command.
     */
    public void setArticleIds(List<String> articleIds) {
        this.articleIds = articleIds;
    }
}
