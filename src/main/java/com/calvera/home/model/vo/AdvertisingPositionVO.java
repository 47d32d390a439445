/*
 * Advertisement position entity with a string id, a type and a name.
 */
package com.calvera.home.model.vo;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 广告位
 */
public class AdvertisingPositionVO extends StringIdBaseEntity {
    public String type;
    public String name;

}
