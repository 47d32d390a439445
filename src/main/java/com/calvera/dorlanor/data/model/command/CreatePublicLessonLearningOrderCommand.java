/*
 * Carries a public lesson ID for a request that creates a learning order for that lesson; the
 * getter and setter only read and write the field.
 */
package com.calvera.dorlanor.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 创建(学习)公开课订单命令
 *
 */

public class CreatePublicLessonLearningOrderCommand extends BaseCommand {
    /**
     * 序列版本号
     **/
    public static final long serialVersionUID = 1L;

    /***
     * 公开课ID
     */
    public String publicLessonId;

    public String getPublicLessonId() {
        return publicLessonId;
    }

    public void setPublicLessonId(String publicLessonId) {
        this.publicLessonId = publicLessonId;
    }
}
