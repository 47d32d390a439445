/*
 * Models one question: who asked it (gender, age, author profile), what was asked, attached
 * images, the owning office, its status block and its replies. Each reply holds a back-reference
 * to its question. When both sides are set, the object graph loops from Question to QuestionReply
 * and back, so a recursive walk must stop at that link. All fields are public, with matching
 * getters and setters.
 */
package com.calvera.question.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.List;

/**
 * 问题
 */
public class Question extends StringIdBaseEntity {

    /**
     * Reference values for gender; the gender field is a plain String, and nothing here limits it
     * to these two.
     */
    public static final String GENDER_MALE = "male";
    public static final String GENDER_FEMALE = "female";

    /**
     * 提问者性别
     */
    public String gender;

    /**
     * 提问者年龄
     */
    public Integer age;

    /**
     * 问题内容
     */
    public QuestionContent content;

    /**
     * 提问者信息
     */
    public PostAuthorInfo authorInfo;

    /**
     * 影像图片
     */
    public List<Image> images;

    /**
     * 是否有人帮助
     */
    public Boolean helpStatus;

    /**
     * 问题状态
     */
    public QuestionStatus status;

    /**
     * 问题标记
     */
    public String remark;

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 机构ID
     */
    public String officeId;

    /**
     * 机构名称
     */
    public String officeName;

    /**
     * 问题回复
     */
    public List<QuestionReply> replies;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public QuestionContent getContent() {
        return content;
    }

    public void setContent(QuestionContent content) {
        this.content = content;
    }

    public PostAuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public void setAuthorInfo(PostAuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    /**
     * This list is separate from content.images; setting one does not fill the other.
     */
    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    /**
     * Boxed and may be null; unboxing a null into boolean throws NullPointerException.
     */
    public Boolean getHelpStatus() {
        return helpStatus;
    }

    public void setHelpStatus(Boolean helpStatus) {
        this.helpStatus = helpStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Status, counters and removal flags live in QuestionStatus rather than on the question
     * itself.
     */
    public QuestionStatus getStatus() {
        return status;
    }

    public void setStatus(QuestionStatus status) {
        this.status = status;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getOfficeId() {
        return officeId;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    /**
     * Setting this list does not set each reply's question field, so both sides must be kept in
     * step by hand.
     */
    public List<QuestionReply> getReplies() {
        return replies;
    }

    public void setReplies(List<QuestionReply> replies) {
        this.replies = replies;
    }
}
