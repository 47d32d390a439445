/*
 * Holds a questionnaire template's title, remark, and its enable and logical-delete flags;
 * questions are attached to the template through DiagnoseQuestionInTemplate rather than stored
 * here.
 */
package com.calvera.question.model.entity.diagnose;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 问题在线自测--问卷模版（问题集合）
 */
public class DiagnoseQuestionnaireTemplate extends StringIdBaseEntity{

    /**
     * title   模版标题
     */
    public String title;

    /**
     * remark  备注
     */
    public String remark;

    /**
     * 是否可用
     */
    public Boolean enable;

    /**
     * 是否删除 逻辑
     */
    public Boolean remove;

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getEnable() {
        return enable;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Unlike DiagnoseQuestion, this class has no enable, disable or remove shortcuts, so both
     * flags change only through these setters.
     */
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }
}
