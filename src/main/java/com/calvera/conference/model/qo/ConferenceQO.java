/*
 * Bundles the filters, sort keys and fetch switches for looking up conferences, and declares the
 * string codes that the existing comments tie to the scoreType and conferenceStatus fields.
 * Filters are public nullable fields, mostly wrappers, so null means not set and is distinct from
 * false; four fetch flags instead start at false. Nested ProvinceQO, CityQO, AreaQO and
 * AdministrativeOfficeQO objects carry criteria for related records, next to fetch flags named for
 * the same records. No method here validates input or derives one field from another; each
 * accessor reads or assigns a single field.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.base.qo.AreaQO;
import com.calvera.baselibrary.model.base.qo.CityQO;
import com.calvera.baselibrary.model.base.qo.ProvinceQO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.hospital.qo.AdministrativeOfficeQO;

import java.util.Date;
import java.util.List;

/**
 * 会议
 *
 */

public class ConferenceQO extends BaseQO<String> {

    // 是否取消
    public Boolean remove;

    // 是否上架
    public Boolean show;


    // 是否直播
    public Boolean live;

    //是否线上售卖 true:线上售卖 false:线下售卖
    public Boolean onlineSale;

    /**
     * 标题
     */
    public String title;

    public Boolean titleLike;

    public String loginUserId;

    public String adminUserId;

    /**
     * 是否展示给所属机构用户 为true 所属机构用户和白名单用户都显示，为false 只显示白名单用户
     */
    public Boolean showToOrganization;

    /**
     * 列表时已查询此id下排除的id
     */
    public List<String> notIds;

    //会议结束时间上限
    public Date leEndDate;

    //会议结束时间下限
    public Date gtEndDate;

    //报名开始时间上限
    public Date leApplyBeginDate;

    //报名开始时间下限
    public Date gtApplyBeginDate;

    //报名结束时间上限
    public Date ltApplyEndDate;

    //报名结束时间下限
    public Date geApplyEndDate;

    /**
     * conferenceStatus holds a code string. APPLY_NOT_START, APPLY_START, CONFERENCE_END,
     * APPLY_END and CONFERENCE_START below are constants of that shape. Nothing in this class
     * checks the value against them, so any string, including null, is accepted.
     */
    public String conferenceStatus;

    /**
     * By the constant comment, scoreType takes the ONE_TYPE, TWO_TYPE, TWOCOUNTY_TYPE or
     * TWOSELFMANAGE_TYPE codes, but the setter stores any string unchecked.
     */
    public String scoreType;

    // 会议类型
    public String conferenceType;

    /**
     * 按排序值排序
     */
    public Integer orderBySort;

    /**
     * 按开始时间排序
     */
    public Integer orderByBeginDate;

    /**
     * 按创建时间排序
     */
    public Integer orderByCreateDate;

    /**
     * 是否查询科室列表
     */
    public boolean fetchAdministrativeOfficeList;
    /**
     * 科室查询条件
     */
    public AdministrativeOfficeQO administrativeOfficeQO;

    /**
     * 是否开放报名
     */
    public Boolean applyOpen;

    /**
     * 是否承诺认证会议
     */
    public Boolean promise;

    /**
     * 是否结束
     */
    public Boolean finish;

    // 是否允许在签到时间段内签到
    public Boolean allowSignInTime;

    // 省份
    public ProvinceQO provinceQO;
    // 城市
    public CityQO cityQO;
    // 县区
    public AreaQO areaQO;

    // 是否查询排期省份
    public Boolean fetchProvince;

    // 是否查询排期城市
    public Boolean fetchCity;

    // 是否查询排期县区
    public Boolean fetchArea;

    // 是否关联出管理职位
    public Boolean fetchManagers = false;

    // 是否关联出图片附件
    public Boolean fetchImages = false;

    // 是否查询参会状态，默认 false
    public Boolean fetchJoinStatus = false;

    // 是否查询签到状态，默认 false
    public Boolean fetchSignInStatus = false;

    /**
     * 计分方案：one（单阶段），two（双阶段），twoCounty（双阶段县域），twoSelfManage（双阶段自管理）
     */
    public static final String ONE_TYPE = "one";

    public static final String TWO_TYPE = "two";

    public static final String TWOCOUNTY_TYPE = "twoCounty";

    public static final String TWOSELFMANAGE_TYPE = "twoSelfManage";

    /**
     * 会议状态：报名未开始 apply_not_start，报名开始 apply_start，会议结束 conference_end
     */
    public static final String APPLY_NOT_START = "apply_not_start";

    public static final String APPLY_START = "apply_start";

    public static final String CONFERENCE_END = "conference_end";

    /**
     * APPLY_END and CONFERENCE_START are not listed in the status comment above but share its
     * snake_case form, so the status vocabulary declared here has five codes, not three.
     */
    public static final String APPLY_END = "apply_end";

    public static final String CONFERENCE_START = "conference_start";

    //我管理的会议
    public static final String MY_MANAGE_CONFERENCE = "my_manage_conference";

    /**
     * CLASSHOUR and MY_MANAGE_CONFERENCE are plain public constants; no member of this class
     * refers to either of them.
     */
    public static final String CLASSHOUR = "classHour";

    /**
     * Getters return the field itself, so an unset filter comes back as null; unboxing remove,
     * show or live into a boolean without checking first throws a NullPointerException.
     */
    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public Boolean getLive() {
        return live;
    }

