/*
 * Questionnaire query that filters by resource type and by the removed flag. Both are boxed and
 * stay null until set.
 */
package com.calvera.baselibrary.model.knowledge.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 问卷 Query Object。
 */
public class KBQuestionnaireQO extends BaseQO<String> {

    public String resourceType;

    public Boolean remove;

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }
}
