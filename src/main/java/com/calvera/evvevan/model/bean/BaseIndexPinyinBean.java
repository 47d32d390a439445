package com.calvera.evvevan.model.bean;

/**
 * A row of an index-bar list: its index tag (first letter of its pinyin, or "#") and its pinyin are
 * worked out from getTarget by the index bar.
 */
public abstract class BaseIndexPinyinBean {

    /**
     * Index tag: "A" to "Z", or "#" for a target that does not start with a letter.
     */
    public String tag;

    /**
     * Pinyin of the target, upper case.
     */
    public String pyCity;

    public abstract String getTarget();

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPyCity() {
        return pyCity;
    }

    public void setPyCity(String pyCity) {
        this.pyCity = pyCity;
    }
}
