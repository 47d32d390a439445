/*
 * Member search criteria used by BranchMemberQO and CommitteeQO: identity fields, a join-date
 * window, three text fields each paired with a Boolean fuzzy-match flag, a list of ids to exclude
 * and two sort directions. Every field is public and has a plain getter and setter, so values are
 * kept exactly as set, with no validation and no defaults beyond Java's null.
 */
package com.calvera.membership.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;
import java.util.List;

/**
 * 分会成员描述qo
 */
public class SecondMemberQO extends BaseQO<String> {

    /**
     * Pairs with leJoinDate below to form the join-date window; each bound is a separate Date that
     * may stay null.
     */
    public Date geJoinDate;//加入日期 起始时间

    public String hospitalId;//医院Id

    public String idNumber;//身份证号

    public Date leJoinDate;//加入日期 截止时间

    public String mobile;//电话号码

    /**
     * A boxed Boolean, so it can be null as well as true or false; each Like flag goes with the
     * text field just above it.
     */
    public Boolean mobileLike;//mobile是否模糊查询

    public String name;//名字

    public Boolean nameLike;//name是否模糊查询

    /**
     * One search string meant for matching against name or mobile; it is kept apart from the name
     * and mobile fields themselves.
     */
    public String nameOrMobile;//名字 或 电话号码

    /**
     * The setter keeps the caller's list reference instead of copying it.
     */
    public List<String> notInIds;//不包含idList

    /**
     * Boxed, so it can be null besides 1 and -1; the setter takes any Integer without a range
     * check, and the same holds for orderByJoinDate.
     */
    public Integer orderByCreateDate;// 按创建时间排序1升序，-1降序

    public Integer orderByJoinDate;// 按加入时间排序1升序，-1降序

    public String status;//状态

    public String unitName;//单位名字

    public Boolean unitNameLike;//unitName是否模糊查询

    public Date getGeJoinDate() {
        return geJoinDate;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public Date getLeJoinDate() {
        return leJoinDate;
    }

    public String getMobile() {
        return mobile;
    }

    public Boolean getMobileLike() {
        return mobileLike;
    }

    public String getName() {
        return name;
    }

    public Boolean getNameLike() {
        return nameLike;
    }

    public String getNameOrMobile() {
        return nameOrMobile;
    }

    public List<String> getNotInIds() {
        return notInIds;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public Integer getOrderByJoinDate() {
        return orderByJoinDate;
    }

    public String getStatus() {
        return status;
    }

    public String getUnitName() {
        return unitName;
    }

    public Boolean getUnitNameLike() {
        return unitNameLike;
    }

    public void setGeJoinDate(Date geJoinDate) {
        this.geJoinDate = geJoinDate;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setLeJoinDate(Date leJoinDate) {
        this.leJoinDate = leJoinDate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileLike(Boolean mobileLike) {
        this.mobileLike = mobileLike;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameLike(Boolean nameLike) {
        this.nameLike = nameLike;
    }

    public void setNameOrMobile(String nameOrMobile) {
        this.nameOrMobile = nameOrMobile;
    }

    public void setNotInIds(List<String> notInIds) {
        this.notInIds = notInIds;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public void setOrderByJoinDate(Integer orderByJoinDate) {
        this.orderByJoinDate = orderByJoinDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUnitNameLike(Boolean unitNameLike) {
        this.unitNameLike = unitNameLike;
    }
}
