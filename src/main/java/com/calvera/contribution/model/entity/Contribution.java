/*
 * Models one submitted contribution: it links to its campaign and media file and carries a remark,
 * the author's info, a review status, a score type, a score and the list of co-author records.
 * ContributionAuthor points back to a Contribution, so the two sides of that link are set
 * separately and nothing here keeps them in step.
 */
package com.calvera.contribution.model.entity;

import com.calvera.baselibrary.model.base.entity.Media;
import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.List;

/**
 * 稿件
 */
public class Contribution extends OperatingAgencyDataEntity {

    /**
     * Review status strings; currentStatus is a plain String, so nothing in this class limits it
     * to these three values.
     */
    public static final String STATUS_WAIT = "wait";
    public static final String STATUS_APPROVED = "approved";
    public static final String STATUS_DISAPPROVED = "disapproved";

    /**
     * 稿件所属的活动对象
     */
    public Contribute contribute;
    /**
     * 资源文件
     */
    public Media media;
    /**
     * 备注
     */
    public String remark;
    /**
     * 作者信息
     */
    public EmUserInfo authorInfo;
    /**
     * 当前状态
     */
    public String currentStatus;
    /**
     * 积分类型
     */
    public String scoreType;
    /**
     * 稿件得分
     */
    public Double score;
    /**
     * 共同作者集合
     */
    public List<ContributionAuthor> authors;

    public Contribute getContribute() {
        return contribute;
    }

    public Media getMedia() {
        return media;
    }

    public String getRemark() {
        return remark;
    }

    public EmUserInfo getAuthorInfo() {
        return authorInfo;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getScoreType() {
        return scoreType;
    }

    /**
     * score is a boxed Double and reads null when unset, unlike a primitive that would read as
     * 0.0.
     */
    public Double getScore() {
        return score;
    }

    public List<ContributionAuthor> getAuthors() {
        return authors;
    }

    public void setContribute(Contribute contribute) {
        this.contribute = contribute;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAuthorInfo(EmUserInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    /**
     * Keeps the given list reference as is.
     */
    public void setAuthors(List<ContributionAuthor> authors) {
        this.authors = authors;
    }
}
