/*
 * Advertisement type entity with a string id, a type code and a name.
 */
package com.calvera.home.model.vo;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 广告 类型VO
 */
public class AdvertisingTypeVO extends StringIdBaseEntity {

    public String type;
    //名称
    public String name;

}
