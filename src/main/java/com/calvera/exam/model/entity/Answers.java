package com.calvera.exam.model.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * 答题记录: the answers by question id, handed between the question, answer sheet and score pages.
 */
public class Answers implements Serializable {

    public Map<String, String> answers;

    public Map<String, String> getAnswers() {
        return answers;
    }

    public void setAnswers(Map<String, String> answers) {
        this.answers = answers;
    }
}
