/*
 * Query object for a credit certificate that adds the project id and project type to what BaseQO
 * holds; both are set through the setters.
 */
package com.calvera.learning.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 学分证明查询：项目（学分项目id）与项目类型
 */
public class LearningProveQO extends BaseQO<String> {

    public String projectId;

    public String type;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
