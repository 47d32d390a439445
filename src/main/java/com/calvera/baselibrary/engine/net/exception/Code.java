package com.calvera.baselibrary.engine.net.exception;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

/**
 * 结果码
 */
public final class Code {

    private Code() {
    }

    /**
     * A result without a code counts as an unknown error.
     */
    public static String format(String code) {
        return TextUtils.isEmpty(code) ? JSONResultO.ERROR_UNKNOWN : code;
    }
}
