/*
 * Command that bundles an answer submission for an offline exam: a list of question ids, a
 * string-to-string answer map, a consuming time, and the exam and questionnaire ids. Fields are
 * public and also exposed through getters and setters. The setters store the given list and map
 * references directly, so later changes by the caller are visible through this command.
 */
package com.calvera.exam.online.model.command.admin;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;
import java.util.Map;

public class AssignOfflineExamCommand extends BaseCommand {

    //question ids
    public List<String> kbQuestionIds;

    /**
     * Keys and values are plain strings, and nothing here checks them against kbQuestionIds.
     */
    public Map<String, String> userAnswerMap;

    /**
     * Boxed, so null is possible when no time was set.
     */
    public Integer consumingTime;

    public String offlineExamId;

    public String kbQuestionnaireId;
    /**
     * Fixed so the serialized form stays compatible while the fields are unchanged.
     */
    public static final long serialVersionUID = 1L;

    public Integer getConsumingTime() {
        return consumingTime;
    }

    public List<String> getKbQuestionIds() {
        return kbQuestionIds;
    }

    public String getKbQuestionnaireId() {
        return kbQuestionnaireId;
    }

    public String getOfflineExamId() {
        return offlineExamId;
    }

    public Map<String, String> getUserAnswerMap() {
        return userAnswerMap;
    }

    public void setConsumingTime(Integer consumingTime) {
        this.consumingTime = consumingTime;
    }

    public void setKbQuestionIds(List<String> kbQuestionIds) {
        this.kbQuestionIds = kbQuestionIds;
    }

    public void setKbQuestionnaireId(String kbQuestionnaireId) {
        this.kbQuestionnaireId = kbQuestionnaireId;
    }

    public void setOfflineExamId(String offlineExamId) {
        this.offlineExamId = offlineExamId;
    }

    public void setUserAnswerMap(Map<String, String> userAnswerMap) {
        this.userAnswerMap = userAnswerMap;
    }
}
