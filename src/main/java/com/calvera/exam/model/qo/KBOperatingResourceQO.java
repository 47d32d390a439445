/*
 * Holds criteria for resource material in three parts: a direct resource ID, a nested KBResourceQO
 * that filters on the linked resource's own fields, and a flag asking for that resource to be
 * loaded with each result. Every field is public and also has an accessor, so both routes read and
 * write the same state.
 */
package com.calvera.exam.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.knowledge.qo.KBResourceQO;

/**
 * 题库资料QO
 *
 */

public class KBOperatingResourceQO extends BaseQO<String> {

    public static final long serialVersionUID = 1L;
    /**
     * 关联的资源ID
     */
    public String kbResourceId;

    /**
     * 是否查询关联的资源
     */
    public Boolean fetchKBResource;
    public KBResourceQO kbResourceQO;

    public Boolean getFetchKBResource() {
        return fetchKBResource;
    }

    public String getKbResourceId() {

        return kbResourceId;
    }

    public KBResourceQO getKbResourceQO() {
        return kbResourceQO;
    }

    public void setFetchKBResource(Boolean fetchKBResource) {
        this.fetchKBResource = fetchKBResource;
    }

    public void setKbResourceId(String kbResourceId) {
        this.kbResourceId = kbResourceId;
    }

    public void setKbResourceQO(KBResourceQO kbResourceQO) {
        this.kbResourceQO = kbResourceQO;
    }
}
