/*
 * One candidate of a vote activity, as read from JSON in VoteDetailActivity: number, name, unit,
 * vote count and photo. The ID comes from StringIdBaseEntity.
 */
package com.calvera.vote.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 投票候选人
 */
public class Candidate extends StringIdBaseEntity {

    /** 投票活动ID */
    public String activityId;
    /** 编号 */
    public Integer code;
    /** 姓名 */
    public String name;
    /** 单位名称 */
    public String unitName;
    /** 得票数 */
    public Integer voteNum;
    /** 照片 */
    public Image image;

    /**
     * Integer, not int, so it may be null; callers that unbox it must check first.
     */
    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getUnitName() {
        return unitName;
    }

    /**
     * Boxed like code, so a count missing from the data stays null rather than 0.
     */
    public Integer getVoteNum() {
        return voteNum;
    }

    public Image getImage() {
        return image;
    }
}
