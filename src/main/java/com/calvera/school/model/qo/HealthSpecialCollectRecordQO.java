/*
 * Holds query conditions for collect records of health specials. It has the same user and question
 * author fields as HealthLessonPraiseRecordQO, plus a nested HealthSpecialQO for the related
 * special. It differs in ordering: orderByCreateDate starts at BaseQO.ORDER_DESC, so a new collect
 * record query already carries a create-date order.
 */
package com.calvera.school.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 健康课堂专题收藏记录信息查询QO
 *
 */
public class HealthSpecialCollectRecordQO extends BaseQO<String> {

    /**
     * The name fields are paired with the Boolean switches usernameLike and authorUserNameLike; as
     * wrappers with no initializer, they start null.
     */
    public String userId;
    public String userName;
    public Boolean usernameLike;
    public Boolean authorUserNameLike;
    public String questionAuthorUserId;
    public String questionAuthorUserName;

    /**
     * 查询条件：关联专题
     */
    public HealthSpecialQO healthSpecialQO;

    /**
     * This is the only initialized field in the class; calling setOrderByCreateDate(null) replaces
     * the default with null.
     */
    public Integer orderByCreateDate = BaseQO.ORDER_DESC;

    /**
     * 是否抓取业务QO
     */
    public Boolean fetchHealthSpecial;

    public Boolean getAuthorUserNameLike() {
        return authorUserNameLike;
    }

    public void setAuthorUserNameLike(Boolean authorUserNameLike) {
        this.authorUserNameLike = authorUserNameLike;
    }

    /**
     * fetchHealthSpecial has no initializer, so it starts null, while fetchHealthSpecial in
     * HealthLessonQO starts false.
     */
    public Boolean getFetchHealthSpecial() {
        return fetchHealthSpecial;
    }

    public void setFetchHealthSpecial(Boolean fetchHealthSpecial) {
        this.fetchHealthSpecial = fetchHealthSpecial;
    }

    public HealthSpecialQO getHealthSpecialQO() {
        return healthSpecialQO;
    }

    /**
     * Stores the given HealthSpecialQO reference itself, not a copy.
     */
    public void setHealthSpecialQO(HealthSpecialQO healthSpecialQO) {
        this.healthSpecialQO = healthSpecialQO;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public String getQuestionAuthorUserId() {
        return questionAuthorUserId;
    }

    public void setQuestionAuthorUserId(String questionAuthorUserId) {
        this.questionAuthorUserId = questionAuthorUserId;
    }

    public String getQuestionAuthorUserName() {
        return questionAuthorUserName;
    }

    public void setQuestionAuthorUserName(String questionAuthorUserName) {
        this.questionAuthorUserName = questionAuthorUserName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Boolean getUsernameLike() {
        return usernameLike;
    }

    public void setUsernameLike(Boolean usernameLike) {
        this.usernameLike = usernameLike;
    }
}
