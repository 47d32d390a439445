/*
 * Data holder for one lesson with its id, name, description, image string and the list of
 * knowledge-base resources under it.
 */
package com.calvera.edu.model;

import com.calvera.baselibrary.model.knowledge.entity.resource.KBResource;

import java.util.List;

/**
 * 课程实体对象
 *
 */
public class EduLessonVO {
    /**
     * 课程id
     */
    public String lessionId;
    /**
     * 课程名称
     */
    public String lessionName;
    /**
     * 课程描述
     */
    public String lessonIntro;
    /**
     * 图片路径
     */
    public String lessionIdImageJSON;

    public String getLessionId() {
        return lessionId;
    }
    public String getLessionIdImageJSON() {
        return lessionIdImageJSON;
    }
    public String getLessionName() {
        return lessionName;
    }
    public String getLessonIntro() {
        return lessonIntro;
    }
    /**
     * 对应资源知识库下面的资源
     */
    public List<KBResource> resources;

    /**
     * Returns the stored list itself, which is null when the object was built with the empty
     * constructor and never filled.
     */
    public List<KBResource> getResources() {
        return resources;
    }

    /**
     * Leaves every field null, for code that fills the public fields afterwards.
     */
    public EduLessonVO(){}

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getResources.
     */
    public EduLessonVO(String lessionId, String lessionName, String lessonIntro, String lessionIdImageJSON, List<KBResource> resources) {
        this.lessionId = lessionId;
        this.lessionName = lessionName;
        this.lessonIntro = lessonIntro;
        this.lessionIdImageJSON = lessionIdImageJSON;
        this.resources = resources;
    }

}
