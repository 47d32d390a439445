/*
 * Request that carries only the ID of a supervisor's signature image. Other fields come from
 * BaseQO.
 */
package com.calvera.vote.hainan.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 监票人签名 QO
 */
public class SupervisorSignatureQO extends BaseQO<String> {

    /** 签名图片ID */
    public String signImageId;

    public void setSignImageId(String signImageId) {
        this.signImageId = signImageId;
    }
}
