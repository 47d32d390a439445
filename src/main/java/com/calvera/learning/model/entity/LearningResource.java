/*
 * One item of course content: media with title and author, a position given by sort, a removal
 * flag, an access state and a playback-finish state, plus the attached questions as DTOs. Two
 * string sets are declared: limit, open and close for resourceStatus, and wait, learning and
 * finish for finishStatus. remove() is the only method beyond accessors, and it only sets the flag
 * to true.
 */
package com.calvera.learning.model.entity;

import com.calvera.baselibrary.model.base.entity.Media;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;

import java.util.Date;
import java.util.List;

/**
 * 课程资源
 */
public class LearningResource extends StringIdBaseEntity {
    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 标题
     */
    public String title;

    /**
     * 作者
     */
    public String authorName;

    /**
     * 作者简介
     */
    public String authorIntro;

    /**
     * 资源媒体
     */
    public Media media;

    /**
     * 所属课程
     */
    public Learning learning;

    /**
     * 排序序号
     */
    public Integer sort;

    /**
     * 是否删除
     */
    public Boolean remove;

    /**
     * 完成状态：wait-等待中,learning-播放中,finish-已完成
     */
    public String finishStatus;
    /**
     * 时长
     */
    public Double playTimeSeconds;

    /**
     * 课程资源状态
     * limit-受限、open-开放、close-关闭
     */
    public String resourceStatus;
    /**
     * Values for resourceStatus; the field itself is a plain String, so other values can be
     * stored.
     */
    public static final String RES_STATUS_LIMIT = "limit";
    public static final String RES_STATUS_OPEN = "open";
    public static final String RES_STATUS_CLOSE = "close";

    /**
     * Questions are carried here as DTOs, while LearningResourceAndKBQuestionLink holds the
     * question-to-resource association together with the time the question appears.
     */
    public List<KBQuestionDTO> questionDto;

    /**
     * 等待
     */
    public static final String Wait = "wait";

    /**
     * 学习中
     */
    public static final String LEARNING = "learning";


    /**
     * 完成
     */
    public static final String FINISH = "finish";




    public String getAuthorIntro() {
        return authorIntro;
    }

    public String getAuthorName() {
        return authorName;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getFinishStatus() {
        return finishStatus;
    }

    public Learning getLearning() {
        return learning;
    }

    public Media getMedia() {
        return media;
    }

    /**
     * Length in seconds as a Double, so fractional seconds are kept;
     * LearningResourceAndKBQuestionLink uses the same unit for the time a question appears.
     */
    public Double getPlayTimeSeconds() {
        return playTimeSeconds;
    }

    public List<KBQuestionDTO> getQuestionDto() {
        return questionDto;
    }

    /**
     * A boxed Boolean that is null until set, so unboxing it in a condition throws
     * NullPointerException.
     */
    public Boolean getRemove() {
        return remove;
    }

    public String getResourceStatus() {
        return resourceStatus;
    }

    /**
     * Position within the course, on the same scale as LearningStatus.resourceMaxSort and
     * UserLearningSchedule.currentFinishSort.
     */
    public Integer getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Goes through setRemove to set remove to true; no other field changes and the object stays
     * usable.
     */
    public void remove() {
        this.setRemove(true);
    }

    public void setAuthorIntro(String authorIntro) {
        this.authorIntro = authorIntro;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setFinishStatus(String finishStatus) {
        this.finishStatus = finishStatus;
    }

    public void setLearning(Learning learning) {
        this.learning = learning;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void setPlayTimeSeconds(Double playTimeSeconds) {
        this.playTimeSeconds = playTimeSeconds;
    }

    public void setQuestionDto(List<KBQuestionDTO> questionDto) {
        this.questionDto = questionDto;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setResourceStatus(String resourceStatus) {
        this.resourceStatus = resourceStatus;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
