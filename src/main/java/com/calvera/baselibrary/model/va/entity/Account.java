/*
 * Describes one account. It holds its type (one of the TYPE_* strings), its owner as a DomainLink,
 * its currency, its balance, its name and dates, and its open or enabled state. Each part is a
 * separate object hung off a public field: AccountBaseInfo, AccountBalance, Currency,
 * AccountStatus and DomainLink. Nothing here computes or cross-checks them, so callers keep type,
 * currency and balance consistent.
 */
package com.calvera.baselibrary.model.va.entity;

import com.calvera.baselibrary.model.base.entity.DomainLink;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

public class Account extends StringIdBaseEntity {
    /**
     * 平台的人民币账户
     */
    public static final String TYPE_CALVERA_RMB_ACCOUNT="calvera_rmb_account";

    /**
     * 用户的人民币账户
     */
    public static final String TYPE_USER_RMB_ACCOUNT="user_rmb_account";
    /**
     * 用户的积分账户
     */
    public static final String TYPE_USER_CALVERA_POINT_ACCOUNT="user_calvera_point_account";

    /**
     * 运营机构人民币账户
     */
    public static final String TYPE_OPERATING_AGENCY_RMB_ACCOUNT="operating_agency_rmb_account";

    /**
     * 账户的基本信息，包含名称
     */
    public AccountBaseInfo baseInfo;

    /**
     * 账户的当前余额，包含可用和冻结等信息
     */
    public AccountBalance balance;

    /**
     * 账户的币种，如人民币、积分等。
     */
    public Currency currency;

    /**
     * 账户所有者，对应的账户所有者的id
     */
    public DomainLink onwer;

    /**
     * 账户状态，包含关闭和暂停等信息
     */
    public AccountStatus status;

    /**
     * 账户类型，取值于Account.TYPE_*
     */
    public String type;

    public AccountBalance getBalance() {
        return balance;
    }

    public AccountBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public Currency getCurrency() {
        return currency;
    }

    /**
     * The field and both accessors are spelled onwer, so any code that maps this entity by
     * property name has to use that exact spelling.
     */
    public DomainLink getOnwer() {
        return onwer;
    }

    public AccountStatus getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setBalance(AccountBalance balance) {
        this.balance = balance;
    }

    public void setBaseInfo(AccountBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public void setOnwer(DomainLink onwer) {
        this.onwer = onwer;
    }

    public void setStatus(AccountStatus status) {
        this.status = status;
    }

    /**
     * Any string is stored as given. Nothing checks that it is one of the TYPE_* constants, so a
     * typo is not caught here.
     */
    public void setType(String type) {
        this.type = type;
    }

}
