/*
 * Query object for diagnose questionnaires, keyed by a String id, that bundles a reply query, a
 * question-in-template query and three fetch flags. The flags differ in type and default:
 * fetchAnswerImages is primitive and starts true, fetchTemplate is boxed and starts true,
 * fetchQuestionReply is boxed and starts null.
 */
package com.calvera.question.model.qo.diagnose;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.question.model.qo.QuestionReplyQO;

public class DiagnoseQuestionnaireQO extends BaseQO<String> {

    public QuestionReplyQO replyQO;

    /**
     * Although named templateQO, this holds a DiagnoseQuestionInTemplateQO, which itself nests
     * both a question query and a template query.
     */
    public DiagnoseQuestionInTemplateQO templateQO;

    /**
     * Primitive boolean, so it can never be null; a new query has it true unless a caller sets it
     * false.
     */
    public boolean fetchAnswerImages = true;

    /**
     * Left null by default, unlike the other two flags, so a null check is needed before unboxing
     * it.
     */
    public Boolean fetchQuestionReply;

    public Boolean fetchTemplate = true;


    public QuestionReplyQO getReplyQO() {
        return replyQO;
    }

    public void setReplyQO(QuestionReplyQO replyQO) {
        this.replyQO = replyQO;
    }

    public boolean isFetchAnswerImages() {
        return fetchAnswerImages;
    }

    public void setFetchAnswerImages(boolean fetchAnswerImages) {
        this.fetchAnswerImages = fetchAnswerImages;
    }

    public Boolean getFetchQuestionReply() {
        return fetchQuestionReply;
    }

    public void setFetchQuestionReply(Boolean fetchQuestionReply) {
        this.fetchQuestionReply = fetchQuestionReply;
    }

    public DiagnoseQuestionInTemplateQO getTemplateQO() {
        return templateQO;
    }

    public void setTemplateQO(DiagnoseQuestionInTemplateQO templateQO) {
        this.templateQO = templateQO;
    }

    public Boolean getFetchTemplate() {
        return fetchTemplate;
    }

    public void setFetchTemplate(Boolean fetchTemplate) {
        this.fetchTemplate = fetchTemplate;
    }
}
