/*
 * Holds one article of a periodical issue: its text, images, counters, visibility flags and its
 * place in the issue. Each field is exposed through a plain getter and setter. Nothing here
 * converts or checks values, so every object, number and flag can be null until it is set.
 */
package com.calvera.periodical.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.contribution.model.entity.Contribution;

import java.util.Map;

public class PeriodicalArticle extends OperatingAgencyDataEntity {

    public String title;

    /**
     * Uses the Image type, unlike the EmImage used by Periodical and PeriodicalIssueBaseInfo.
     */
    public Image image;

    public String content;

    /**
     * Short text held apart from the full content; nothing here derives it from content.
     */
    public String snippet;

    /**
     * Ordering value as stored; a wrapper, so it can be null.
     */
    public Integer sort;

    public Contribution contribution;

    /**
     * JSON text held separately from titleSpecImageMap; no code here parses one into the other, so
     * the two can differ.
     */
    public String titleSecImageMapJSON;

    /**
     * The praise and read counts are stored values; nothing here changes them when an article is
     * praised or read.
     */
    public Integer praiseNum;

    public Integer readNum;

    /**
     * Praise flag as delivered; a wrapper, so null is a third state beside true and false.
     */
    public Boolean praiseStatus;

    public Boolean remove;

    /**
     * The show and remove flags are independent wrappers; neither is set from the other here.
     */
    public Boolean show;

    /**
     * The article links to both its chapter and its issue; nothing here checks that the chapter
     * belongs to that issue.
     */
    public IssueChapter chapter;

    public PeriodicalIssue periodicalIssue;

    /**
     * Map keyed by strings; the value is held by reference, so changes made through the getter are
     * seen by this object.
     */
    public Map<String, String> titleSpecImageMap;

    public PeriodicalArticle() {
    }

    public String getTitle() {
        return title;
    }

    public Image getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public String getSnippet() {
        return snippet;
    }

    public Integer getSort() {
        return sort;
    }

    public Contribution getContribution() {
        return contribution;
    }

    public String getTitleSecImageMapJSON() {
        return titleSecImageMapJSON;
    }

    public Integer getPraiseNum() {
        return praiseNum;
    }

    public Integer getReadNum() {
        return readNum;
    }

    public Boolean getPraiseStatus() {
        return praiseStatus;
    }

    public Boolean getRemove() {
        return remove;
    }

    public Boolean getShow() {
        return show;
    }

    public IssueChapter getChapter() {
        return chapter;
    }

    public PeriodicalIssue getPeriodicalIssue() {
        return periodicalIssue;
    }

    public Map<String, String> getTitleSpecImageMap() {
        return titleSpecImageMap;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setContribution(Contribution contribution) {
        this.contribution = contribution;
    }

    public void setTitleSecImageMapJSON(String titleSecImageMapJSON) {
        this.titleSecImageMapJSON = titleSecImageMapJSON;
    }

    public void setPraiseNum(Integer praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setReadNum(Integer readNum) {
        this.readNum = readNum;
    }

    public void setPraiseStatus(Boolean praiseStatus) {
        this.praiseStatus = praiseStatus;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setChapter(IssueChapter chapter) {
        this.chapter = chapter;
    }

    public void setPeriodicalIssue(PeriodicalIssue periodicalIssue) {
        this.periodicalIssue = periodicalIssue;
    }

    public void setTitleSpecImageMap(Map<String, String> titleSpecImageMap) {
        this.titleSpecImageMap = titleSpecImageMap;
    }
}
