/*
 * Carries a single questionnaire address string, exposed as a public field and through a getter
 * and setter.
 */
package com.calvera.exam.xuzhou.data.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

public class QiniuExamDTO extends StringIdBaseEntity {

    public String questionnairUrl;

    public String getQuestionnairUrl() {
        return questionnairUrl;
    }

    public void setQuestionnairUrl(String questionnairUrl) {
        this.questionnairUrl = questionnairUrl;
    }
}
