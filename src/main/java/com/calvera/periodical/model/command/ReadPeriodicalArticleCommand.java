/*
 * Carries the id of the article being read in a command derived from BaseCommand; it has no logic
 * beyond its getter and setter.
 */
package com.calvera.periodical.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 阅读杂志文章command
 */
public class ReadPeriodicalArticleCommand extends BaseCommand {

    /**
     * 文章id
     */
    public String articleId;

    public ReadPeriodicalArticleCommand() {
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

}
