/*
 * Skill-position query that adds a name and a Boolean switch for fuzzy matching. Both are boxed
 * and stay null until their setters are called.
 */
package com.calvera.baselibrary.model.base.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 技能岗位 Query Object。
 */
public class SkillPositionQO extends BaseQO<String> {

    /**
     * 岗位名称
     */
    public String name;

    /**
     * 名称模糊查询
     */
    public Boolean nameLike;

    public void setName(String name) {
        this.name = name;
    }

    public void setNameLike(Boolean nameLike) {
        this.nameLike = nameLike;
    }
}
