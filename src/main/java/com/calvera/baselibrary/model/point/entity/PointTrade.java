/*
 * Record of one point transaction: type, business type, amount, remark, the owning user and the
 * creation time, all read through getters. Unlike the award rule's boxed amount, amount here is a
 * primitive double, so an unset value reads as 0.0. Whether points are added or deducted is
 * carried separately in type.
 */
package com.calvera.baselibrary.model.point.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.user.honoraria.entity.OrderUserInfo;

import java.util.Date;

/**
 * 积分交易记录
 */
public class PointTrade extends StringIdBaseEntity {

    /**
     * 交易类型：award 奖励（加分），其他为扣分
     */
    public String type;

    /**
     * 业务类型，如 today_first_login_point_award
     */
    public String businessType;

    /**
     * 积分数
     */
    public double amount;

    public String remark;

    /**
     * 积分所属用户
     */
    public OrderUserInfo userInfo;

    public Date createDate;

    public String getType() {
        return type;
    }

    public String getBusinessType() {
        return businessType;
    }

    public double getAmount() {
        return amount;
    }

    public String getRemark() {
        return remark;
    }

    public OrderUserInfo getUserInfo() {
        return userInfo;
    }

    public Date getCreateDate() {
        return createDate;
    }
}
