/*
 * Carries a lesson identifier together with the price and the validity period in days to apply
 * when that lesson is put on sale; fields are public and mirrored by plain accessors.
 */
package com.calvera.baselibrary.model.knowledge.command.admin.lesson;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 课程 开始销售
 *
 */

public class StartSaleKBLessonCommand extends BaseCommand {

    /**
     * 要开始销售的课程
     */
    public String lessonId;


    /**
     * 课程价格
     */
    public Double price;

    /**
     * 课程期限
     */
    public Integer validDays;

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getValidDays() {
        return validDays;
    }

    /**
     * Accepts null or any integer, including zero or a negative value, without checks.
     */
    public void setValidDays(Integer validDays) {
        this.validDays = validDays;
    }
}
