/*
 * Bundles the input for creating a lesson in a repository: title, intro, ordering key, resource
 * ids to attach, price and valid days. Every field is public and mirrored by a plain getter and
 * setter, so callers may set values either way, and nothing here validates or defaults them.
 */
package com.calvera.baselibrary.model.knowledge.command.admin.lesson;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

/**
 * 创建课程命令
 *
 */
public class CreateKBLessonCommand extends BaseCommand {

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
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through this command; null is accepted.
     */
    public void setAddResourceIds(List<String> addResourceIds) {
        this.addResourceIds = addResourceIds;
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

    /**
     * Key, price and validDays are boxed types, so each may be null, and unboxing a null into a
     * primitive throws NullPointerException.
     */
    public void setKey(Integer key) {
        this.key = key;
    }

    public Double getPrice() {
        return price;
    }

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
