/*
 * Request object holding a single sign-in code string, read and written through plain accessors.
 */
package com.calvera.evvevan.xuzhou.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class ExamineeQRInfoQO extends BaseQO<String> {

    public String signInCode;

    public String getSignInCode() {
        return signInCode;
    }

    public void setSignInCode(String signInCode) {
        this.signInCode = signInCode;
    }
}
