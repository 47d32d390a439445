/*
 * Holds one person's balance record: ids and names for the level, unit, user and operating agency,
 * a mobile number, a keyword, dates for creation, end and last purchase or renewal, renewal and
 * expiry flags, and a list of ImportantPersonBalanceDetailVO entries. Every accessor only reads or
 * writes its public field. Nothing here derives expired or canRenewals from endTimeDate, so the
 * flags agree with the dates only if the code filling the object makes them agree.
 */
package com.calvera.vip.model.vo;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.List;

/**
 * 重要人员权益
 */
public class ImportantPersonBalanceVO extends StringIdBaseEntity {

    /**
     * 重要人员等级ID
     */
    public String importantPersonLevelId;

    public String operatingAgencyId;
    /**
     * 单位名称
     */
    public String unitName;

    /**
     * 单位ID
     */
    public String unitId;
    /**
     * 用户ID
     */
    public String userId;
    /**
     * 手机号
     */
    public String userMobile;

    /**
     * 可以续约
     */
    public boolean canRenewals;

    /**
     * 用户姓名
     */
    public String userName;

    /**
     * 等级名
     */
    public String importantPersonLevelName;
    /**
     * 关键字
     */
    public String keyWord;

    public Date createDate;

    /**
     * 结束时间
     */
    public Date endTimeDate;

    /**
     * 购买or续约时间
     */
    public Date buyOrRenewalsDate;

    /**
     * 明细
     */
    public List<ImportantPersonBalanceDetailVO> details;

    /**
     * Primitive flag, false unless set; no code here compares endTimeDate with the current time.
     */
    public boolean expired;

    /**
     * Date getters return the stored object itself, not a copy, so calling setTime on the result
     * changes this record.
     */
    public Date getBuyOrRenewalsDate() {
        return buyOrRenewalsDate;
    }

    public void setBuyOrRenewalsDate(Date buyOrRenewalsDate) {
        this.buyOrRenewalsDate = buyOrRenewalsDate;
    }

    /**
     * The is-prefixed getter follows the JavaBean rule for boolean properties, so bean-based tools
     * see a property named canRenewals.
     */
    public boolean isCanRenewals() {
        return canRenewals;
    }

    public void setCanRenewals(boolean canRenewals) {
        this.canRenewals = canRenewals;
    }

    public Date getEndTimeDate() {
        return endTimeDate;
    }

    public void setEndTimeDate(Date endTimeDate) {
        this.endTimeDate = endTimeDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getImportantPersonLevelName() {
        return importantPersonLevelName;
    }

    public void setImportantPersonLevelName(String importantPersonLevelName) {
        this.importantPersonLevelName = importantPersonLevelName;
    }

    /**
     * Returns only what was last set; a record past its endTimeDate still reads false if no one
     * set it.
     */
    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Returns the stored list, so changes the caller makes show in this object; it stays null
     * until setDetails is called.
     */
    public List<ImportantPersonBalanceDetailVO> getDetails() {
        return details;
    }

    public void setDetails(List<ImportantPersonBalanceDetailVO> details) {
        this.details = details;
    }

    public String getImportantPersonLevelId() {
        return importantPersonLevelId;
    }

    public void setImportantPersonLevelId(String importantPersonLevelId) {
        this.importantPersonLevelId = importantPersonLevelId;
    }

    public String getOperatingAgencyId() {
        return operatingAgencyId;
    }

    public void setOperatingAgencyId(String operatingAgencyId) {
        this.operatingAgencyId = operatingAgencyId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
