/*
 * Entity recording that a user may access a lesson, with creation and expiry dates, a type and a
 * valid flag. Two string constants are declared beside type, but setType accepts any string; valid
 * and invalidDate are separate fields, and nothing here updates valid once invalidDate has passed.
 */
package com.calvera.baselibrary.model.knowledge.entity.lesson;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

public class KBLessonPermission extends StringIdBaseEntity {
    /**
     * 市场购买
     */
    public static final String TYPE_MARKET = "market";
    /**
     * 积分兑换
     */
    public static final String TYPE_RECOVERY = "recovery";
    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 失效时间
     */
    public Date invalidDate;

    /**
     * 类型
     */
    public String type;

    /**
     * 对应的课程
     */
    public KBLesson lesson;

    /**
     * 所属者
     */
    public String userId;

    /**
     * 是否生效
     */
    public Boolean valid;

    public Date getCreateDate() {
        return createDate;
    }

    public Date getInvalidDate() {
        return invalidDate;
    }

    public KBLesson getLesson() {
        return lesson;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing a null value, as an if
     * test does, throws NullPointerException.
     */
    public Boolean getValid() {
        return valid;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setInvalidDate(Date invalidDate) {
        this.invalidDate = invalidDate;
    }

    public void setLesson(KBLesson lesson) {
        this.lesson = lesson;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }
}
