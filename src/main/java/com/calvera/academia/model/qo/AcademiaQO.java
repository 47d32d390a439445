/*
 * Bundles the filters, sort options and fetch flags used to look up academia records, as public
 * fields with plain getters and setters and no logic. The begin, end, apply-begin and apply-end
 * dates each take a two-field bound, and nested ProvinceQO, CityQO and AreaQO objects carry region
 * filters. Most options are wrappers that stay null until set. fetchImages and fetchJoinStatus
 * instead start as false, so a new instance reports them as false rather than null.
 */
package com.calvera.academia.model.qo;

import com.calvera.baselibrary.model.base.qo.AreaQO;
import com.calvera.baselibrary.model.base.qo.CityQO;
import com.calvera.baselibrary.model.base.qo.ProvinceQO;
import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;

/**
 * com.calvera.academia.model.entity.Academia 查询参数封装对象
 */
public class AcademiaQO extends BaseQO<String> {
    /**
     * 名称
     */
    public String title;
    /**
     * This flag is a companion to title and has no default. A null here is distinct from false,
     * and nothing in this class decides how the two combine.
     */
    public Boolean titleLike;
    /**
     * 前端是否完结
     */
    public Boolean finish;
    /**
     * 是否隐藏
     */
    public Boolean remove;
    /**
     * 开始时间
     */
    public Date gtBeginDate;
    /**
     * This is the second bound for the begin date, paired with gtBeginDate. The pair uses gt and
     * le prefixes, while the apply-end pair below uses ge and lt, so copy the exact names when
     * adding bounds.
     */
    public Date leBeginDate;
    /**
     * 结束时间
     */
    public Date gtEndDate;
    /**
     * This is paired with gtEndDate. Neither field is checked against the other, so a range whose
     * second bound precedes the first is kept as given.
     */
    public Date leEndDate;
    /**
     * 日期排序
     */
    public Integer orderByBeginDate;
    /**
     * 排序编号
     */
    public Integer orderBySort;
    /**
     * 申请是否开启
     */
    public Boolean applyOpen;
    /**
     * 申请开始日期
     */
    public Date gtApplyBeginDate;
    /**
     * This is paired with gtApplyBeginDate using the same gt/le prefixes as the begin-date bounds.
     */
    public Date leApplyBeginDate;
    /**
     * 申请结束日期
     */
    public Date geApplyEndDate;
    /**
     * This is paired with geApplyEndDate. Here the prefixes are ge and lt, the reverse of the
     * gt/le used by the begin, end and apply-begin bounds.
     */
    public Date ltApplyEndDate;
    /**
     * 省QO
     */
    public ProvinceQO provinceQO;

    /**
     * 市QO
     */
    public CityQO cityQO;

    /**
     * 地区QO
     */
    public AreaQO areaQO;

    /**
     * 创建时间排序
     */
    public Integer orderByCreateDate;

    /**
     * 是否显示
     */
    public Boolean show;

    /**
     * 是否获取省市区
     */
    public Boolean fetchProvince;
    /**
     * Like fetchProvince, this is a nullable flag with no initializer, so unlike fetchImages it
     * does not start as false.
     */
    public Boolean fetchCity;
    /**
     * This flag also starts as null, so code that unboxes all three region fetch flags must handle
     * null for each.
     */
    public Boolean fetchArea;

    /**
     * 是否获取图片
     */
    public Boolean fetchImages = false;

    /**
     * This is a free-form string with no check on its value in this class; null means no filter
     * was given.
     */
    public String saleType;

    /**
     * 是否获取参加状态
     */
    public Boolean fetchJoinStatus = false;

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

    public Boolean getFinish() {
        return finish;
    }

