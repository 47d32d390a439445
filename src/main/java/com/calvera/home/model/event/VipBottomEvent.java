/*
 * Event wrapping one VipVO; the constructor only stores it, so the payload may be null.
 */
package com.calvera.home.model.event;

import com.calvera.home.model.vo.VipVO;

public class VipBottomEvent {
    public VipVO vipVO;

    public VipBottomEvent(VipVO vipVO) {
        setVipVO(vipVO);
    }

    public VipVO getVipVO() {
        return vipVO;
    }

    public void setVipVO(VipVO vipVO) {
        this.vipVO = vipVO;
    }
}
