/*
 * Holds query conditions for health lessons: visibility, title with a like switch, removal,
 * create-date order and check status, plus a nested HealthSpecialQO for the owning special. Fetch
 * flags ask for the special, the author info and the login user's praise status. Each fetch flag
 * starts false and remove starts false, while every other field starts null.
 */
package com.calvera.school.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 健康课堂QO
 *
 */
public class HealthLessonQO extends BaseQO<String> {

    /**
     * 是否显示
     */
    public Boolean show;

    /**
     * 标题
     */
    public String title;

    /**
     * 标题模糊查询开关
     */
    public Boolean titleLike;

    /**
     * 是否删除
     */
    public Boolean remove = false;

    /**
     * 正序倒叙
     */
    public Integer orderByCreateDate;

    /**
     * 审核状态
     */
    public String checkStatus;

    /**
     * 所属专题
     */
    public HealthSpecialQO specialQO;

    /**
     * 是否抓取专题
     */
    public Boolean fetchHealthSpecial = false;

    /**
     * 是否抓取作者信息
     */
    public Boolean fetchAuthorInfo = false;

    /**
     * 是否抓取单个健康课堂当前登录用户的点赞状态
     */
    public Boolean fetchPraiseStatus = false;

    /**
     * 当前登录用户ID
     */
    public String loginUserId;

    /**
     * fetchPraiseStatus and loginUserId are set by separate setters, and nothing in this class
     * links them, so turning on the flag leaves loginUserId as it was.
     */
    public Boolean getFetchPraiseStatus() {
        return fetchPraiseStatus;
    }

    public void setFetchPraiseStatus(Boolean fetchPraiseStatus) {
        this.fetchPraiseStatus = fetchPraiseStatus;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public Boolean getFetchAuthorInfo() {
        return fetchAuthorInfo;
    }

    public void setFetchAuthorInfo(Boolean fetchAuthorInfo) {
        this.fetchAuthorInfo = fetchAuthorInfo;
    }

    public Boolean getFetchHealthSpecial() {
        return fetchHealthSpecial;
    }

    public void setFetchHealthSpecial(Boolean fetchHealthSpecial) {
        this.fetchHealthSpecial = fetchHealthSpecial;
    }

    /**
     * specialQO starts null and is independent of fetchHealthSpecial; setting one does not change
     * the other.
     */
    public HealthSpecialQO getSpecialQO() {
        return specialQO;
    }

    public void setSpecialQO(HealthSpecialQO specialQO) {
        this.specialQO = specialQO;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    /**
     * orderByCreateDate starts null here, whereas HealthSpecialCollectRecordQO starts its own at
     * BaseQO.ORDER_DESC.
     */
    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    /**
     * Because remove is initialized to false, a new instance already holds a value for it, unlike
     * HealthSpecialQO.remove, which starts null.
     */
    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getTitleLike() {
        return titleLike;
    }

    public void setTitleLike(Boolean titleLike) {
        this.titleLike = titleLike;
    }
}
