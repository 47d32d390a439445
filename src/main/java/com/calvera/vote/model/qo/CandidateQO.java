/*
 * Query for an activity's candidates, with an option to load the activity itself and two sort
 * settings.
 */
package com.calvera.vote.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 投票候选人 QO
 */
public class CandidateQO extends BaseQO<String> {

    /** 投票活动ID */
    public String activityId;
    /** 关联查询投票活动 */
    public Boolean fetchActivity;
    /** 按编号排序 */
    public Integer orderByCode;
    /** 按票数排序 */
    public Integer orderByRankings;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * Boxed, so null is distinct from false.
     */
    public void setFetchActivity(Boolean fetchActivity) {
        this.fetchActivity = fetchActivity;
    }

    public void setOrderByCode(Integer orderByCode) {
        this.orderByCode = orderByCode;
    }

    /**
     * Both sort settings are Integer, so each can stay null and be left out of the query
     * independently.
     */
    public void setOrderByRankings(Integer orderByRankings) {
        this.orderByRankings = orderByRankings;
    }
}
