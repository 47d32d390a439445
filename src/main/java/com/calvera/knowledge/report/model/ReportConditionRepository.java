/*
 * Groups four lists of Menu options that serve as search conditions for resource listings, each
 * readable as a public field or through its getter and replaceable through its setter. No list is
 * created here, so each stays null until a setter or a direct assignment fills it.
 */
package com.calvera.knowledge.report.model;

import java.util.List;

/**
 * 知识：资源类搜索条件
 */
public class ReportConditionRepository {

    /**
     * 类型
     */
    public List<Menu> classifies;

    public List<Menu> buys;


    /**
     * 专科
     */
    public List<Menu> subjects;

    /**
     * 专业
     */
    public List<Menu> species;

    public List<Menu> getClassifies() {
        return classifies;
    }

    public List<Menu> getBuys() {
        return buys;
    }

    public List<Menu> getSubjects() {
        return subjects;
    }

    public List<Menu> getSpecies() {
        return species;
    }

    public void setClassifies(List<Menu> classifies) {
        this.classifies = classifies;
    }

    public void setBuys(List<Menu> buys) {
        this.buys = buys;
    }

    public void setSubjects(List<Menu> subjects) {
        this.subjects = subjects;
    }

    public void setSpecies(List<Menu> species) {
        this.species = species;
    }
}
