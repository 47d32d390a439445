/*
 * Groups a campaign's four on/off flags for accepting submissions, showing in the web topic
 * column, logical removal and ending replies. Each is a boxed Boolean that starts as null, so it
 * has three states, and unboxing a null one into a boolean throws NullPointerException.
 */
package com.calvera.contribution.model.entity;

/**
 * 征稿活动的状态，接受投稿、显示、删除、结束回复
 */
public class ContributeStatus {
    /**
     * 是否结束接受投稿
     */
    public Boolean accept;
    /**
     * 是否显示在网页端投稿征集专题栏中
     */
    public Boolean show;
    /**
     * 后台活动列表展示，(逻辑删除)
     */
    public Boolean remove;
    /**
     * 结束回复
     */
    public Boolean endReply;

    public Boolean getAccept() {
        return accept;
    }

    public Boolean getShow() {
        return show;
    }

    public Boolean getRemove() {
        return remove;
    }

    public Boolean getEndReply() {
        return endReply;
    }

    public void setAccept(Boolean accept) {
        this.accept = accept;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setEndReply(Boolean endReply) {
        this.endReply = endReply;
    }
}
