/*
 * RecordFragment.load copies its type and month into this query; both stay null until a filter
 * result sets them.
 */
package com.calvera.credit.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 学分交易查询：类型（increase / decrease，空为全部）与月份（yyyy-MM，空为全部）
 */
public class CreditTradeQO extends BaseQO<String> {

    public String type;

    public String month;
}
