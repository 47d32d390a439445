/*
 * Pair of Boolean flags for a lesson, named remove and show. Each is null until set and is read or
 * written through a plain accessor.
 */
package com.calvera.conference.model.entity;

public class ConferenceLessonStatus{

    /**
     * 删除
     */
    public Boolean remove;

    /**
     * 显示
     */
    public Boolean show;

    public Boolean getRemove() {
        return remove;
    }

    public Boolean getShow() {
        return show;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }
}
