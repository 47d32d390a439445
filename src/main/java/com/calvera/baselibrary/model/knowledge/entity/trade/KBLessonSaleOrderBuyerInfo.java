/*
 * Buyer of a lesson order, held as a user id and a name in public fields only.
 */
package com.calvera.baselibrary.model.knowledge.entity.trade;

import java.io.Serializable;

/**
 * 课程订单购买人
 */
public class KBLessonSaleOrderBuyerInfo implements Serializable {

    public String userId;

    public String userName;
}
