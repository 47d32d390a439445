/*
 * Basic descriptive data of a lesson: title, introduction, author, subject name and a preview. All
 * are plain strings, read through getters and written through the public fields, since there are
 * no setters.
 */
package com.calvera.baselibrary.model.knowledge.entity.lesson;

import java.io.Serializable;

/**
 * 课程基本信息
 */
public class KBLessonBaseInfo implements Serializable {

    public String title;

    public String intro;

    public String author;

    public String subjectName;

    public String preview;

    public String getAuthor() {
        return author;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getPreview() {
        return preview;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }
}