    public void setFinish(Boolean finish) {
        this.finish = finish;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public Date getGtBeginDate() {
        return gtBeginDate;
    }

    public void setGtBeginDate(Date gtBeginDate) {
        this.gtBeginDate = gtBeginDate;
    }

    public Date getLeBeginDate() {
        return leBeginDate;
    }

    public void setLeBeginDate(Date leBeginDate) {
        this.leBeginDate = leBeginDate;
    }

    public Date getGtEndDate() {
        return gtEndDate;
    }

    public void setGtEndDate(Date gtEndDate) {
        this.gtEndDate = gtEndDate;
    }

    public Date getLeEndDate() {
        return leEndDate;
    }

    public void setLeEndDate(Date leEndDate) {
        this.leEndDate = leEndDate;
    }

    public Integer getOrderByBeginDate() {
        return orderByBeginDate;
    }

    public void setOrderByBeginDate(Integer orderByBeginDate) {
        this.orderByBeginDate = orderByBeginDate;
    }

    public Integer getOrderBySort() {
        return orderBySort;
    }

    public void setOrderBySort(Integer orderBySort) {
        this.orderBySort = orderBySort;
    }

    public Boolean getApplyOpen() {
        return applyOpen;
    }

    public void setApplyOpen(Boolean applyOpen) {
        this.applyOpen = applyOpen;
    }

    public Date getGtApplyBeginDate() {
        return gtApplyBeginDate;
    }

    public void setGtApplyBeginDate(Date gtApplyBeginDate) {
        this.gtApplyBeginDate = gtApplyBeginDate;
    }

    public Date getLeApplyBeginDate() {
        return leApplyBeginDate;
    }

    public void setLeApplyBeginDate(Date leApplyBeginDate) {
        this.leApplyBeginDate = leApplyBeginDate;
    }

    public Date getGeApplyEndDate() {
        return geApplyEndDate;
    }

    public void setGeApplyEndDate(Date geApplyEndDate) {
        this.geApplyEndDate = geApplyEndDate;
    }

    public Date getLtApplyEndDate() {
        return ltApplyEndDate;
    }

    public void setLtApplyEndDate(Date ltApplyEndDate) {
        this.ltApplyEndDate = ltApplyEndDate;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public Boolean getFetchProvince() {
        return fetchProvince;
    }

    public void setFetchProvince(Boolean fetchProvince) {
        this.fetchProvince = fetchProvince;
    }

    public Boolean getFetchCity() {
        return fetchCity;
    }

    public void setFetchCity(Boolean fetchCity) {
        this.fetchCity = fetchCity;
    }

    public Boolean getFetchArea() {
        return fetchArea;
    }

    public void setFetchArea(Boolean fetchArea) {
        this.fetchArea = fetchArea;
    }

    public Boolean getFetchImages() {
        return fetchImages;
    }

    /**
     * Accepts null, so the false set by the field initializer can be replaced with null.
     * getFetchImages then returns null, and unboxing it throws NullPointerException.
     */
    public void setFetchImages(Boolean fetchImages) {
        this.fetchImages = fetchImages;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    /**
     * Returns the nested region query object itself, so edits made through the returned reference
     * change this query too.
     */
    public ProvinceQO getProvinceQO() {
        return provinceQO;
    }

    public void setProvinceQO(ProvinceQO provinceQO) {
        this.provinceQO = provinceQO;
    }

    public CityQO getCityQO() {
        return cityQO;
    }

    public void setCityQO(CityQO cityQO) {
        this.cityQO = cityQO;
    }

    public AreaQO getAreaQO() {
        return areaQO;
    }

    public void setAreaQO(AreaQO areaQO) {
        this.areaQO = areaQO;
    }

    public Boolean getFetchJoinStatus() {
        return fetchJoinStatus;
    }

    /**
     * As with setFetchImages, passing null here replaces the false default, and a later unboxing
     * read of fetchJoinStatus fails.
     */
    public void setFetchJoinStatus(Boolean fetchJoinStatus) {
        this.fetchJoinStatus = fetchJoinStatus;
    }
}
