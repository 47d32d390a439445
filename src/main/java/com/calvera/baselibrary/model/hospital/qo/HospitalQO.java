/*
 * Describes filters for looking up hospitals: a name with a fuzzy-match flag, a level code, a
 * level text, answer qualification, and nested province, city and area queries. It also holds a
 * removed flag, fetch flags for province, city, area and images, two ordering values and a
 * fromDataBase flag. Remove and fetchImages start false and fromDataBase starts true. Every other
 * field starts null. It extends BaseQO with String as the id type.
 */
package com.calvera.baselibrary.model.hospital.qo;

import com.calvera.baselibrary.model.base.qo.AreaQO;
import com.calvera.baselibrary.model.base.qo.CityQO;
import com.calvera.baselibrary.model.base.qo.ProvinceQO;
import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 医院**查询对象**
 */
public class HospitalQO extends BaseQO<String> {
    /**
     * 名称
     */
    public String name;
    /**
     * 名称是否模糊匹配
     */
    public Boolean nameLike;
    /**
     * 医院等级
     */
    public String level;

    /**
     * 省查询对象
     */
    public ProvinceQO provinceQO;
    /**
     * 市查询对象
     */
    public CityQO cityQO;
    /**
     * 区查询对象
     */
    public AreaQO areaQO;

    /**
     * 是否抓取省属性，默认不抓取
     */
    public Boolean fetchProvince;
    /**
     * 是否抓取市属性，默认不抓取
     */
    public Boolean fetchCity;
    /**
     * 是否抓取区属性，默认不抓取
     */
    public Boolean fetchArea;

    /**
     * 是否删除的医院，默认为false表示不是的
     */
    public Boolean remove = false;
    /**
     * 是否抓取"图片"属性，默认不抓取
     */
    public Boolean fetchImages = false;

    /**
     * 是否从数据库获取数据，默认为true
     */
    public Boolean fromDataBase = true;

    /**
     * The field is declared after its accessors. Java lets methods use a field declared later in
     * the class, so this order has no effect.
     */
    public Boolean getAnswerQualification() {
        return answerQualification;
    }

    public void setAnswerQualification(Boolean answerQualification) {
        this.answerQualification = answerQualification;
    }

    public Boolean answerQualification;

    /**
     * hospitalLevel is a separate filter from the level code and holds the same kind of text as
     * Hospital.hospitalLevel.
     */
    public String getHospitalLevel() {
        return hospitalLevel;
    }

    public void setHospitalLevel(String hospitalLevel) {
        this.hospitalLevel = hospitalLevel;
    }

    public String hospitalLevel;

    /**
     * orderByLevel and orderBySort are boxed Integer with no default, so each stays null until
     * set.
     */
    public Integer getOrderByLevel() {
        return orderByLevel;
    }

    public void setOrderByLevel(Integer orderByLevel) {
        this.orderByLevel = orderByLevel;
    }

    /**
     * 根据医院等级排序
     */
    public Integer orderByLevel;
    /**
     * 根据医院排序
     */
    public Integer orderBySort;

    public Integer getOrderBySort() {
        return orderBySort;
    }

    public void setOrderBySort(Integer orderBySort) {
        this.orderBySort = orderBySort;
    }


    public AreaQO getAreaQO() {
        return areaQO;
    }

    public CityQO getCityQO() {
        return cityQO;
    }

    /**
     * Province, city and area fetch flags all start null, unlike fetchImages, which starts false.
     */
    public Boolean getFetchArea() {
        return fetchArea;
    }

    public Boolean getFetchCity() {
        return fetchCity;
    }

    public Boolean getFetchImages() {
        return fetchImages;
    }

    public Boolean getFetchProvince() {
        return fetchProvince;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public Boolean getNameLike() {
        return nameLike;
    }

    public ProvinceQO getProvinceQO() {
        return provinceQO;
    }

    /**
     * Remove defaults to false, so an untouched query carries false here.
     */
    public Boolean getRemove() {
        return remove;
    }

    public void setAreaQO(AreaQO areaQO) {
        this.areaQO = areaQO;
    }

    public void setCityQO(CityQO cityQO) {
        this.cityQO = cityQO;
    }

    public void setFetchArea(Boolean fetchArea) {
        this.fetchArea = fetchArea;
    }

    public void setFetchCity(Boolean fetchCity) {
        this.fetchCity = fetchCity;
    }

    public void setFetchImages(Boolean fetchImages) {
        this.fetchImages = fetchImages;
    }

    public void setFetchProvince(Boolean fetchProvince) {
        this.fetchProvince = fetchProvince;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameLike(Boolean nameLike) {
        this.nameLike = nameLike;
    }

    /**
     * Province, city and area criteria are separate nested query objects, and each one is null
     * until set.
     */
    public void setProvinceQO(ProvinceQO provinceQO) {
        this.provinceQO = provinceQO;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    /**
     * This flag starts true, so it holds true unless a caller sets it to false or null.
     */
    public Boolean getFromDataBase() {
        return fromDataBase;
    }

    public void setFromDataBase(Boolean fromDataBase) {
        this.fromDataBase = fromDataBase;
    }
}
