/*
 * Filters title-info records by gmfNsrsbhRequest and userId, with a show flag and
 * orderByCreateDatee, all public with pass-through accessors.
 */
package com.calvera.invoice.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 开票资料的抬头QO
 */
public class TitleInfoQO extends BaseQO<String> {
    /**
     * 抬头信息纳税人识别号
     */
    public String gmfNsrsbhRequest;
    /**
     * Same field name and String type as userId in CreateTitleInfoCommand.
     */
    public String userId;
    /**
     * Integer, so it can be null when unset. No range is checked.
     */
    public Integer orderByCreateDatee;
    /**
     * Boolean wrapper with three states: true, false, or null.
     */
    public Boolean show;

    public String getGmfNsrsbhRequest() {
        return gmfNsrsbhRequest;
    }

    public Integer getOrderByCreateDatee() {
        return orderByCreateDatee;
    }

    public Boolean getShow() {
        return show;
    }

    public String getUserId() {
        return userId;
    }

    public void setGmfNsrsbhRequest(String gmfNsrsbhRequest) {
        this.gmfNsrsbhRequest = gmfNsrsbhRequest;
    }

    public void setOrderByCreateDatee(Integer orderByCreateDatee) {
        this.orderByCreateDatee = orderByCreateDatee;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
