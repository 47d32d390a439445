/*
 * Command naming the domain object to share by its type and its ID, two strings held in public
 * fields with accessors that store any value unchecked.
 */
package com.calvera.baselibrary.model.base.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 分享API命令.
 */

public class ShareApiCommand extends BaseCommand {

    /**
     * 域类型.
     */
    public String domainType;

    /**
     * 域对象ID.
     */
    public String domainId;


    public String getDomainId() {
        return domainId;
    }

    public String getDomainType() {

        return domainType;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setDomainType(String domainType) {
        this.domainType = domainType;
    }


}
