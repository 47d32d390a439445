/*
 * Mutable status block of a lesson: selling flag, creation date, buy, view and resource counters,
 * collect count and a soft-delete flag. Every field except collectNum is boxed and starts as null;
 * collectNum is a primitive int starting at 0. So the collect count reads 0 before any write,
 * while buyNum reads null and makes KBLesson.addNum throw until it is set.
 */
package com.calvera.baselibrary.model.knowledge.entity.lesson;

import java.util.Date;

public class KBLessonStatus{
    /**
     * 发布状态
     */
 public Boolean selling;
    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 购买次数
     */
    public Integer buyNum;

    /**
     * 浏览次数
     */
    public Integer scanNum;

    /**
     * 题目数量
     */
    public Integer resoureNum;

    /**
     * 收藏人数
     */
    public int collectNum;

    /**
     * 假删除
     */
    public Boolean remove;

    public Integer getBuyNum() {
        return buyNum;
    }
    public int getCollectNum() {
        return collectNum;
    }
    public Date getCreateDate() {
        return createDate;
    }
    public Boolean getRemove() {
        return remove;
    }
    public Integer getResoureNum() {
        return resoureNum;
    }
    public Integer getScanNum() {
        return scanNum;
    }
    public Boolean getSelling() {
        return selling;
    }
    public void setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
    }
    /**
     * Takes a primitive int, so a null Integer passed in from KBLesson.addCollectNum fails at
     * unboxing before this method runs.
     */
    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
    public void setRemove(Boolean remove) {
        this.remove = remove;
    }
    public void setResoureNum(Integer resoureNum) {
        this.resoureNum = resoureNum;
    }
    public void setScanNum(Integer scanNum) {
        this.scanNum = scanNum;
    }
    public void setSelling(Boolean selling) {
        this.selling = selling;
    }
}
