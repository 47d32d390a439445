/*
 * Adds byte-progress reporting to OkHttp traffic. One method returns a client whose responses
 * report download progress. The other wraps a request body so that the upload reports its progress
 * to a listener.
 */
package com.calvera.baselibrary.engine.net.progress.helper;

import com.calvera.baselibrary.engine.net.progress.listener.ProgressListener;
import com.calvera.baselibrary.engine.net.progress.progress.ProgressRequestBody;
import com.calvera.baselibrary.engine.net.progress.progress.ProgressResponseBody;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;

/**
 * 进度辅助类
 *
 */

public class ProgressHelper {

    public static OkHttpClient addProgressResponseListener(OkHttpClient client, final ProgressListener progressListener) {
        Interceptor interceptor = new Interceptor() {

            @Override
            public Response intercept(Chain chain) throws IOException {
                //拿到进度响应体
                Request request = ((RealInterceptorChain) chain).request();
                // The body is wrapped after proceed returns, so progress reflects the bytes read
                // by whoever consumes this response body.
                Response originalResponse = ((RealInterceptorChain) chain).proceed(request);
                Response.Builder builder = originalResponse.newBuilder();
                builder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                return builder.build();
            }
        };
        // newBuilder leaves the passed client unchanged; only the returned client has the
        // interceptor, so callers must use the return value.
        OkHttpClient.Builder newBuilder = client.newBuilder();
        newBuilder.addInterceptor(interceptor);
        return newBuilder.build();
    }

    public static ProgressRequestBody addProgressRequestListener(RequestBody requestBody, ProgressListener listener) {
        //构造上传请求体
        return new ProgressRequestBody(requestBody, listener);
    }

}
