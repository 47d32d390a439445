package com.calvera.baselibrary.model.knowledge.entity.lesson;

import java.io.Serializable;

/**
 * 课程基本信息
 */
public class KBLessonBaseInfo implements Serializable {

    public String title;

    public String intro;

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }
}
