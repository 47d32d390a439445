/*
 * Lesson query object, extending BaseQO keyed by String, that narrows results by knowledge-base
 * repository id and a category type.
 */
package com.calvera.edu.api.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 教育板块课程查询对象
 */
public class EduLessonQO extends BaseQO<String> {

    /**
     * 学术论文
     */
    public static final String TYPE_PAPER = "thesis";

    /**
     * 职业教育
     */
    public static final String TYPE_CAREER = "career";

    /**
     * 知识库id
     */
    public String kbRepositoryId;

    /**
     * 查询分类TYPE_PAPER\TYPE_CAREER
     */
    public String type;

    public String getKbRepositoryId() {
        return kbRepositoryId;
    }

    /**
     * Meant to hold TYPE_PAPER or TYPE_CAREER, but setType stores any string unchanged, so callers
     * must pass one of those constants.
     */
    public String getType() {
        return type;
    }

    public void setKbRepositoryId(String kbRepositoryId) {
        this.kbRepositoryId = kbRepositoryId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
