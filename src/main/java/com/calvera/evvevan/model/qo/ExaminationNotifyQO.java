/*
 * Holds filter and ordering values for a query over records with a status, a title and a creation
 * date, on top of what BaseQO<String> supplies. The fields are only stored and returned.
 */
package com.calvera.evvevan.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class ExaminationNotifyQO extends BaseQO<String> {
    public String status;
    public String title;
    /**
     * titleLike and orderByCreateDate are boxed types, so each can be null. Consuming code must
     * handle the unset case, because unboxing a null throws.
     */
    public Boolean titleLike;
    public Integer orderByCreateDate;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getTitleLike() {
        return titleLike;
    }

    public void setTitleLike(Boolean titleLike) {
        this.titleLike = titleLike;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }
}
