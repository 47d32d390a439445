/*
 * Lesson entity grouping nested parts: base info, sale info, a status object with counters, a
 * permission, two linked repositories, the resource list, a free-viewing VIP list and a cover
 * image. Its only behaviour, addCollectNum, addNum and stopSale, writes through getStatus() into
 * KBLessonStatus, so status must be set before any of them runs or a NullPointerException follows.
 * collectStatus is a primitive boolean and reads false until set.
 */
package com.calvera.baselibrary.model.knowledge.entity.lesson;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.knowledge.entity.resource.KBResource;
import com.calvera.baselibrary.model.user.entity.CommonVIP;

import java.util.List;

public class KBLesson extends StringIdBaseEntity {

    public static final long serialVersionUID = 1L;

    /**
     * 课程的基础信息
     */
    public KBLessonBaseInfo baseInfo;

    /**
     * 出售信息
     */
    public KBLessonSaleInfo saleInfo;

    /**
     * 课程的状态
     */
    public KBLessonStatus status;

    /**
     * 免费观看
     */
    public List<CommonVIP> freeList;

    /**
     * 课程权限
     */
    public KBLessonPermission permission;

    /**
     * 题库
     */
    public KBRepository repository1;
    /**
     * 问卷调查类目
     */
    public KBRepository repository2;
    /**
     * 课程是否被收藏
     */
    public boolean collectStatus;

    /**
     * 题目列表
     */
    public List<KBResource> resources;

    /**
     * 课程的封面图
     */
    public Image titleImage;

    /**
     * Writes num as the status's collect count: with a stored count of 4 and num 1, the count
     * becomes 1. A null num throws NullPointerException when it is unboxed into the primitive int.
     */
    public void addCollectNum(Integer num) {
        getStatus().setCollectNum(num);
    }

    /**
     * Adds addNum to the buy count: buyNum 3 and addNum 2 give 5. Both values are unboxed, so a
     * null buyNum, which is its value until set, or a null addNum throws NullPointerException;
     * Integer addition wraps past Integer.MAX_VALUE.
     */
    public void addNum(Integer addNum) {
        getStatus().setBuyNum(getStatus().getBuyNum() + addNum);
    }

    public KBLessonBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public boolean getCollectStatus() {
        return collectStatus;
    }

    public List<CommonVIP> getFreeList() {
        return freeList;
    }

    public KBLessonPermission getPermission() {
        return permission;
    }

    public KBRepository getRepository1() {
        return repository1;
    }

    public KBRepository getRepository2() {
        return repository2;
    }

    public List<KBResource> getResources() {
        return resources;
    }

    public KBLessonSaleInfo getSaleInfo() {
        return saleInfo;
    }

    public KBLessonStatus getStatus() {
        return status;
    }

    public Image getTitleImage() {
        return titleImage;
    }

    public void setBaseInfo(KBLessonBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setCollectStatus(boolean collectStatus) {
        this.collectStatus = collectStatus;
    }

    public void setFreeList(List<CommonVIP> freeList) {
        this.freeList = freeList;
    }

    public void setPermission(KBLessonPermission permission) {
        this.permission = permission;
    }

    public void setRepository1(KBRepository repository1) {
        this.repository1 = repository1;
    }

    public void setRepository2(KBRepository repository2) {
        this.repository2 = repository2;
    }

    public void setResources(List<KBResource> resources) {
        this.resources = resources;
    }

    public void setSaleInfo(KBLessonSaleInfo saleInfo) {
        this.saleInfo = saleInfo;
    }

    public void setStatus(KBLessonStatus status) {
        this.status = status;
    }

    public void setTitleImage(Image titleImage) {
        this.titleImage = titleImage;
    }

    /**
     * Sets selling to false on the status; the other status fields, such as remove, are left as
     * they are.
     */
    public void stopSale() {
        getStatus().setSelling(false);
    }
}
