/*
 * Describes filters for looking up administrative offices: a name with a fuzzy-match flag, a code,
 * a removed flag, a nested query for the parent office, and flags for loading the parent and child
 * offices. It extends BaseQO with String as the id type. Remove and fetchChildOffices start false,
 * while nameLike and fetchParentOffice start null, so code reading them must handle null.
 */
package com.calvera.baselibrary.model.hospital.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 行政部门**查询对象**
 */
public class AdministrativeOfficeQO extends BaseQO<String> {
    /**
     * 上级部门查询对象
     */
    public AdministrativeOfficeQO parentOfficeQO;
    /**
     * 名称
     */
    public String name;
    /**
     * 名称是否模糊匹配
     */
    public Boolean nameLike;
    /**
     * 编码
     */
    public String code;
    /**
     * 是否删除的部门，默认为false表示不是的
     */
    public Boolean remove = false;
    /**
     * 是否抓取"上级部门"属性，默认不抓取
     */
    public Boolean fetchParentOffice;
    /**
     * 是否抓取"下一级部门"属性，默认不抓取
     */
    public Boolean fetchChildOffices = false;

    public String getCode() {
        return code;
    }

    public Boolean getFetchChildOffices() {
        return fetchChildOffices;
    }

    public Boolean getFetchParentOffice() {
        return fetchParentOffice;
    }

    public String getName() {
        return name;
    }

    public Boolean getNameLike() {
        return nameLike;
    }

    public AdministrativeOfficeQO getParentOfficeQO() {
        return parentOfficeQO;
    }

    /**
     * Remove defaults to false, so an untouched query carries false here.
     */
    public Boolean getRemove() {
        return remove;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * This flag starts false rather than null, unlike fetchParentOffice.
     */
    public void setFetchChildOffices(Boolean fetchChildOffices) {
        this.fetchChildOffices = fetchChildOffices;
    }

    public void setFetchParentOffice(Boolean fetchParentOffice) {
        this.fetchParentOffice = fetchParentOffice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameLike(Boolean nameLike) {
        this.nameLike = nameLike;
    }

    /**
     * The parent criteria use this same type, so they can nest to any depth. Each nested query
     * brings its own defaults, including remove set to false.
     */
    public void setParentOfficeQO(AdministrativeOfficeQO parentOfficeQO) {
        this.parentOfficeQO = parentOfficeQO;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }
}
