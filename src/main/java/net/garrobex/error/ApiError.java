/*
 * An exception carrying the failure of an API call: a result code, a message and, for a server
 * failure, the data that came with it. getMessage returns this class's message field, not the one
 * passed to Exception.
 */
package net.garrobex.error;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

/**
 * 接口错误：服务端失败结果（带结果码与数据）或请求异常
 */
public class ApiError extends Exception {

    public String code;

    public String message;

    /**
     * 失败结果携带的数据
     */
    public Object data;

    /**
     * A request that failed with an exception: code "-1" and the same message as
     * PostEngine.handleError gives.
     */
    public ApiError(Throwable throwable) {
        super(throwable);
        this.code = JSONResultO.ERROR_NET;
        // A null throwable gets the fixed network message. Otherwise PostEngine.handleError maps
        // the throwable and supplies the message text.
        this.message = throwable == null ? "网络异常!" : PostEngine.handleError(throwable).getMessage();
    }

    public ApiError(String message) {
        super(message);
        // A bare message is treated as an unknown error and gets the unknown code.
        this.code = JSONResultO.ERROR_UNKNOWN;
        this.message = message;
    }

    public ApiError(String code, Object data, String message) {
        super(message);
        this.code = code;
        this.data = data;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
