/*
 * Holds the filter and option values for querying journal articles. Each related record gets three
 * fields: an ID to match, a Boolean saying whether to fetch it, and a nested query object for it.
 * The chapter uses IssueChapterQO, the issue PeriodicalIssueQO and the contribution
 * ContributionQO. Through PeriodicalIssueQO, one article query can carry chained queries down to
 * the periodical itself. Every field is public and also read and written through matching
 * accessors, with no checks on the values.
 */
package com.calvera.periodical.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.contribution.model.qo.ContributionQO;

/**
 * 期刊文章 QO
 *
 */
public class PeriodicalArticleQO extends BaseQO<String> {

    /**
     * 章节 ID
     */
    public String chapterId;
    /**
     * 章节-是否查询
     */
    public Boolean fetchIssueChapter;
    /**
     * 章节-QO
     */
    public IssueChapterQO chapterQO;
    /**
     * 期刊期数ID
     */
    public String periodicalIssueId;
    /**
     * 期刊期数是否查询
     */
    public Boolean fetchPeriodicalIssue;
    /**
     * 期刊期数QO
     */
    public PeriodicalIssueQO periodicalIssueQO;
    /**
     * 学园科研稿件ID
     */
    public String contributionId;
    /**
     * 学园科研稿件是否查询
     */
    public Boolean fetchContribution;
    /**
     * 学园科研稿件-QO
     */
    public ContributionQO contributionQO;

    /**
     * 针对标题模糊查询
     */
    public String title;
    /**
     * 是否标题模糊 like '%{title}%'
     */
    public Boolean titleLike;
    /**
     * 文章能否展示
     */
    public Boolean show;
    /**
     * 文章是否移除
     */
    public Boolean remove;

    /**
     * The getters return the field exactly as stored, including null when the caller never set it.
     */
    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public String getPeriodicalIssueId() {
        return periodicalIssueId;
    }

    public void setPeriodicalIssueId(String periodicalIssueId) {
        this.periodicalIssueId = periodicalIssueId;
    }

    public Boolean getFetchPeriodicalIssue() {
        return fetchPeriodicalIssue;
    }

    public void setFetchPeriodicalIssue(Boolean fetchPeriodicalIssue) {
        this.fetchPeriodicalIssue = fetchPeriodicalIssue;
    }

    public PeriodicalIssueQO getPeriodicalIssueQO() {
        return periodicalIssueQO;
    }

    public void setPeriodicalIssueQO(PeriodicalIssueQO periodicalIssueQO) {
        this.periodicalIssueQO = periodicalIssueQO;
    }

    public String getContributionId() {
        return contributionId;
    }

    public void setContributionId(String contributionId) {
        this.contributionId = contributionId;
    }

    public Boolean getFetchContribution() {
        return fetchContribution;
    }

    public void setFetchContribution(Boolean fetchContribution) {
        this.fetchContribution = fetchContribution;
    }

    /**
     * ContributionQO is a different type from the ContributeQO used by PeriodicalQO, though both
     * come from the contribution package.
     */
    public ContributionQO getContributionQO() {
        return contributionQO;
    }

    public void setContributionQO(ContributionQO contributionQO) {
        this.contributionQO = contributionQO;
    }

    /**
     * Nothing here ties fetchIssueChapter to chapterQO or chapterId, so any of them may be set
     * without the others.
     */
    public Boolean getFetchIssueChapter() {
        return fetchIssueChapter;
    }

    public void setFetchIssueChapter(Boolean fetchIssueChapter) {
        this.fetchIssueChapter = fetchIssueChapter;
    }

    public IssueChapterQO getChapterQO() {
        return chapterQO;
    }

    public void setChapterQO(IssueChapterQO chapterQO) {
        this.chapterQO = chapterQO;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * titleLike is a separate flag from title, so a title with titleLike null or false is still
     * kept exactly as given.
     */
    public Boolean getTitleLike() {
        return titleLike;
    }

    public void setTitleLike(Boolean titleLike) {
        this.titleLike = titleLike;
    }

    /**
     * remove and show are independent nullable Booleans, and leaving one null leaves that
     * condition unset.
     */
    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }
}
