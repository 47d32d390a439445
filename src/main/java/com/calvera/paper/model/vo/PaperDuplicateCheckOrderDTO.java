/*
 * Plain transfer object for a duplicate-check order's paper: order id, paper id, paper title and
 * url. It has no base class and no logic beyond its accessors and a readable toString.
 */
package com.calvera.paper.model.vo;

/**
 * 论文查重单DTO
 */
public class PaperDuplicateCheckOrderDTO {
    public String orderId;

    public String paperId;

    public String paperTitle;

    public String url;

    public String getOrderId() {
        return orderId;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getPaperTitle() {
        return paperTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setPaperTitle(String paperTitle) {
        this.paperTitle = paperTitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Builds one line such as PaperDuplicateCheckOrderDTO{orderId='o1', paperId='p1',
     * paperTitle='t', url='u'}. A null field prints as the text null inside its quotes, for
     * example url='null'.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PaperDuplicateCheckOrderDTO{");
        sb.append("orderId='").append(orderId).append('\'');
        sb.append(", paperId='").append(paperId).append('\'');
        sb.append(", paperTitle='").append(paperTitle).append('\'');
        sb.append(", url='").append(url).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
