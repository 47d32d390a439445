/*
 * Plain data holder for a lesson category: name, description, image path string and the id of its
 * resource knowledge base, each public and exposed by a getter.
 */
package com.calvera.edu.model;

/**
 * 课程分类实体对象
 *
 */

public class EduLessonTypeVO {

    /**
     * 课程分类名称
     */
    public String name;
    /**
     * 课程分类描述
     */
    public String intro;
    /**
     *图片路径
     */
    public String imageJOSN;

    /**
     * 资源知识库id
     */
    public String kbReposeId;

    public String getImageJOSN() {
        return imageJOSN;
    }

    public String getIntro() {
        return intro;
    }

    public String getKbReposeId() {
        return kbReposeId;
    }

    public String getName() {
        return name;
    }
}
