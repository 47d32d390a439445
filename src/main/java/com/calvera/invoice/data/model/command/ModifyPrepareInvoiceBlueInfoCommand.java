/*
 * Names an existing prepared-invoice record by id and carries the three values to change on it:
 * titleInfoId, zdybz and addressEmail. Fields are public, and the accessors pass values through
 * untouched.
 */
package com.calvera.invoice.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 修改开票准备信息 命令
 *
 */
public class ModifyPrepareInvoiceBlueInfoCommand extends BaseCommand {
    /**
     * 待开发票信息ID
     */
    public String id;
    /**
     * 抬头信息ID
     */
    public String titleInfoId;
    /**
     * 票据种类
     */
    public String zdybz;
    /**
     * 收票人邮箱
     */
    public String addressEmail;

    public String getAddressEmail() {
        return addressEmail;
    }

    public String getId() {
        return id;
    }

    public String getTitleInfoId() {
        return titleInfoId;
    }

    public String getZdybz() {
        return zdybz;
    }

    public void setAddressEmail(String addressEmail) {
        this.addressEmail = addressEmail;
    }

    /**
     * Sets id, the one field here that names the record. The order and billing-info ids of the
     * create command are absent from this class.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setTitleInfoId(String titleInfoId) {
        this.titleInfoId = titleInfoId;
    }

    public void setZdybz(String zdybz) {
        this.zdybz = zdybz;
    }
}
