/*
 * Request command that carries an index type for counting the entries behind a page entry, with
 * constants of the same values as MedicineConfigCommand's.
 */
package com.calvera.medicine.data.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 不同页面入口获取条目数量的查询命令。
 */
public class MedicineEntryNumCommand extends BaseCommand {
    /**
     * 鉴定
     */
    public static final String TYPE_APPRAISAL = "authenticate";
    /**
     * 杂志
     */
    public static final String TYPE_MAGAZINE = "journal";
    /**
     * Public and not checked here, so any string, or null, can be set.
     */
    public String indexType;

    public String getIndexType() {
        return indexType;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }
}
