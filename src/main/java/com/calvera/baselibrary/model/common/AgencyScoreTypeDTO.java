/*
 * Mutable holder for a score and a type together with a list of TypeStrDTO entries, extending
 * StringIdBaseEntity; the accessors only read or replace the public fields.
 */
package com.calvera.baselibrary.model.common;

import java.util.List;

/**
 * 机构得分及类型
 */
public class AgencyScoreTypeDTO extends StringIdBaseEntity {

    /**
     * 得分
     */
    public Double score;

    /**
     * 类型
     */
    public String type;

    /**
     * 得分及类型
     */
    public List<TypeStrDTO> typeStrDTOList;

    public Double getScore() {
        return score;
    }

    public String getType() {
        return type;
    }

    public List<TypeStrDTO> getTypeStrDTOList() {
        return typeStrDTOList;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through this
     * object.
     */
    public void setTypeStrDTOList(List<TypeStrDTO> typeStrDTOList) {
        this.typeStrDTOList = typeStrDTOList;
    }
}
