/*
 * Payload for a user editing their own question. Scalar fields carry new values, and image changes
 * are split into two id lists: ids to add and ids to remove.
 */
package com.calvera.question.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

/**
 * 用户修改问题
 */
public class ModifyQuestionBySelfCommand extends BaseCommand{
    /**
     * Intended values for gender, but setGender accepts any string.
     */
    public static final String GENDER_MALE = "male";
    public static final String GENDER_FEMALE = "female";

    /**
     * 问题id
     */
    public String questionId;

    /**
     * 标题
     */
    public String title;

    /**
     * 所需医生帮助
     */
    public String needHelp;

    /**
     * 关联的图片ID【字符串列表】
     */
    public List<String> addImageIds;

    /**
     * 病情描述
     */
    public String situation;

    /**
     * 患者的性别【男性/女性】
     */
    public String gender;

    /**
     * 患者的年龄
     */
    public Integer age;

    /**
     * 需要删除的图片id
     */
    public List<String> removeImageIds;

    public List<String> getAddImageIds() {
        return addImageIds;
    }

    public Integer getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getNeedHelp() {
        return needHelp;
    }

    public String getQuestionId() {
        return questionId;
    }

    public List<String> getRemoveImageIds() {
        return removeImageIds;
    }

    public String getSituation() {
        return situation;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Ids of images to attach; it is kept apart from removeImageIds so one command can both add
     * and remove.
     */
    public void setAddImageIds(List<String> addImageIds) {
        this.addImageIds = addImageIds;
    }

    /**
     * Boxed, so null is possible; no range is checked.
     */
    public void setAge(Integer age) {
        this.age = age;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNeedHelp(String needHelp) {
        this.needHelp = needHelp;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    /**
     * Keeps the caller's list object, not a copy.
     */
    public void setRemoveImageIds(List<String> removeImageIds) {
        this.removeImageIds = removeImageIds;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
