/*
 * Carries the same four values as PaperDuplicateCheckOrderDTO: order id, paper id, paper title and
 * url. Because it extends BaseQO with String ids, it can be passed where a query object is
 * expected.
 */
package com.calvera.paper.model.vo;

import com.calvera.baselibrary.model.common.BaseQO;

public class UploadVO extends BaseQO<String> {

    /**
     * The fields are public and have no defaults, so each is null until set.
     */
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
}
