/*
 * Mutable item for a multi-select list, holding a display keyword, a checked flag and an optional
 * code; the fields are public, so callers can change them without going through the setters.
 */
package com.calvera.evvevan.widget.multiselectpopupwindow.model;

/**
 * 类描述：       多选下拉框ITEM数据类
 */

public class Search {
    public String keyWord;
    public boolean isChecked;
    public String no;

    /**
     * Leaves no as null; the three-argument constructor or setNo supplies it.
     */
    public Search(String keyWord, boolean isChecked){
        this.keyWord = keyWord;
        this.isChecked = isChecked;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getNo(){
        return no;
    }

    public Search(String keyWord, boolean isChecked, String no){
        this.keyWord = keyWord;
        this.isChecked = isChecked;
        this.no = no;
    }
}
