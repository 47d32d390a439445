/*
 * Query object for lesson permission records, filtering by user id, lesson id, type, a validity
 * flag and the date ltInvalidDate, with a nested KBLessonQO filter and a flag for loading the
 * linked lesson. All fields start null.
 */
package com.calvera.baselibrary.model.knowledge.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;

/**
 * @description 知识库课程权限表实体QO
 */
public class KBLessonPermissionQO extends BaseQO<String> {
    /**
     * 用户id
     */
    public String userId;

    /**
     * 知识库课程id
     */
    public String lessonId;

    /**
     * 类型
     */
    public String type;

    /**
     * 是否有效
     */
    public Boolean valid;

    /**
     * 过期日期
     */
    public Date ltInvalidDate;

    /**
     * 知识库课程查询条件
     */
    public KBLessonQO KBLessonQO;

    /**
     * 查询知识库课程
     */
    public Boolean fetchKBLesson;


    public Boolean getFetchKBLesson() {
        return fetchKBLesson;
    }

    public void setFetchKBLesson(Boolean fetchKBLesson) {
        this.fetchKBLesson = fetchKBLesson;
    }

    /**
     * The field has the same name as its type KBLessonQO; inside this class the bare name in an
     * expression means the field, as Java prefers a variable over a type of the same name.
     */
    public KBLessonQO getKBLessonQO() {
        return KBLessonQO;
    }

    public void setKBLessonQO(KBLessonQO KBLessonQO) {
        this.KBLessonQO = KBLessonQO;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Boxed Boolean, so it can hold null as well as true or false, and it starts null.
     */
    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    /**
     * Plain Date reference stored and returned as given, with no copy made.
     */
    public Date getLtInvalidDate() {
        return ltInvalidDate;
    }

    public void setLtInvalidDate(Date ltInvalidDate) {
        this.ltInvalidDate = ltInvalidDate;
    }
}
