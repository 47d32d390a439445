/*
 * Query object for links between questionnaires and questions, with a nested KBQuestionnaireQO
 * plus fetch flag, a nested KBQuestionQO plus fetch flag, a list of question ids present in the
 * questionnaire, and a question-type sort direction. Fields declared between the methods still run
 * their initializers in textual order when the object is made, so orderByQuestionType is
 * BaseQO.ORDER_ASC on every new instance.
 */
package com.calvera.baselibrary.model.knowledge.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.List;

/**
 * @description 知识库问卷套餐表实体QO
 */
public class KBQuestionnaireAndQuestionLinkQO extends BaseQO<String> {

    /**
     * Filter for the linked questionnaire; it is set separately from fetchQuestionnaire, so either
     * may be present without the other.
     */
    public KBQuestionnaireQO kbQuestionnaireQO;

    /**
     * 是否查询问卷信息，默认不查询
     */
    public Boolean fetchQuestionnaire;

    /**
     * 问卷中存在的试题ID列表
     */
    public List<String> kbQuestionIds;

    /**
     * 获取关联问卷查询条件
     */
    public KBQuestionnaireQO getKbQuestionnaireQO() {
        return kbQuestionnaireQO;
    }

    /**
     * 设置关联问卷查询
     *
     * @param kbQuestionnaireQO 问卷
     */
    public void setKbQuestionnaireQO(KBQuestionnaireQO kbQuestionnaireQO) {
        this.kbQuestionnaireQO = kbQuestionnaireQO;
    }

    /**
     * 获取是否查询关联问卷
     */
    public Boolean getFetchQuestionnaire() {
        return fetchQuestionnaire;
    }

    /**
     * 设置是否查询关联问卷
     */
    public void setFetchQuestionnaire(Boolean fetchQuestionnaire) {
        this.fetchQuestionnaire = fetchQuestionnaire;
    }

    /**
     * 是否查询试题信息，默认不查询
     */
    public Boolean fetchQuestion;
    /**
     * 关联试题查询条件 试题关键字
     */
    public KBQuestionQO kbQuestionQO;

    /**
     * 根据问题类型排序
     */
    public Integer orderByQuestionType = BaseQO.ORDER_ASC;

    public Boolean getFetchQuestion() {
        return fetchQuestion;
    }

    public void setFetchQuestion(Boolean fetchQuestion) {
        this.fetchQuestion = fetchQuestion;
    }

    public KBQuestionQO getKbQuestionQO() {
        return kbQuestionQO;
    }

    public void setKbQuestionQO(KBQuestionQO kbQuestionQO) {
        this.kbQuestionQO = kbQuestionQO;
    }

    /**
     * 获取问卷中存在的试题ID列表
     */
    public List<String> getKbQuestionIds() {
        return kbQuestionIds;
    }

    /**
     * 设置问卷中存在的试题ID列表
     */
    public void setKbQuestionIds(List<String> kbQuestionIds) {
        // Stores the list as given without copying, so later changes by the caller show through.
        this.kbQuestionIds = kbQuestionIds;
    }

    public Integer getOrderByQuestionType() {
        return orderByQuestionType;
    }

    /**
     * Replaces the ascending default; passing null removes the sort direction.
     */
    public void setOrderByQuestionType(Integer orderByQuestionType) {
        this.orderByQuestionType = orderByQuestionType;
    }
}
