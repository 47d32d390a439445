package com.calvera.evvevan.model.bean;

/**
 * Whether the user has already signed up for an exam type.
 */
public class ApplyStatus {

    /**
     * 报考项目类型, e.g. "hainan_hushi"
     */
    public String type;

    /**
     * true: already signed up
     */
    public boolean status;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
