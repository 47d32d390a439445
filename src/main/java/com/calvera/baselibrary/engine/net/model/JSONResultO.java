/*
 * Holds one decoded API response as a string result code, a message and an untyped data payload,
 * with fixed codes for success and for several kinds of failure. Callers check the outcome with
 * isSuccess or isTokenExpired. They then turn data into a typed object or list by writing it back
 * to JSON text and parsing that text as the target class.
 */
package com.calvera.baselibrary.engine.net.model;

import android.text.TextUtils;

import app.core.base.util.json.JsonUtils;

import java.util.List;

/**
 * 接口返回json数据的模型O
 */

public class JSONResultO {
    //请求成功
    public static final String SUCCESS = "0";

    //网络错误
    public static final String ERROR_NET = "-1";

    //请求URL错误
    public static final String ERROR_URL = "-2";

    //未知错误
    public static final String ERROR_UNKNOWN = "-3";

    //空数据
    public static final String ERROR_EMPTY_DATA = "-4";

    //非标数据
    public static final String OTHER_STRUCTURE_DATA = "-5";

    //响应空数据
    public static final String ERROR_RESPONSE_EMPTY_DATA = "-6";

    //客户端错误
    public static final String ERROR_CLIENT = "-7";

    //请求头错误
    public static final String ERROR_REQUEST_HEAD = "-8";

    /**
     * 请求结果码
     */
    public String code;
    /**
     * 信息描述
     */
    public String message;

    /**
     * 实体数据
     */
    public Object data;

    public JSONResultO() {
    }

    /**
     * Wraps a payload as a success result, with code "0" and message "success".
     */
    public JSONResultO(Object data) {
        this(SUCCESS, "success", data);
    }

    public JSONResultO(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public JSONResultO(String code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * TextUtils.equals treats two nulls as equal, but SUCCESS is never null, so a null code counts
     * as failure.
     */
    public boolean isSuccess() {
        return TextUtils.equals(SUCCESS, code);
    }

    public boolean isTokenExpired() {
        if (code == null)
            return false;
        // Only the exact string "511" marks an expired token; every other code returns false.
        if (code.equals("511"))
            return true;
        return false;
    }

    /**
     * Writes data back to JSON text and parses that text, so whatever object the first parse left
     * in data is rebuilt as an instance of clazz.
     */
    public <T> T getObject(Class<T> clazz) {
        return JsonUtils.parseObject(JsonUtils.toJson(getData()), clazz);
    }

    /**
     * Same round trip as getObject, but parses the JSON text as a list whose elements are
     * instances of clazz.
     */
    public <T> List<T> getList(Class<T> clazz) {
        return JsonUtils.parseList(JsonUtils.toJson(getData()), clazz);
    }
}
