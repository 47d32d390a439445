/*
 * Holds filter values for message template queries: enable, event ID, name and title criteria,
 * plus an Integer for ordering by event ID. Each text field has a nullable Boolean that marks it
 * for fuzzy matching. Every accessor stores or returns its field unchanged.
 */
package com.calvera.baselibrary.model.message.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 消息模板QO
 */
public class MsgTemplateQO extends BaseQO<String> {

    /**
     * This is a wrapper Boolean, so null stays distinct from false and can mean the criterion is
     * unset.
     */
    public Boolean enable;

    public String eventId;

    public String name;

    public String title;

    /**
     * 消息标题，模糊查询
     */
    public Boolean titleLike;

    /**
     * 事件ID，模糊查询
     */
    public Boolean eventIdLike;

    /**
     * 模板名称，模糊查询
     */
    public Boolean nameLike;

    /**
     * 事件ID排序
     */
    public Integer orderByEventId;

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Each flag pairs with a field by name: eventIdLike with eventId, nameLike with name,
     * titleLike with title. Setting a flag does not change its paired value.
     */
    public Boolean getEventIdLike() {
        return eventIdLike;
    }

    public void setEventIdLike(Boolean eventIdLike) {
        this.eventIdLike = eventIdLike;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getNameLike() {
        return nameLike;
    }

    public void setNameLike(Boolean nameLike) {
        this.nameLike = nameLike;
    }

    public Integer getOrderByEventId() {
        return orderByEventId;
    }

    public void setOrderByEventId(Integer orderByEventId) {
        this.orderByEventId = orderByEventId;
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
}
