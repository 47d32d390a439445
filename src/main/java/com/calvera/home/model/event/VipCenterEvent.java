/*
 * Event wrapping a VipVO that also extends VipVO; the constructor sets only the wrapped vipVO and
 * leaves the inherited fields at their defaults.
 */
package com.calvera.home.model.event;

import com.calvera.home.model.vo.VipVO;

/**
 * Vip
 */
public class VipCenterEvent extends VipVO {

    public VipVO vipVO;

    public VipCenterEvent(VipVO vipVO) {
        setVipVO(vipVO);
    }

    public VipVO getVipVO() {
        return vipVO;
    }

    public void setVipVO(VipVO vipVO) {
        this.vipVO = vipVO;
    }
}
