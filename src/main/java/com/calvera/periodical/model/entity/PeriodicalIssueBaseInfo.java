/*
 * Holds the descriptive part of an issue: cover, title, issue number, intro and stored chapter and
 * article counts. It is used as PeriodicalIssue.baseInfo. Every field is a wrapper or reference,
 * so each can be null until set.
 */
package com.calvera.periodical.model.entity;

import com.calvera.baselibrary.model.base.entity.EmImage;

public class PeriodicalIssueBaseInfo {
    /**
     * 封面图片
     */
    public EmImage image;
    /**
     * 期刊名称
     */
    public String title;

    /**
     * 期数
     */
    public Integer num;
    /**
     * 期刊简介
     */
    public String intro;
    /**
     * 章节数
     */
    public Integer chapterNo;

    /**
     * 文章数
     */
    public Integer articleNo;
    public PeriodicalIssueBaseInfo() { }
    /**
     * Same EmImage type as Periodical.image.
     */
    public EmImage getImage() { return image; }
    public String getTitle() { return title; }
    public Integer getNum() { return num; }
    public String getIntro() { return intro; }
    /**
     * The chapter and article counts are stored values; nothing here counts IssueChapter or
     * PeriodicalArticle objects to fill them.
     */
    public Integer getChapterNo() { return chapterNo; }
    public Integer getArticleNo() { return articleNo; }
    public void setImage(EmImage image) { this.image = image; }
    public void setTitle(String title) { this.title = title; }
    public void setNum(Integer num) { this.num = num; }
    public void setIntro(String intro) { this.intro = intro; }
    public void setChapterNo(Integer chapterNo) { this.chapterNo = chapterNo; }
    public void setArticleNo(Integer articleNo) { this.articleNo = articleNo; }

}
