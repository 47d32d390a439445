package com.calvera.paper.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 论文查重订单列表qo：按页查询当前用户的订单
 */
public class PaperCheckListQO extends BaseQO<String> {
}
