/*
 * Mutable state of a course kept apart from its descriptive data: visibility, participant count, a
 * credit-application flag, the highest resource sort, and finished and removed flags. Every field
 * is a boxed type, so each one is null until set.
 */
package com.calvera.learning.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 课程状态
 */
public class LearningStatus extends StringIdBaseEntity {
    /**
     * 是否可见
     */
    public Boolean show;

    /**
     * 参与人数
     */
    public Integer joinNum;

    /**
     * 截止是否申请学分
     */
    public Boolean applyPoint;

    /**
     * 课程资源最大顺序（排序）
     */
    public Integer resourceMaxSort;

    /**
     * 当学习状态为 learning的时候，是否已经结束了
     */
    public Boolean finish;

    /**
     * 是否删除
     */
    public Boolean remove;

    public Boolean getApplyPoint() {
        return applyPoint;
    }

    public Boolean getFinish() {
        return finish;
    }

    /**
     * Learning.addJoinNum reads and rewrites this value; it must be non-null there, because the
     * Integer is unboxed for the addition.
     */
    public Integer getJoinNum() {
        return joinNum;
    }

    public Boolean getRemove() {
        return remove;
    }

    /**
     * Largest LearningResource.sort in the course; UserLearningSchedule carries its own
     * resourceMaxSort of the same kind.
     */
    public Integer getResourceMaxSort() {
        return resourceMaxSort;
    }

    public Boolean getShow() {
        return show;
    }

    public void setApplyPoint(Boolean applyPoint) {
        this.applyPoint = applyPoint;
    }

    public void setFinish(Boolean finish) {
        this.finish = finish;
    }

    public void setJoinNum(Integer joinNum) {
        this.joinNum = joinNum;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setResourceMaxSort(Integer resourceMaxSort) {
        this.resourceMaxSort = resourceMaxSort;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }
}
