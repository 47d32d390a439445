package net.garrobex;

import java.io.Serializable;

/**
 * 接口返回的 JSON 包装：{"code": "0", "message": "...", "data": ...}；code "0" 为成功。
 * <p>
 * ApiResponse2 is the state (loading, success, error) that screens observe; netResource turns
 * one of these into it.
 */
public class ApiResponse<T> implements Serializable {

    /**
     * 结果码，"0" 成功，"511" 登录过期
     */
    public String code;

    public String message;

    public T data;

    public ApiResponse() {
    }

    public ApiResponse(String code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccessful() {
        return "0".equals(code);
    }

    public boolean isTokenExpired() {
        return "511".equals(code);
    }
}
