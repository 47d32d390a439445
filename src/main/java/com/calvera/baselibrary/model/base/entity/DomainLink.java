/*
 * Serializable pointer to another business object, given by type and id, plus that object's
 * display name. The type has no getter in this class, so it is read through the public field.
 */
package com.calvera.baselibrary.model.base.entity;

import java.io.Serializable;

/**
 * 领域对象链接：指向另一业务对象（类型 + id）
 */
public class DomainLink implements Serializable {

    public String domainType;

    public String domainId;

    /**
     * 所指对象的名称
     */
    public String domainName;

    public String getDomainId() {
        return domainId;
    }

    public String getDomainName() {
        return domainName;
    }
}
