/*
 * Command carrying one map from string keys to image ID strings; the setter keeps the caller's map
 * itself, so later changes to that map show here.
 */
package com.calvera.baselibrary.model.base.command;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.Map;

/**
 * 合并证件封面命令
 */

public class MergeImageCommand extends BaseCommand {

    public Map<String, String> specImageIdMap;

    public Map<String, String> getSpecImageIdMap() {
        return specImageIdMap;
    }

    public void setSpecImageIdMap(Map<String, String> specImageIdMap) {
        this.specImageIdMap = specImageIdMap;
    }

}
