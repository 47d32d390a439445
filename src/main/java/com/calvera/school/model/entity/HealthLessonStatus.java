/*
 * A lesson's audit state, visibility flag and counters. The visibility and counts can be changed
 * through setters.
 */
package com.calvera.school.model.entity;

import java.io.Serializable;

/**
 * A lesson's audit state (checkStatus: approved ...), whether it is shown, and its counts.
 */
public class HealthLessonStatus implements Serializable {

    public String checkStatus;
    /**
     * A primitive, so it reads false when the server omits it.
     */
    public boolean show;
    /**
     * Boxed Integer counts stay null when absent, so callers that unbox them need a null check.
     */
    public Integer playNum;
    public Integer praiseNum;

    public String getCheckStatus() {
        return checkStatus;
    }

    public boolean getShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public Integer getPlayNum() {
        return playNum;
    }

    public void setPlayNum(Integer playNum) {
        this.playNum = playNum;
    }

    public Integer getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(Integer praiseNum) {
        this.praiseNum = praiseNum;
    }
}
