/*
 * Holds the outcome of scanning a sign-in code: the number of people signed in as an int, and a
 * boolean result flag. Unset fields default to 0 and false.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 用来保存扫描签到码后的结果
 * 扫描签到码的结果 包含int count(签到人数 ) , boolean checkMsg(签到信息)
 */

public class ActivitySignResult extends StringIdBaseEntity {
    /**
     * 签到人数
     */
    public int count;

    /**
     * 签到 信息
     */
    public boolean checkMsg;

    public int getCount() {
        return count;
    }

    public boolean isCheckMsg() {
        return checkMsg;
    }

    public void setCheckMsg(boolean checkMsg) {
        this.checkMsg = checkMsg;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
