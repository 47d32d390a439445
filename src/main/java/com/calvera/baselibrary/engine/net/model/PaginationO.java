/*
 * Adds a typed view of the inherited page list by writing getList() to JSON and parsing it back as
 * a list of the given class.
 */
package com.calvera.baselibrary.engine.net.model;

import app.core.base.util.json.JsonUtils;

import com.calvera.baselibrary.model.common.Pagination;

import java.util.List;

/**
 * Pagination 泛型扩展
 */

public class PaginationO extends Pagination {
    public <T> List<T> getList(Class<T> clazz) {
        return JsonUtils.parseList(JsonUtils.toJson(getList()), clazz);
    }
}
