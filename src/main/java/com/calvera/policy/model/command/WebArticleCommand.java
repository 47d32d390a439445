/*
 * Holds the identifier of one article as a command object, with a public field plus a matching
 * getter and setter.
 */
package com.calvera.policy.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 文章相关的命令（VO）
 *
 */
public class WebArticleCommand extends BaseCommand {

    /**
     * 文章id
     */
    public String articleId;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
