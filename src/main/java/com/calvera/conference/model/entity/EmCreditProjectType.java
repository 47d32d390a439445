/*
 * Pairs a credit score type code with a display title for a continuing-education project type,
 * using plain unchecked accessors and no base class.
 */
package com.calvera.conference.model.entity;

/**
 *  继续教育项目类型
 */
public class EmCreditProjectType {

    /**
     * 学分类型
     */
    public String scoreType;

    /**
     * 标题
     */
    public String title;

    public String getScoreType() {
        return scoreType;
    }

    public String getTitle() {
        return title;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
