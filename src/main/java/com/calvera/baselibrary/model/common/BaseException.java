/*
 * Checked exception that carries either a numeric code or a string code beside its message; each
 * two-argument constructor sets only one, leaving the other at 0 or null.
 */
package com.calvera.baselibrary.model.common;

/**
 * 统一定制的异常
 */
public class BaseException extends Exception {

    /**
     * 代码
     */
    public int code;

    /**
     * Boxed Integer, so passing it to the int constructor unboxes it to 1000.
     */
    public static final Integer NECESSARY_PARAM_NULL = 1000;

    public BaseException() {
    }

    /**
     * 代码字符串
     */
    public String codeStr;

    public int getCode() {
        return code;
    }

    public String getCodeStr() {
        return codeStr;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCodeStr(String codeStr) {
        this.codeStr = codeStr;
    }

    public BaseException(int code, String message) {

        super(message);
        this.code = code;
    }

    public BaseException(String codeStr, String message) {

        super(message);
        this.codeStr = codeStr;
    }
}
