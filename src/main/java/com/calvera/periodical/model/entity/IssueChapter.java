/*
 * Holds one chapter of a periodical issue together with a reference to its owning PeriodicalIssue,
 * using plain getters and setters. Every number and flag is a wrapper type, so each can be null
 * until it is set, and callers must check before unboxing.
 */
package com.calvera.periodical.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

/**
 * 期刊章节
 */
public class IssueChapter extends OperatingAgencyDataEntity {
    public String title;
    public String intro;
    /**
     * Chapter number; a stored value, not derived from any position.
     */
    public Integer num;
    public Boolean remove;
    /**
     * Stored article count for the chapter; nothing here counts articles to keep it in step.
     */
    public Integer articleNo;
    /**
     * Link to the owning issue. PeriodicalIssue holds no chapter list, so this link only goes from
     * chapter to issue.
     */
    public PeriodicalIssue periodicalIssue;
    public IssueChapter() {
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public Integer getNum() {
        return num;
    }

    public Boolean getRemove() {
        return remove;
    }

    public Integer getArticleNo() {
        return articleNo;
    }

    public PeriodicalIssue getPeriodicalIssue() {
        return periodicalIssue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setArticleNo(Integer articleNo) {
        this.articleNo = articleNo;
    }

    public void setPeriodicalIssue(PeriodicalIssue periodicalIssue) {
        this.periodicalIssue = periodicalIssue;
    }
}
