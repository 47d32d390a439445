/*
 * Query object for questions, filtering by title and type each with a Like flag, remove and show
 * flags, a questionnaire id and a list of ids, with a sort direction for question type that starts
 * null.
 */
package com.calvera.baselibrary.model.knowledge.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.List;

/**
 * @description 知识库试题实体QO
 */
public class KBQuestionQO extends BaseQO<String> {
    /**
     * Java serialization reads a static final long with this name as the class version only when
     * the class is Serializable, which depends on BaseQO.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 题目标题
     */
    public String title;
    /**
     * Boolean companion to title, set independently of it; typeLike does the same for type.
     */
    public Boolean titleLike;

    /**
     * 题目类型
     */
    public String type;
    public Boolean typeLike;

    /**
     * 是否删除
     */
    public Boolean remove;

    /**
     * 是否显示
     */
    public Boolean show;

    /**
     * 问卷id
     */
    public String questionnaireId;

    /**
     * 题目类型排序
     */
    public Integer orderByType;

    /**
     * A list of ids; setInIds stores the caller's list reference without copying it.
     */
    public List<String> inIds;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getTitleLike() {
        return titleLike;
    }

    public void setTitleLike(Boolean titleLike) {
        this.titleLike = titleLike;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getTypeLike() {
        return typeLike;
    }

    public void setTypeLike(Boolean typeLike) {
        this.typeLike = typeLike;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    /**
     * Starts null, unlike the ascending question-type default in KBQuestionnaireAndQuestionLinkQO.
     */
    public Integer getOrderByType() {
        return orderByType;
    }

    public void setOrderByType(Integer orderByType) {
        this.orderByType = orderByType;
    }

    public List<String> getInIds() {
        return inIds;
    }

    public void setInIds(List<String> inIds) {
        this.inIds = inIds;
    }
}
