/*
 * Maps an HTTP status code to a user-facing Chinese message for 4xx and 5xx responses. A static
 * table supplies text for specific codes, and each of the two classes has a generic fallback. Any
 * other status yields null, which OkNetUtils reads as no error.
 */
package com.calvera.baselibrary.engine.net.okhttp.request;

import app.common.text.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求错误类
 */

public class NetErrorUtils {

    /**
     * Public and mutable, so entries put here from elsewhere change what getErrorMessage returns.
     */
    public static Map<Integer, String> netErrorMap = new HashMap<>();

    static {
        netErrorMap.put(403, "服务器拒绝请求");
        netErrorMap.put(404, "请求地址错误");
        netErrorMap.put(405, "请求地址错误");
        netErrorMap.put(408, "请求超时");
        netErrorMap.put(413, "请求实体过大");
        netErrorMap.put(414, "请求的 URI 过长");
        netErrorMap.put(415, "不支持的媒体类型");
        netErrorMap.put(413, "请求实体过大");
        netErrorMap.put(500, "服务器内部错误");
        netErrorMap.put(502, "错误网关");
        netErrorMap.put(503, "服务器目前无法使用（由于超载或停机维护。通常，这只是暂时状态");
        netErrorMap.put(504, "网关超时");
        netErrorMap.put(505, "服务器不支持请求中所用的 HTTP 协议版本");
    }

    /**
     * @param errorCode HTTP status 码
     * @return 错误信息
     */
    public static String getErrorMessage(int errorCode) {
        String errorMessage = null;

        // Integer division picks the status class: 503 / 100 is 5 and 404 / 100 is 4. Any other
        // class, such as 2 or 3, leaves the result null.
        switch (errorCode / 100) {
            case 5: {
                if (netErrorMap.containsKey(errorCode)) {
                    errorMessage = netErrorMap.get(errorCode);
                } else {
                    errorMessage = "服务器错误";
                }
            }
            break;

            case 4: {
                // Generic 4xx text, replaced below when the table has an entry for the exact code,
                // for example 404.
                errorMessage = StringUtils.format("请求错误", errorCode);
                if (netErrorMap.containsKey(errorCode)) {
                    errorMessage = netErrorMap.get(errorCode);
                }
            }
            break;
        }

        return errorMessage;
    }

}
