/*
 * Query object for lessons: text filters on title, subject and classify, each with a paired Like
 * flag, plus keywords, species, buy, findresource, remove and selling flags and a login user id
 * for permission lookups. Two nested KBRepositoryQO filters go with two fetch flags for the linked
 * repositories, and six orderBy fields hold sort directions. fetchPermission and fetchImages start
 * as false; every other field declared here starts null.
 */
package com.calvera.baselibrary.model.knowledge.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * @description 课题实体QO
 */
public class KBLessonQO extends BaseQO<String> {
    /**
     * 知识库课程标题
     */
    public String title;
    /**
     * Boolean companion to title, set independently of it; subjectLike and classifyLike follow the
     * same pattern for their fields.
     */
    public Boolean titleLike;

    /**
     * Keywords are held apart from title; nothing here links the two filters.
     */
    public String keywords;

    /**
     * 知识库专题id
     */
    public String subject;
    public Boolean subjectLike;

    /**
     * 知识库种类
     */
    public String species;

    /**
     * 知识库分类
     */
    public String classify;
    public Boolean classifyLike;

    /**
     * 购买方式
     */
    public String buy;

    public String findresource;

    /**
     * 是否获取关联知识库1
     */
    public Boolean fetchRepository1;
    /**
     * Filter for the first linked repository; it is set separately from fetchRepository1, so a
     * filter can be present while that flag is null or false.
     */
    public KBRepositoryQO kbRepository1QO;

    /**
     * 是否获取关联知识库2
     */
    public Boolean fetchRepository2;
    /**
     * Same pairing for the second repository, with kbRepository2QO beside fetchRepository2.
     */
    public KBRepositoryQO kbRepository2QO;

    public Boolean remove;

    public Boolean selling;

    /**
     * 需要权限查询时的登录用户
     */
    public String loginUserId;

    /**
     * Each orderBy field holds a sort direction as an Integer, the type of the BaseQO.ORDER_ASC
     * constant that other query objects here use as a default; all six start null in this class.
     */
    public Integer orderBySelling;

    public Integer orderByCreateDate;

    public Integer orderByResoureNum;

    public Integer orderByRecommend;

    public Integer orderByValidDays;

    public Integer orderByPrice;

    /**
     * 是否加载服务购买权限
     */
    public Boolean fetchPermission = false;

    /**
     * 是否加载课程关联图片
     */
    public Boolean fetchImages = false;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getTitleLike() {
        return titleLike;
    }

    public void setTitleLike(Boolean titleLike) {
        this.titleLike = titleLike;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Boolean getSubjectLike() {
        return subjectLike;
    }

    public void setSubjectLike(Boolean subjectLike) {
        this.subjectLike = subjectLike;
    }

    public String getSpecies() {
        return species;
    }

    public void setSpecies(String species) {
        this.species = species;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public Boolean getClassifyLike() {
        return classifyLike;
    }

    public void setClassifyLike(Boolean classifyLike) {
        this.classifyLike = classifyLike;
    }

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    /**
     * Accessors keep the all-lower-case field name, giving getFindresource and setFindresource.
     */
    public String getFindresource() {
        return findresource;
    }

    public void setFindresource(String findresource) {
        this.findresource = findresource;
    }

    public Boolean getFetchRepository1() {
        return fetchRepository1;
    }

    public void setFetchRepository1(Boolean fetchRepository1) {
        this.fetchRepository1 = fetchRepository1;
    }

    public KBRepositoryQO getKbRepository1QO() {
        return kbRepository1QO;
    }

    public void setKbRepository1QO(KBRepositoryQO kbRepository1QO) {
        this.kbRepository1QO = kbRepository1QO;
    }

    public Boolean getFetchRepository2() {
        return fetchRepository2;
    }

    public void setFetchRepository2(Boolean fetchRepository2) {
        this.fetchRepository2 = fetchRepository2;
    }

    public KBRepositoryQO getKbRepository2QO() {
        return kbRepository2QO;
    }

    public void setKbRepository2QO(KBRepositoryQO kbRepository2QO) {
        this.kbRepository2QO = kbRepository2QO;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public Boolean getSelling() {
        return selling;
    }

    public void setSelling(Boolean selling) {
        this.selling = selling;
    }

    public Integer getOrderBySelling() {
        return orderBySelling;
    }

    public void setOrderBySelling(Integer orderBySelling) {
        this.orderBySelling = orderBySelling;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    /**
     * Accessors follow the field's spelling orderByResoureNum, so any caller must use that exact
     * name.
     */
    public Integer getOrderByResoureNum() {
        return orderByResoureNum;
    }

    public void setOrderByResoureNum(Integer orderByResoureNum) {
        this.orderByResoureNum = orderByResoureNum;
    }

    public Integer getOrderByRecommend() {
        return orderByRecommend;
    }

    public void setOrderByRecommend(Integer orderByRecommend) {
        this.orderByRecommend = orderByRecommend;
    }

    public Integer getOrderByValidDays() {
        return orderByValidDays;
    }

    public void setOrderByValidDays(Integer orderByValidDays) {
        this.orderByValidDays = orderByValidDays;
    }

    public Integer getOrderByPrice() {
        return orderByPrice;
    }

    public void setOrderByPrice(Integer orderByPrice) {
        this.orderByPrice = orderByPrice;
    }

    /**
     * Starts as false rather than null, so this returns false until set; passing null to the
     * setter replaces that default.
     */
    public Boolean getFetchPermission() {
        return fetchPermission;
    }

    public void setFetchPermission(Boolean fetchPermission) {
        this.fetchPermission = fetchPermission;
    }

    /**
     * Also starts as false, independent of fetchPermission.
     */
    public Boolean getFetchImages() {
        return fetchImages;
    }

    public void setFetchImages(Boolean fetchImages) {
        this.fetchImages = fetchImages;
    }
}
