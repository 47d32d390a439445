/*
 * Query object filtering advertisement types by type and name.
 */
package com.calvera.home.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 广告栏 类型ViewQO
 */
public class AdvertisingTypeViewQO extends BaseQO<String> {

    public String type;
    public String name;

}
