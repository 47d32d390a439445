package com.calvera.baselibrary.model.knowledge.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * Creates a sale order of a lesson for a user; the answer is the order with its payment order.
 */
public class CreateKBLessonSaleOrderCommand extends BaseCommand {

    public String userId;

    public String lessonId;

    public String getUserId() {
        return userId;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }
}
