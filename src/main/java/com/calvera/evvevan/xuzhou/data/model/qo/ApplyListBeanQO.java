/*
 * Query parameters for the exam plan list: BaseQO<String> plus a title keyword filter.
 */
package com.calvera.evvevan.xuzhou.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 考试报名计划 查询对象
 */
public class ApplyListBeanQO extends BaseQO<String> {

    /**
     * 标题关键字
     */
    public String title;

    public void setTitle(String title) {
        this.title = title;
    }
}
