/*
 * Carries an article id and a Boolean praise flag in a command derived from BaseCommand. Because
 * praise is a wrapper, it can be null as well as true or false.
 */
package com.calvera.periodical.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class PraisePeriodicalArticleCommand extends BaseCommand {

    public String articleId;

    public Boolean praise;

    public String getArticleId() {
        return articleId;
    }

    public Boolean getPraise() {
        return praise;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setPraise(Boolean praise) {
        this.praise = praise;
    }

}
