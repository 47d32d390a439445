/*
 * Image embedded in an entity, kept as a map from size spec to image address.
 */
package com.calvera.baselibrary.model.base.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * 嵌入实体中的图片
 */
public class EmImage implements Serializable {

    /**
     * 规格 -> 图片地址，"default" 为默认规格
     */
    public Map<String, String> specImageMap;

    public Map<String, String> getSpecImageMap() {
        return specImageMap;
    }

    public void setSpecImageMap(Map<String, String> specImageMap) {
        this.specImageMap = specImageMap;
    }

    /**
     * 默认规格的图片地址；没有规格时为 null
     */
    public String getDefaultImage() {
        // A null map and a map without a "default" key both give null; for example, a map holding
        // only a "small" entry returns null.
        return specImageMap == null ? null : specImageMap.get("default");
    }
}
