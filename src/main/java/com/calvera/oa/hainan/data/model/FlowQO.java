/*
 * Query parameters for looking up flow steps: a chosen flow id, a department name and a flow id.
 * Each is a nullable String set through plain accessors, and anything else comes from
 * BaseQO<String>.
 */
package com.calvera.oa.hainan.data.model;

import com.calvera.baselibrary.model.common.BaseQO;

public class FlowQO extends BaseQO<String> {

    public String chooseFlowId;

    public String deptName;

    public String flowId;

    public String getChooseFlowId() {
        return chooseFlowId;
    }

    public void setChooseFlowId(String chooseFlowId) {
        this.chooseFlowId = chooseFlowId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }
}
