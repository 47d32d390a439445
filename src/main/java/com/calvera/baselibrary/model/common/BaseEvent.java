/*
 * Serializable base for system events, holding an id, a creation time, a description, a saga id,
 * and the key, tags and topic name strings as public fields with plain accessors. There is no
 * logic here, so any default, format or check for these values belongs to whoever builds or reads
 * the event.
 */
package com.calvera.baselibrary.model.common;

import java.io.Serializable;
import java.util.Date;

/**
 * 系统事件基类
 */
public class BaseEvent implements Serializable {

    /**
     * 主键
     */
    public String id;

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 描述
     */
    public String describe;

    /**
     * 业务id
     */
    public String sagaId;

    /**
     * key
     */
    public String key;

    /**
     * 标签
     */
    public String tags;

    /**
     * topic名称
     */
    public String topicName;

    public Date getCreateDate() {
        return createDate;
    }

    public String getDescribe() {
        return describe;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getSagaId() {
        return sagaId;
    }

    public String getTags() {
        return tags;
    }

    public String getTopicName() {
        return topicName;
    }

    /**
     * Date is mutable and the reference is stored directly, so changing the passed Date afterwards
     * also changes this event's creation time.
     */
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSagaId(String sagaId) {
        this.sagaId = sagaId;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
