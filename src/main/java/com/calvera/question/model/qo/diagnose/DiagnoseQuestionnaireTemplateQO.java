/*
 * Query object for diagnose questionnaire templates, keyed by a String id, holding a title and a
 * remark. Each text field has a boxed Boolean companion, titleLike and remarkLike, that starts
 * null and is read and written through its own getter and setter.
 */
package com.calvera.question.model.qo.diagnose;

import com.calvera.baselibrary.model.common.BaseQO;

public class DiagnoseQuestionnaireTemplateQO extends BaseQO<String> {

    public String title;

    public String remark;

    public Boolean titleLike;

    public Boolean remarkLike;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Boolean getTitleLike() {
        return titleLike;
    }

    public void setTitleLike(Boolean titleLike) {
        this.titleLike = titleLike;
    }

    public Boolean getRemarkLike() {
        return remarkLike;
    }

    public void setRemarkLike(Boolean remarkLike) {
        this.remarkLike = remarkLike;
    }
}
