/*
 * Data holder for an activity's title, period, picture, introduction and rules text. Nothing sets
 * defaults, so any field may be null.
 */
package com.calvera.vote.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;

import java.io.Serializable;
import java.util.Date;

/**
 * 投票活动基本信息
 */
public class VoteActivityBaseInfo implements Serializable {

    /** 标题 */
    public String title;
    /** 开始日期 */
    public Date beginDate;
    /** 结束日期 */
    public Date endDate;
    /** 图片 */
    public Image image;
    /** 活动介绍 */
    public String intro;
    /** 投票规则 */
    public String ruleIntro;

    public String getTitle() {
        return title;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    /**
     * Same base-library Image type as the candidate photo.
     */
    public Image getImage() {
        return image;
    }

    public String getIntro() {
        return intro;
    }

    public String getRuleIntro() {
        return ruleIntro;
    }
}
