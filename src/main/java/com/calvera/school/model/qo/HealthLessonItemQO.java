/*
 * Holds query options for a health lesson item. It nests a HealthLessonQO for the owning lesson,
 * so lesson conditions travel inside the item query, and adds a remove flag and a fetchMedia flag.
 */
package com.calvera.school.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 健康课堂Item实体QO
 *
 */
public class HealthLessonItemQO extends BaseQO<String> {

    /**
     * 所属 Lesson 的QO
     */
    public HealthLessonQO lessonQO;

    /**
     * 是否是删除使用的QO
     */
    public Boolean remove;

    /**
     * 是否抓取
     */
    public Boolean fetchMedia = true;

    /**
     * fetchMedia starts as true, so a new instance holds true rather than null until a caller
     * changes it.
     */
    public Boolean getFetchMedia() {
        return fetchMedia;
    }

    public void setFetchMedia(Boolean fetchMedia) {
        this.fetchMedia = fetchMedia;
    }

    public HealthLessonQO getLessonQO() {
        return lessonQO;
    }

    public void setLessonQO(HealthLessonQO lessonQO) {
        this.lessonQO = lessonQO;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }
}
