/*
 * Score tagged with a score type code, a text description of that type and a general type,
 * extending StringIdBaseEntity; the accessors only read or replace the public fields.
 */
package com.calvera.baselibrary.model.common;

/**
 * 得分及类型
 */
public class ScoreTypeDTO extends StringIdBaseEntity {

    /**
     * 得分
     */
    public Double score;

    /**
     * 得分类型
     */
    public String scoreType;

    /**
     * 得分类型汉语描述
     */
    public String scoreTypeStr;

    /**
     * 类型
     */
    public String type;

    public Double getScore() {
        return score;
    }

    public String getScoreType() {
        return scoreType;
    }

    public String getScoreTypeStr() {
        return scoreTypeStr;
    }

    public String getType() {
        return type;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    /**
     * Not derived from scoreType; both are set separately, and nothing here keeps them matching.
     */
    public void setScoreTypeStr(String scoreTypeStr) {
        this.scoreTypeStr = scoreTypeStr;
    }

    public void setType(String type) {
        this.type = type;
    }
}
