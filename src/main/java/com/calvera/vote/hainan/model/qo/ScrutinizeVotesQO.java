/*
 * Request for counting one position's votes, carrying the image ID of the supervisor's signature.
 */
package com.calvera.vote.hainan.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 计票 QO
 */
public class ScrutinizeVotesQO extends BaseQO<String> {

    /** 岗位ID */
    public String positionId;
    /** 监票人签名图片ID */
    public String signImageId;

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setSignImageId(String signImageId) {
        this.signImageId = signImageId;
    }
}
