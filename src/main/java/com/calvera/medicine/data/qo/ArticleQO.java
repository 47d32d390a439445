/*
 * Query object that adds an article type filter to the common BaseQO fields.
 */
package com.calvera.medicine.data.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 医学鉴定文章查询对象
 */
public class ArticleQO extends BaseQO<String> {

    /**
     * 文章类型
     */
    public String type;

    public void setType(String type) {
        this.type = type;
    }
}
