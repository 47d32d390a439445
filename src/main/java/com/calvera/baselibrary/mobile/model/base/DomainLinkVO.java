package com.calvera.baselibrary.mobile.model.base;

import com.calvera.baselibrary.model.base.entity.DomainLink;

/**
 * A link to another business object (type + id), as the view objects carry it.
 */
public class DomainLinkVO extends DomainLink {

    public String getDomainType() {
        return domainType;
    }

    public String getDomainId() {
        return domainId;
    }
}
