/*
 * Holds an issue's read count and its show and remove flags. All three are wrappers that stay null
 * until set, so null is a third state that callers must handle.
 */
package com.calvera.periodical.model.entity;

/**
 * status of this issue.
 */
public class PeriodicalIssueStatus {

    /**
     * 阅读数
     */
    public Integer readNo;

    /**
     * 隐藏 false
     */
    public Boolean show;

    /**
     * 删除
     */
    public Boolean remove;

    public PeriodicalIssueStatus() { }
    public Integer getReadNo() { return readNo; }
    public Boolean getRemove() { return remove; }
    /**
     * show and remove are separate flags; neither is set from the other.
     */
    public Boolean getShow() { return show; }

    public void setReadNo(Integer readNo) { this.readNo = readNo; }
    public void setRemove(Boolean remove) { this.remove = remove; }

    public void setShow(Boolean show) {
        this.show = show;
    }
}
