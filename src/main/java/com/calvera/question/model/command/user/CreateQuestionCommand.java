/*
 * Payload for a user posting a help question: title, needed help, condition text, patient gender
 * and age, attached image ids, and an optional invited doctor. Fields are public with unchecked
 * getters and setters.
 */
package com.calvera.question.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

/**
 * 用户发布求助问题Command
 */
public class CreateQuestionCommand extends BaseCommand{
    /**
     * Intended values for gender. setGender does not enforce them, so any string can be stored.
     */
    public static final String GENDER_MALE = "male";
    public static final String GENDER_FEMALE = "female";
    /**
     * 发布问题的用户ID
     */
    public String userId;

    /**
     * 问题标题
     */
    public String title;

    /**
     * 邀请医生时的目标医生ID
     */
    public String targetDoctorUserId;

    /**
     * 需要的帮助
     */
    public String needHelp;

    /**
     * 关联的图片ID【字符串列表】
     */
    public List<String> imageIds;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTargetDoctorUserId() {
        return targetDoctorUserId;
    }

    /**
     * Holds the invited doctor's id. It is null unless set, since nothing here gives it a default.
     */
    public void setTargetDoctorUserId(String targetDoctorUserId) {
        this.targetDoctorUserId = targetDoctorUserId;
    }

    public String getNeedHelp() {
        return needHelp;
    }

    public void setNeedHelp(String needHelp) {
        this.needHelp = needHelp;
    }

    public List<String> getImageIds() {
        return imageIds;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to that list show
     * up in this command.
     */
    public void setImageIds(List<String> imageIds) {
        this.imageIds = imageIds;
    }

    public String getSituation() {
        return situation;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Integer getAge() {
        return age;
    }

    /**
     * Boxed Integer, so age can be left null when not given; no range is checked here.
     */
    public void setAge(Integer age) {
        this.age = age;
    }
}
