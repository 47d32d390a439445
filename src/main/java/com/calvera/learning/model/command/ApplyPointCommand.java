/*
 * Request payload naming the course, by ID alone, whose credit is being applied for; unlike the
 * other commands shown, it carries no user ID.
 */
package com.calvera.learning.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 申请学分
 */
public class ApplyPointCommand extends BaseCommand {
    public String learningId;

    public String getLearningId() {
        return learningId;
    }

    public void setLearningId(String learningId) {
        this.learningId = learningId;
    }
}
