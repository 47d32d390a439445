package com.calvera.home.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 广告位置 ViewQO: the advertisingPositionQO filter inside AdvertisingViewQO.
 */
public class AdvertisingPositionViewQO extends BaseQO<String> {

    /**
     * Where the ad is placed, such as "homepage".
     */
    public String type;

    public void setType(String type) {
        this.type = type;
    }
}
