package com.calvera.baselibrary.model.common;

import app.api.Converter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分页结果
 *
 * @param <T> 数据类型
 */
public class Pagination<T> implements Serializable {

    /**
     * 页码，从 1 开始
     */
    public int pageNo;

    public int pageSize;

    public int totalCount;

    public List<T> list;

    public Pagination() {
    }

    public Pagination(int pageNo, int pageSize, int totalCount) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.totalCount = totalCount;
    }

    public Pagination(int pageNo, int pageSize, int totalCount, List<T> list) {
        this(pageNo, pageSize, totalCount);
        this.list = list;
    }

    /**
     * Same page numbers as source, other items; a null source gives an empty first page.
     */
    public Pagination(Pagination<?> source, List<T> list) {
        if (source != null) {
            this.pageNo = source.pageNo;
            this.pageSize = source.pageSize;
            this.totalCount = source.totalCount;
        }
        this.list = list;
    }

    /**
     * Converts each item; a null page stays null.
     */
    public static <T, R> Pagination<T> convert(Pagination<R> source, Converter<T, R> converter) {
        if (source == null) {
            return null;
        }
        List<T> target = null;
        if (source.list != null) {
            target = new ArrayList<>(source.list.size());
            for (R r : source.list) {
                target.add(converter.convert(r));
            }
        }
        return new Pagination<>(source, target);
    }

    public List<T> getList() {
        return list;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getNextPage() {
        return pageNo + 1;
    }

    public boolean isFirstPage() {
        return pageNo <= 1;
    }

    /**
     * The last page is the one that reaches totalCount; e.g. page 3 of size 10 with 25 records.
     */
    public boolean isLastPage() {
        return (long) pageNo * pageSize >= totalCount;
    }
}
