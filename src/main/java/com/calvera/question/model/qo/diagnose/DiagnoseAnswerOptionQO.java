/*
 * Query object for diagnose answer options, keyed by a String id through BaseQO. It carries a
 * remove flag, an integer sort key and a nested DiagnoseQuestionQO, each reachable as a public
 * field or through a getter and setter.
 */
package com.calvera.question.model.qo.diagnose;

import com.calvera.baselibrary.model.common.BaseQO;

public class DiagnoseAnswerOptionQO extends BaseQO<String> {
    /**
     * 是否移除
     */
    public Boolean remove;
    /**
     * orderBy  key
     */
    public Integer orderByKey;
    /**
     * qo
     */
    public DiagnoseQuestionQO questionQO;

    public Integer getOrderByKey() {
        return orderByKey;
    }

    public void setOrderByKey(Integer orderByKey) {
        this.orderByKey = orderByKey;
    }

    public DiagnoseQuestionQO getQuestionQO() {
        return questionQO;
    }

    public void setQuestionQO(DiagnoseQuestionQO questionQO) {
        this.questionQO = questionQO;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }
}
