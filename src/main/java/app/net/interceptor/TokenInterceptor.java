/*
 * Wraps text-like responses in an ApiResponse JSON envelope and logs the session out when the
 * server reports an expired token. It proceeds first, then checks the response body's media
 * subtype. Only when that subtype contains json, xml, plain or html does it read the whole body,
 * parse it and serialize an envelope back into a new body of the same media type. Other responses
 * pass through untouched.
 */
package app.net.interceptor;

import android.text.TextUtils;

import app.api.AppCore;
import net.garrobex.ApiResponse;
import app.core.base.util.json.JsonUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public class TokenInterceptor implements Interceptor {
    public AppCore session;

    public TokenInterceptor(AppCore session) {
        this.session = session;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response proceed = chain.proceed(request);

        String contentType = null;
        MediaType mediaType = proceed.body().contentType();
        if (mediaType != null) contentType = mediaType.subtype();
        if (contentType != null
                && (contentType.contains("json")
                || contentType.contains("xml")
                || contentType.contains("plain")
                || contentType.contains("html"))) {

            ApiResponse response = null;
            // Any status other than 200, including other 2xx codes, skips parsing and becomes a
            // "-1" envelope with null data.
            if (proceed.code() == 200) {
                String body = null;
                try {
                    ResponseBody responseBody = proceed.body();
                    // string() consumes the body, which is why a fresh body is built further down.
                    body = responseBody.string();
                    response = JsonUtils.fromJson(body, ApiResponse.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // 过期测试
                if (!TextUtils.isEmpty(body)) {
                    // A body that fails to parse or has no code field is wrapped as "-5", with the
                    // raw text kept as the data.
                    if (response == null || response.getCode() == null) {
                        response = new ApiResponse<>("-5", "其他数据结构!", body);
                    } else if (response.isTokenExpired()) {
                        try {
                            // Exceptions from logout are swallowed so the caller still gets the
                            // response.
                            session.logout();
                        } catch (Exception e) {
                        }
                    }
                } else {
                    // Reached for an empty body and also when reading threw, since body then stays
                    // null.
                    response = new ApiResponse<>("-6", "返回数据为空!", body);
                }
            } else {
                response = new ApiResponse<>("-1", "网络异常!", null);
            }
            // The status code and headers come from the original response; only the body is
            // replaced with the serialized envelope.
            String content = JsonUtils.toJson(response);
            ResponseBody respBody =
                    ResponseBody.create(mediaType, content);
            Response.Builder builder = proceed.newBuilder();
            builder.body(respBody);
            proceed = builder.build();
        }

        return proceed;
    }

}
