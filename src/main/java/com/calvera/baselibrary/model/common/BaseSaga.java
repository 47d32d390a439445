/*
 * Abstract base for saga records extending StringIdBaseEntity, holding creation and finish times,
 * a numeric current status, finish and success flags, and the saga's list of events. Every field
 * is public with plain accessors. Nothing here keeps finish, finishDate and success in step, so
 * callers must update them together.
 */
package com.calvera.baselibrary.model.common;

import java.util.Date;
import java.util.List;

/**
 * saga基类
 */
public abstract class BaseSaga extends StringIdBaseEntity {

    /**
     * create date
     */
    public Date createDate;

    /**
     * current status
     */
    public Integer currentStatus;

    /**
     * events
     */
    public List<? extends BaseEvent> events;

    /**
     * finish
     */
    public Boolean finish;

    /**
     * finish date
     */
    public Date finishDate;

    /**
     * success/failure
     */
    public Boolean success;

    public Date getCreateDate() {
        return createDate;
    }

    public Integer getCurrentStatus() {
        return currentStatus;
    }

    /**
     * The wildcard type lets subclasses store lists of any BaseEvent subtype, but through this
     * type elements can only be read as BaseEvent, and no element can be added.
     */
    public List<? extends BaseEvent> getEvents() {
        return events;
    }

    public Boolean getFinish() {
        return finish;
    }

    public Date getFinishDate() {
        return finishDate;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setCurrentStatus(Integer currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setEvents(List<? extends BaseEvent> events) {
        this.events = events;
    }

    public void setFinish(Boolean finish) {
        this.finish = finish;
    }

    public void setFinishDate(Date finishDate) {
        this.finishDate = finishDate;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
