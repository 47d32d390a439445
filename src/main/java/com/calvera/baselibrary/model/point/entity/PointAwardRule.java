/*
 * Point award rule entity with a name, a remark and a boxed amount that may be null.
 */
package com.calvera.baselibrary.model.point.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 积分奖励规则
 */
public class PointAwardRule extends StringIdBaseEntity {

    public String name;
    public String remark;
    public Double amount;
}
