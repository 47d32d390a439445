/*
 * Base of the query objects. It carries the request head, the kind of result wanted, paging
 * numbers, an id or a list of ids of type T, the fields to return and a usage scene. The int
 * constants name the result kinds and two sort directions, and subclasses add their own
 * conditions. Every setting is a boxed value or a reference, so each one stays null until set.
 */
package com.calvera.baselibrary.model.common;

import java.io.Serializable;
import java.util.List;

/**
 * 查询对象基类
 *
 * @param <T> id 类型
 */
public class BaseQO<T> implements Serializable {

    /**
     * 结果类型：数量
     */
    public static final int RESULT_TYPE_COUNT = 0;

    /**
     * 结果类型：唯一对象
     */
    public static final int RESULT_TYPE_UNIQUE = 1;

    /**
     * 结果类型：列表
     */
    public static final int RESULT_TYPE_LIST = 2;

    /**
     * 结果类型：分页
     */
    public static final int RESULT_TYPE_PAGINATION = 3;

    /**
     * 排序：升序
     */
    public static final int ORDER_ASC = 1;

    /**
     * 排序：降序
     */
    public static final int ORDER_DESC = -1;

    /**
     * 请求头
     */
    public RequestHead head;

    /**
     * 结果类型
     */
    public Integer resultType;

    /**
     * 页码，从 1 开始
     */
    public Integer pageNo;

    /**
     * 每页条数
     */
    public Integer pageSize;

    /**
     * Single-id condition typed by T, which is String in every query subclass shown.
     */
    public T id;

    /**
     * Multi-id condition of the same type T.
     */
    public List<T> ids;

    /**
     * 只需要返回的字段
     */
    public String[] projectionProperties;

    /**
     * 数据使用场景
     */
    public String dataUseScene;

    public RequestHead getHead() {
        return head;
    }

    public void setHead(RequestHead head) {
        this.head = head;
    }

    /**
     * Accepts any Integer; the RESULT_TYPE_ constants define the values 0 to 3, and nothing here
     * checks the argument against them.
     */
    public void setResultType(Integer resultType) {
        this.resultType = resultType;
    }

    /**
     * Pages count from 1, so the first page is 1, not 0.
     */
    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public T getId() {
        return id;
    }

    public void setId(T id) {
        this.id = id;
    }

    public List<T> getIds() {
        return ids;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in the
     * query.
     */
    public void setIds(List<T> ids) {
        this.ids = ids;
    }

    /**
     * Keeps the array reference as given, like setIds.
     */
    public void setProjectionProperties(String[] projectionProperties) {
        this.projectionProperties = projectionProperties;
    }

    public String getDataUseScene() {
        return dataUseScene;
    }

    public void setDataUseScene(String dataUseScene) {
        this.dataUseScene = dataUseScene;
    }
}
