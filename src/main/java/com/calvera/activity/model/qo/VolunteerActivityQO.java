/*
 * Describes a query for volunteer activities: a holding-time range, title, show and remove flags,
 * and province, city and area sub-queries; flags asking for title images, the image set, praise
 * status and province, city and area details; and sort settings by creation date and holding time.
 * The constructor fixes defaults for three fetch flags and the holding-time sort, while every
 * other field stays null until a setter or direct field write changes it. It extends BaseQO with
 * String as its type argument.
 */
package com.calvera.activity.model.qo;

import com.calvera.baselibrary.model.base.qo.AreaQO;
import com.calvera.baselibrary.model.base.qo.CityQO;
import com.calvera.baselibrary.model.base.qo.ProvinceQO;
import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;

/**
 * 志愿者活动QO
 *
 */

public class VolunteerActivityQO extends BaseQO<String> {

    /**
     * 按创建时间排序
     */
    public Integer orderByCreateDate;

    /**
     * 活动开始时间（大于等于）
     */
    public Date geHoldingTime;

    /**
     * 活动开始时间（小于等于）
     */
    public Date leHoldingTime;

    /**
     * 登录用户ID
     */
    public String loginUserId;

    /**
     * 标题（模糊查询）
     */
    public Boolean titleLike;

    /**
     * 是否显示
     */
    public Boolean show;

    /**
     * 是否删除
     */
    public Boolean remove;

    /**
     * 标题
     */
    public String title;

    /**
     * 标题图片
     */
    public Boolean fetchTitleImages;

    /**
     * 活动图集
     */
    public Boolean fetchImages;

    /**
     * 赞状态
     */
    public Boolean fetchPraiseStatus;

    /**
     * 按活动开始时间排序
     */
    public Integer orderByHoldingTime;

    /**
     * 省
     */
    public ProvinceQO provinceQO;

    /**
     * 市
     */
    public CityQO cityQO;

    /**
     * 区域
     */
    public AreaQO areaQO;

    /**
     *是否获取省的具体信息
     */
    public Boolean fetchProvince;

    /**
     *是否获取市的具体信息
     */
    public Boolean fetchCity;

    /**
     *是否获取区的具体信息
     */
    public Boolean fetchArea;




    /**
     * Returns the held AreaQO itself, so edits made to it change this query; it is null until set.
     */
    public AreaQO getAreaQO() {
        return areaQO;
    }

    public void setAreaQO(AreaQO areaQO) {
        this.areaQO = areaQO;
    }

    /**
     * fetchArea, fetchCity and fetchProvince get no default in the constructor, unlike the other
     * fetch flags, so they read null rather than false.
     */
    public Boolean getFetchArea() {
        return fetchArea;
    }

    public void setFetchArea(Boolean fetchArea) {
        this.fetchArea = fetchArea;
    }

    public Boolean getFetchCity() {
        return fetchCity;
    }

    public void setFetchCity(Boolean fetchCity) {
        this.fetchCity = fetchCity;
    }

    public Boolean getFetchProvince() {
        return fetchProvince;
    }

    public void setFetchProvince(Boolean fetchProvince) {
        this.fetchProvince = fetchProvince;
    }

    public CityQO getCityQO() {
        return cityQO;
    }

    public void setCityQO(CityQO cityQO) {
        this.cityQO = cityQO;
    }

    public ProvinceQO getProvinceQO() {
        return provinceQO;
    }

    public void setProvinceQO(ProvinceQO provinceQO) {
        this.provinceQO = provinceQO;
    }

    /**
     * Sets fetchTitleImages, fetchImages and fetchPraiseStatus to false and orderByHoldingTime to
     * -1, so a query built with no setters has those three fetch flags off yet still carries a
     * holding-time sort value; orderByCreateDate, show, remove, titleLike and the province, city
     * and area fetch flags are left null.
     */
    public VolunteerActivityQO() {
        this.fetchTitleImages = false;
        this.fetchImages = false;
        this.fetchPraiseStatus = false;
        this.orderByHoldingTime = -1;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    /**
     * geHoldingTime and leHoldingTime are independent; nothing here checks that the lower bound is
     * not after the upper one.
     */
    public Date getGeHoldingTime() {
        return geHoldingTime;
    }

    public void setGeHoldingTime(Date geHoldingTime) {
        this.geHoldingTime = geHoldingTime;
    }

    public Date getLeHoldingTime() {
        return leHoldingTime;
    }

    public void setLeHoldingTime(Date leHoldingTime) {
        this.leHoldingTime = leHoldingTime;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    /**
     * titleLike is a Boolean flag kept apart from the title string; this class does not tie them
     * together, so setting one leaves the other as it was.
     */
    public Boolean getTitleLike() {
        return titleLike;
    }

    public void setTitleLike(Boolean titleLike) {
        this.titleLike = titleLike;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getFetchTitleImages() {
        return fetchTitleImages;
    }

    public void setFetchTitleImages(Boolean fetchTitleImages) {
        this.fetchTitleImages = fetchTitleImages;
    }

    public Boolean getFetchImages() {
        return fetchImages;
    }

    public void setFetchImages(Boolean fetchImages) {
        this.fetchImages = fetchImages;
    }

    public Boolean getFetchPraiseStatus() {
        return fetchPraiseStatus;
    }

    public void setFetchPraiseStatus(Boolean fetchPraiseStatus) {
        this.fetchPraiseStatus = fetchPraiseStatus;
    }

    public Integer getOrderByHoldingTime() {
        return orderByHoldingTime;
    }

    /**
     * Overrides the constructor's -1 default; passing null clears it.
     */
    public void setOrderByHoldingTime(Integer orderByHoldingTime) {
        this.orderByHoldingTime = orderByHoldingTime;
    }
}
