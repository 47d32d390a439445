/*
 * Query object for public lessons: five optional string filters on top of BaseQO with String ids,
 * each set through its own setter. Fields never set stay null, and the year filter is carried in
 * createDate.
 */
package com.calvera.dorlanor.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 公开课查询
 */
public class PublicLessonQO extends BaseQO<String> {
    /**
     * 课程id
     */
    public String lessonId;
    /**
     * 课程名称
     */
    public String lessonName;
    /**
     * 科室
     */
    public String subjectName;
    /**
     * 年份
     */
    public String createDate;
    /**
     * 购买状态
     */
    public String buyStatus;

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setBuyStatus(String buyStatus) {
        this.buyStatus = buyStatus;
    }
}
