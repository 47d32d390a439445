/*
 * Request command that carries an index type for querying the configuration of a medicine section,
 * with the two constants giving the values defined here.
 */
package com.calvera.medicine.data.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 查询医学相应管理配置
 */
public class MedicineConfigCommand extends BaseCommand {

    /**
     * 鉴定
     */
    public static final String TYPE_APPRAISAL = "authenticate";
    /**
     * 杂志
     */
    public static final String TYPE_MAGAZINE = "journal";

    /**
     * Public and not checked anywhere in this class, so any string, or null, can be set.
     */
    public String indexType;

    public String getIndexType() {
        return indexType;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }

}
