/*
 * Describes an edit to an existing lesson, picked by lessonId, carrying the same descriptive
 * fields as lesson creation plus separate lists of resource ids to add and to delete. Fields are
 * public and mirrored by plain accessors with no checks, so a null field and an omitted field look
 * the same here; whatever consumes the command decides how to treat them.
 */
package com.calvera.baselibrary.model.knowledge.command.admin.lesson;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

/**
 * 修改课程命令
 *
 */
public class ModifyKBLessonCommand extends BaseCommand {


    /**
     * 要修改的课程标识
     */
    public String lessonId;

    /**
     * 所属资源库
     */
    public String repositoryId;

    /**
     * 标题
     */
    public String title;

    /**
     * 概要
     */
    public String intro;

    /**
     * 序号
     */
    public Integer key;

    /**
     * 添加资源列表
     */
    public List<String> addResourceIds;

    /**
     * 删除资源列表
     */
    public List<String> deleteResourceIds;

    /**
     * 课程价格
     */
    public Double price;

    /**
     * 有效天数
     */
    public Integer validDays;

    public List<String> getAddResourceIds() {
        return addResourceIds;
    }

    /**
     * Both resource lists are stored by reference without copying, and an id present in both lists
     * is not rejected here.
     */
    public void setAddResourceIds(List<String> addResourceIds) {
        this.addResourceIds = addResourceIds;
    }

    public List<String> getDeleteResourceIds() {
        return deleteResourceIds;
    }

    public void setDeleteResourceIds(List<String> deleteResourceIds) {
        this.deleteResourceIds = deleteResourceIds;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public Integer getKey() {
        return key;
    }

    public void setKey(Integer key) {
        this.key = key;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public Double getPrice() {
        return price;
    }

    /**
     * Price and validDays are boxed, so null is a legal value here, and unboxing a null throws
     * NullPointerException.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getValidDays() {
        return validDays;
    }

    public void setValidDays(Integer validDays) {
        this.validDays = validDays;
    }
}
