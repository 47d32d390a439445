/*
 * Query object for links between questions and answer options, with a fetch flag and nested filter
 * for each side, a list of question ids, a sort key that starts as BaseQO.ORDER_ASC, and an option
 * display order that starts null.
 */
package com.calvera.baselibrary.model.knowledge.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.List;

/**
 * @description 知识库问题和答案选项关联实体QO
 */
public class KBQuestionAndAnswerOptionLinkQO extends BaseQO<String> {

    /**
     * 是否查询试题信息，默认不查询
     */
    public Boolean fetchQuestion;
    /**
     * 关联试题查询条件 试题关键字
     */
    public KBQuestionQO kBQuestionQO;
    /**
     * 是否查询答案选项信息，默认不查询
     */
    public Boolean fetchAnswerOption;
    /**
     * 关联答案选项查询条件 答案选项关键字
     */
    public KBAnswerOptionQO kBAnswerOptionQO;

    /**
     * 试题ID列表
     */
    public List<String> kbQuestionIds;

    /**
     * 排列序号
     */
    public Integer orderByKey = BaseQO.ORDER_ASC;

    /**
     * 答案选项展示顺序
     */
    public Integer orderOptionKey;

    public Boolean getFetchQuestion() {
        return fetchQuestion;
    }

    public void setFetchQuestion(Boolean fetchQuestion) {
        this.fetchQuestion = fetchQuestion;
    }

    /**
     * Accessor names keep the field's lower-case k prefix, as in KBAnswerOptionQO.
     */
    public KBQuestionQO getkBQuestionQO() {
        return kBQuestionQO;
    }

    public void setkBQuestionQO(KBQuestionQO kBQuestionQO) {
        this.kBQuestionQO = kBQuestionQO;
    }

    public Boolean getFetchAnswerOption() {
        return fetchAnswerOption;
    }

    public void setFetchAnswerOption(Boolean fetchAnswerOption) {
        this.fetchAnswerOption = fetchAnswerOption;
    }

    public KBAnswerOptionQO getkBAnswerOptionQO() {
        return kBAnswerOptionQO;
    }

    public void setkBAnswerOptionQO(KBAnswerOptionQO kBAnswerOptionQO) {
        this.kBAnswerOptionQO = kBAnswerOptionQO;
    }

    public List<String> getKbQuestionIds() {
        return kbQuestionIds;
    }

    /**
     * Stores the list reference as given, so later changes the caller makes to it show through
     * here; null and an empty list are distinct values.
     */
    public void setKbQuestionIds(List<String> kbQuestionIds) {
        this.kbQuestionIds = kbQuestionIds;
    }

    public Integer getOrderByKey() {
        return orderByKey;
    }

    /**
     * Replaces the ascending default; passing null clears it.
     */
    public void setOrderByKey(Integer orderByKey) {
        this.orderByKey = orderByKey;
    }

    /**
     * orderOptionKey is a separate field from orderByKey and, unlike it, starts null.
     */
    public Integer getOrderOptionKey() {
        return orderOptionKey;
    }

    public void setOrderOptionKey(Integer orderOptionKey) {
        this.orderOptionKey = orderOptionKey;
    }
}
