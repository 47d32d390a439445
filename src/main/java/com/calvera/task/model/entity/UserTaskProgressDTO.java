/*
 * Holds the counts returned by the progress query; TaskFragment puts finishedNum and totalNum into
 * the list header and does not read progressStr. The counts are Integer, so each can be null.
 */
package com.calvera.task.model.entity;

public class UserTaskProgressDTO {
    public Integer finishedNum;

    public String progressStr;

    public Integer totalNum;

    public Integer getFinishedNum() {
        return this.finishedNum;
    }

    public String getProgressStr() {
        return this.progressStr;
    }

    public Integer getTotalNum() {
        return this.totalNum;
    }

    public void setFinishedNum(Integer integer) {
        this.finishedNum = integer;
    }

    public void setProgressStr(String str) {
        this.progressStr = str;
    }

    public void setTotalNum(Integer integer) {
        this.totalNum = integer;
    }
}
