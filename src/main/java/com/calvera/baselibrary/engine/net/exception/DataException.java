/*
 * Carries a failed request result as a checked exception: a result code when there is one, and a
 * message kept both in msg and as the exception message.
 */
package com.calvera.baselibrary.engine.net.exception;

/**
 * 数据异常：服务端返回失败结果，或返回的数据不能使用
 */
public class DataException extends Exception {

    /**
     * 结果码，见 JSONResultO；本地产生的异常可以没有
     */
    public String code;

    /**
     * 提示信息
     */
    public String msg;

    public DataException(String msg) {
        super(msg);
        this.msg = msg;
    }

    public DataException(String code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
