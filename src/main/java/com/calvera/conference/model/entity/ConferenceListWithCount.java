/*
 * Pairs one Page of results with a separate int total count.
 */
package com.calvera.conference.model.entity;

import com.calvera.bind.model.Page;

public class ConferenceListWithCount<T> {

    public Page<T> page;

    public int totalCount;



    /**
     *构造方法
     * @param totalCount 总数
     * @param page 分页数据
     */
    public ConferenceListWithCount(int totalCount,Page<T> page) {
        // Both values are stored as given, and nothing checks that totalCount matches the page.
        // Because totalCount is a primitive int, it cannot be null.
        this.totalCount = totalCount;
        this.page = page;
    }

    public Page<T> getPage() {
        return page;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setPage(Page<T> page) {
        this.page = page;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
