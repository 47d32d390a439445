/*
 * Query object for a balance lookup: a keyword and a boolean flag as public fields with plain
 * accessors, on a BaseQO typed with String.
 */
package com.calvera.vip.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 查询余额用的qo
 */
public class ImportantPersonBalanceQO extends BaseQO<String> {
    /**
     * 关键字
     */
    public String keyWord;

    /**
     * Primitive, so it reads false until set.
     */
    public boolean fetchDetails;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public boolean isFetchDetails() {
        return fetchDetails;
    }

    public void setFetchDetails(boolean fetchDetails) {
        this.fetchDetails = fetchDetails;
    }
}
