/*
 * Query object for answer options, adding to BaseQO a flag for loading the linked question, a
 * nested KBQuestionQO filter for it, and a sort key that starts as BaseQO.ORDER_ASC.
 */
package com.calvera.baselibrary.model.knowledge.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * @description 知识库答案选项实体QO
 */
public class KBAnswerOptionQO extends BaseQO<String> {

    /**
     * 是否查询试题信息，默认不查询
     */
    public Boolean fetchKBQuestion;
    /**
     * 关联试题查询条件 试题关键字
     */
    public KBQuestionQO kBQuestionQO;

    /**
     * 排序序号
     */
    public Integer orderByKey = BaseQO.ORDER_ASC;

    public Boolean getFetchKBQuestion() {
        return fetchKBQuestion;
    }

    public void setFetchKBQuestion(Boolean fetchKBQuestion) {
        this.fetchKBQuestion = fetchKBQuestion;
    }

    public KBQuestionQO getkBQuestionQO() {
        return kBQuestionQO;
    }

    public void setkBQuestionQO(KBQuestionQO kBQuestionQO) {
        this.kBQuestionQO = kBQuestionQO;
    }

    public Integer getOrderByKey() {
        return orderByKey;
    }

    /**
     * Overwrites the ascending default set at declaration; passing null clears the sort direction.
     */
    public void setOrderByKey(Integer orderByKey) {
        this.orderByKey = orderByKey;
    }
}
