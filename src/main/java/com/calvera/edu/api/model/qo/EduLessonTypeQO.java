package com.calvera.edu.api.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * Query of lesson categories: their type (career, thesis) and level.
 */
public class EduLessonTypeQO extends BaseQO<String> {

    public String type;

    public Integer level;

    public void setType(String type) {
        this.type = type;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }
}