    public void setLive(Boolean live) {
        this.live = live;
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

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public String getAdminUserId() {
        return adminUserId;
    }

    public void setAdminUserId(String adminUserId) {
        this.adminUserId = adminUserId;
    }

    /**
     * getNotIds returns the stored list, and setNotIds keeps the caller's list reference without
     * copying, so later changes to that list change the exclusions this object holds.
     */
    public List<String> getNotIds() {
        return notIds;
    }

    public void setNotIds(List<String> notIds) {
        this.notIds = notIds;
    }

    /**
     * The date bounds are independent fields: nothing checks that gtEndDate precedes leEndDate.
     * Each Date is stored by reference, so mutating the passed Date afterwards shifts the bound.
     */
    public Date getLeEndDate() {
        return leEndDate;
    }

    public void setLeEndDate(Date leEndDate) {
        this.leEndDate = leEndDate;
    }

    public Date getGtEndDate() {
        return gtEndDate;
    }

    public void setGtEndDate(Date gtEndDate) {
        this.gtEndDate = gtEndDate;
    }

    public Date getLeApplyBeginDate() {
        return leApplyBeginDate;
    }

    public void setLeApplyBeginDate(Date leApplyBeginDate) {
        this.leApplyBeginDate = leApplyBeginDate;
    }

    public Date getGtApplyBeginDate() {
        return gtApplyBeginDate;
    }

    public void setGtApplyBeginDate(Date gtApplyBeginDate) {
        this.gtApplyBeginDate = gtApplyBeginDate;
    }

    public String getConferenceStatus() {
        return conferenceStatus;
    }

    public void setConferenceStatus(String conferenceStatus) {
        this.conferenceStatus = conferenceStatus;
    }

    public String getScoreType() {
        return scoreType;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    /**
     * The sort fields are nullable Integers with no defaults, so an untouched object carries no
     * sort value. The three sort keys can be set together, and no precedence among them is decided
     * here.
     */
    public Integer getOrderBySort() {
        return orderBySort;
    }

    public void setOrderBySort(Integer orderBySort) {
        this.orderBySort = orderBySort;
    }

    public Integer getOrderByBeginDate() {
        return orderByBeginDate;
    }

    public void setOrderByBeginDate(Integer orderByBeginDate) {
        this.orderByBeginDate = orderByBeginDate;
    }

    public AdministrativeOfficeQO getAdministrativeOfficeQO() {
        return administrativeOfficeQO;
    }

    public void setAdministrativeOfficeQO(AdministrativeOfficeQO administrativeOfficeQO) {
        this.administrativeOfficeQO = administrativeOfficeQO;
    }

    /**
     * This is the only primitive flag in the class: it defaults to false and cannot hold null,
     * unlike the wrapper flags, and its getter uses the isX name rather than getX.
     */
    public boolean isFetchAdministrativeOfficeList() {
        return fetchAdministrativeOfficeList;
    }

    public void setFetchAdministrativeOfficeList(boolean fetchAdministrativeOfficeList) {
        this.fetchAdministrativeOfficeList = fetchAdministrativeOfficeList;
    }

    public Boolean getShowToOrganization() {
        return showToOrganization;
    }

    public void setShowToOrganization(Boolean showToOrganization) {
        this.showToOrganization = showToOrganization;
    }

    public Date getGeApplyEndDate() {
        return geApplyEndDate;
    }

    public void setGeApplyEndDate(Date geApplyEndDate) {
        this.geApplyEndDate = geApplyEndDate;
    }

    public Boolean getApplyOpen() {
        return applyOpen;
    }

    public void setApplyOpen(Boolean applyOpen) {
        this.applyOpen = applyOpen;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public Boolean getOnlineSale() {
        return onlineSale;
    }

    public void setOnlineSale(Boolean onlineSale) {
        this.onlineSale = onlineSale;
    }

    public Date getLtApplyEndDate() {
        return ltApplyEndDate;
    }

    public void setLtApplyEndDate(Date ltApplyEndDate) {
        this.ltApplyEndDate = ltApplyEndDate;
    }

    public Boolean getPromise() {
        return promise;
    }

    public void setPromise(Boolean promise) {
        this.promise = promise;
    }

    public Boolean getFinish() {
        return finish;
    }

    public void setFinish(Boolean finish) {
        this.finish = finish;
    }

    public String getConferenceType() {
        return conferenceType;
    }

    public void setConferenceType(String conferenceType) {
        this.conferenceType = conferenceType;
    }

    public Boolean getAllowSignInTime() {
        return allowSignInTime;
    }

    public void setAllowSignInTime(Boolean allowSignInTime) {
        this.allowSignInTime = allowSignInTime;
    }

    /**
     * The region criteria objects are stored as given and independently of each other: setting
     * cityQO does not fill provinceQO, and no consistency between the levels is checked here.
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

    /**
     * fetchProvince, fetchCity and fetchArea have no initializer, so they start null, unlike the
     * four fetch flags after them.
     */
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

    /**
     * fetchManagers, fetchImages, fetchJoinStatus and fetchSignInStatus start as false, but their
     * setters accept null. A null replaces that default, and an unboxing read of it then throws a
     * NullPointerException.
     */
    public Boolean getFetchManagers() {
        return fetchManagers;
    }

    public void setFetchManagers(Boolean fetchManagers) {
        this.fetchManagers = fetchManagers;
    }

    public Boolean getFetchImages() {
        return fetchImages;
    }

    public void setFetchImages(Boolean fetchImages) {
        this.fetchImages = fetchImages;
    }

    public Boolean getFetchJoinStatus() {
        return fetchJoinStatus;
    }

    public void setFetchJoinStatus(Boolean fetchJoinStatus) {
        this.fetchJoinStatus = fetchJoinStatus;
    }

    public Boolean getFetchSignInStatus() {
        return fetchSignInStatus;
    }

    public void setFetchSignInStatus(Boolean fetchSignInStatus) {
        this.fetchSignInStatus = fetchSignInStatus;
    }
}
