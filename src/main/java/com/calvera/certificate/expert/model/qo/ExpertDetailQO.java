/*
 * Query object carrying the id of the expert to look up and the id of the user currently logged
 * in, set and read through plain accessors, while paging and result type come from BaseQO.
 */
package com.calvera.certificate.expert.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 专家详情QO
 *
 */
public class ExpertDetailQO extends BaseQO<String> {

    // 专家id
    public String expertId;

    // 当前登录者的userId
    public String loginUserId;

    public String getExpertId() {
        return expertId;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }
}
