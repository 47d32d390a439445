/*
 * Carries one page of list data together with its index, the next value, and first-page and
 * has-more flags; every field is public and is also exposed through a getter.
 */
package com.calvera.bind.model;

import java.util.List;

/**
 * 分页工具
 */
public class Page<T> {
    public List<T> list;
    public long index;
    public long next;
    public boolean isFirst;
    public boolean hasMore;

    public Page(List<T> list, long index, long next, boolean isFirst, boolean hasMore) {
        this.list = list;
        this.index = index;
        this.next = next;
        this.isFirst = isFirst;
        this.hasMore = hasMore;
    }

    public long getIndex() {
        return index;
    }

    public List<T> getList() {
        return list;
    }

    public long getNext() {
        return next;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    /**
     * Builds a page without items: list keeps its default null until setList is called.
     */
    public Page(long index, long next, boolean isFirst, boolean hasMore) {
        list = list;
        this.index = index;
        this.next = next;
        this.isFirst = isFirst;
        this.hasMore = hasMore;
    }
}
