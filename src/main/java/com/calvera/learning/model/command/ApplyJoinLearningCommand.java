/*
 * Request payload naming a user and the course they want to join. The public fields and the getter
 * and setter pairs read and write the same two values, so a caller may fill it either way.
 */
package com.calvera.learning.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 申请参加学习
 */
public class ApplyJoinLearningCommand extends BaseCommand {
    /**
     * 参与用户ID
     */
    public String userId;

    /**
     * 学习ID
     */
    public String learningId;

    public String getLearningId() {
        return learningId;
    }

    public String getUserId() {
        return userId;
    }

    public void setLearningId(String learningId) {
        this.learningId = learningId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
