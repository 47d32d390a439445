/*
 * A BaseQO<String> that adds two strings, projectId and type, each written through its own setter
 * and also open as a public field.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 学分证明信息校验qo：项目（会议）id 与项目类型
 */
public class ConferenceProveQO extends BaseQO<String> {

    /**
     * 项目id
     */
    public String projectId;

    /**
     * 项目类型，如 "conference"
     */
    public String type;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
