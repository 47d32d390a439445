/*
 * Models one exam or questionnaire item: a type code, title text, an optional group id, images, a
 * show flag and a remove flag. Its answer side is spread over related objects. Answer choices come
 * through KBQuestionAndAnswerOptionLink entries and the expected answer through a
 * KBStandardAnswer, while naires lists the questionnaires that contain the question. The setters
 * only assign references, so back-links such as KBStandardAnswer.question or
 * KBQuestionnaire.questions must be set separately.
 */
package com.calvera.baselibrary.model.knowledge.entity.resource;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.List;

public class KBQuestion extends StringIdBaseEntity {


    /**
     * Allowed values for type; each starts with a numeric code followed by a name. Neither setType
     * nor any other method here checks a value against this list.
     */
    public static final String TYPE_SINGLE_SELECT_A1 = "10_single_select_a1";
    public static final String TYPE_SINGLE_SELECT_A2 = "20_single_select_a2";
    public static final String TYPE_MUTI_SELECT_X = "30_muti_select_x";
    public static final String TYPE_SINGLE_SELECT_GROUP_B1 = "40_single_select_group_B1";
    public static final String TYPE_SINGLE_SELECT_GROUP_A3 = "50_single_select_group_A3";
    public static final String TYPE_SINGLE_SELECT_XP = "60_single_select_xp";
    public static final String TYPE_SINGLE_SELECT_XD = "70_single_select_xd";
    public static final String TYPE_SINGLE_SELECT_LCJC = "80_single_select_lcjc";
    public static final String TYPE_JUDGE = "90_single_judge";
    public static final String TYPE_SINGLE_FILL = "100_single_fill";
    public static final String TYPE_EXPLANATION_OF_NOUNS = "110_explanation_of_nouns";
    public static final String TYPE_QA_ANSWER = "120_qa_answer";
    public static final String TYPE_CASE_ANALYSIS = "130_case_analysis";
    public static final String TYPE_MEDICAL_HISTORY = "140_medical_history";


    /**
     * 类型
     */
    public String type;

    /**
     * 题目
     */
    public String title;

    /**
     * 所属题目组ID
     */
    public String questionGroupId;

    /**
     * 创建日期
     */
    public Date createDate;

    /**
     * 删除标识
     */
    public Boolean remove;

    /**
     * 标准答案
     */
    public KBStandardAnswer standarAnswer;

    /**
     * 问题答案关联
     */
    public List<KBQuestionAndAnswerOptionLink> optionLinks;

    /**
     * A question keeps a list of images, unlike KBResource, which holds a single Image.
     */
    public List<Image> images;

    /**
     * 是否直接展现在页面上
     */
    public Boolean show;

    /**
     * 问卷关联
     */
    public List<KBQuestionnaire> naires;

    public Date getCreateDate() {
        return createDate;
    }

    public List<Image> getImages() {
        return images;
    }

    public List<KBQuestionnaire> getNaires() {
        return naires;
    }

    /**
     * Returns the field's own list reference, not a copy, so changes a caller makes to the list
     * show up on this question.
     */
    public List<KBQuestionAndAnswerOptionLink> getOptionLinks() {
        return optionLinks;
    }

    public String getQuestionGroupId() {
        return questionGroupId;
    }


    public Boolean getRemove() {
        return remove;
    }

    /**
     * Boolean wrappers: getShow and getRemove return null until they are set, and null is distinct
     * from false.
     */
    public Boolean getShow() {
        return show;
    }

    public KBStandardAnswer getStandarAnswer() {
        return standarAnswer;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setNaires(List<KBQuestionnaire> naires) {
        this.naires = naires;
    }

    public void setOptionLinks(List<KBQuestionAndAnswerOptionLink> optionLinks) {
        this.optionLinks = optionLinks;
    }

    public void setQuestionGroupId(String questionGroupId) {
        this.questionGroupId = questionGroupId;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setStandarAnswer(KBStandardAnswer standarAnswer) {
        this.standarAnswer = standarAnswer;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
