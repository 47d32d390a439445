/*
 * Flat view of one answer option: its id, key and value, copied out of a KBAnswerOption by create.
 */
package com.calvera.baselibrary.model.knowledge.dto;

import com.calvera.baselibrary.model.knowledge.entity.resource.KBAnswerOption;

public class KBOptionDTO {

    public String optionId;

    public String optionKey;

    public String optionValue;

    /**
     * Fills all three fields from the entity through the setters; a null answerOption throws
     * NullPointerException, and calling it again overwrites the earlier values.
     */
    public void create(KBAnswerOption answerOption) {
        this.setOptionId(answerOption.getId());
        this.setOptionKey(answerOption.getOptionKey());
        this.setOptionValue(answerOption.getValue());
    }

    public String getOptionId() {
        return optionId;
    }

    public String getOptionKey() {
        return optionKey;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setOptionKey(String optionKey) {
        this.optionKey = optionKey;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }
}
