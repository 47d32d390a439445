/*
 * Bundles a user id with the gmfNsrsbhRequest and gmfMcRequest values for creating a title-info
 * record, as public fields with plain accessors over BaseCommand.
 */
package com.calvera.invoice.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class CreateTitleInfoCommand extends BaseCommand {
    /**
     * 用户id
     */
    public String userId;
    /**
     * 购买方纳税人识别号
     */
    public String gmfNsrsbhRequest;
    /**
     * 购买方名称|抬头名称
     */
    public String gmfMcRequest;

    public String getGmfMcRequest() {
        return gmfMcRequest;
    }

    public String getGmfNsrsbhRequest() {
        return gmfNsrsbhRequest;
    }

    public String getUserId() {
        return userId;
    }

    public void setGmfMcRequest(String gmfMcRequest) {
        this.gmfMcRequest = gmfMcRequest;
    }

    public void setGmfNsrsbhRequest(String gmfNsrsbhRequest) {
        this.gmfNsrsbhRequest = gmfNsrsbhRequest;
    }

    /**
     * Stored without any check. TitleInfoQO declares fields with the same names, userId and
     * gmfNsrsbhRequest.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
