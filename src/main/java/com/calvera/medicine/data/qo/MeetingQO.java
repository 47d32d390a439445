/*
 * Query object that adds topic and meeting type filters to the common BaseQO fields, each set
 * through its own setter.
 */
package com.calvera.medicine.data.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 鉴定、组稿、定稿会议查询对象
 */
public class MeetingQO extends BaseQO<String> {

    /**
     * 议题
     */
    public String title;

    /**
     * 会议类型
     */
    public String type;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
