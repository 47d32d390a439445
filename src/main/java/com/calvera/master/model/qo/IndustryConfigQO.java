package com.calvera.master.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 传承配置查询
 */
public class IndustryConfigQO extends BaseQO<String> {
}
