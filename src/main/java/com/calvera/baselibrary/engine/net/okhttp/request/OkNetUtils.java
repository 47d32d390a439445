/*
 * Runs blocking HTTP GET and JSON POST calls and returns the response body as a string. Transport
 * failures and 4xx/5xx statuses are turned into IOExceptions with Chinese messages. init stores
 * the cache name and builds a cookie jar persisted in shared preferences. get and post take their
 * client from AppCore's data engine, not from the fields here. Both request paths resend the call
 * while a 3xx status comes back, up to five times.
 */
package com.calvera.baselibrary.engine.net.okhttp.request;

import android.content.Context;

import app.api.AppCore;

import com.calvera.baselibrary.engine.net.cookie.ClearableCookieJar;
import com.calvera.baselibrary.engine.net.cookie.PersistentCookieJar;
import com.calvera.baselibrary.engine.net.cookie.SetCookieCache;
import com.calvera.baselibrary.engine.net.cookie.SharedPrefsCookiePersistor;

import okhttp3.Call;
import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * 网络请求辅助封装
 */

public class OkNetUtils {

    public static OkHttpClient.Builder builder;
    /**
     * Content type for post bodies; a null json string is sent as an empty body.
     */
    public static MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static String cacheFileName;
    public static ClearableCookieJar cookieJar;
    public static Cache mCache;

    public static void init(Context context, String cacheName) {
        //网络请求缓存
        cacheFileName = cacheName;

        // Using the application context keeps the long-lived cookie persistor from holding a
        // short-lived component context.
        Context appContext = context.getApplicationContext();
        cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(appContext));

        getOkHttpClient();
    }

    public static String get(String url) throws IOException {
        OkHttpClient okHttpClient = getOkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.get();
        Request request = requestBuilder.build();

        Call okHttpCall = okHttpClient.newCall(request);
        Response response;

        try {
            response = okHttpCall.execute();
        } catch (IOException e) {
            e.printStackTrace();
            // A DNS failure is recognised by its message text and reported as a domain error. Any
            // other IOException is wrapped, with the original as its cause.
            if (e.getMessage() != null && e.getMessage().contains("No address associated with hostname")) {
                throw new IOException("域名错误!");
            } else {
                throw new IOException(e);
            }
        }
        // The status is read before the redirect loop, so the error lookup below uses the first
        // response's code even if a later call returns another one.
        int code = response.code();
        int count = 0;
        // Resends the same request while the status is 3xx, with at most five extra calls. For
        // example, three 302s followed by a 200 leave count at 3. Exceptions from these extra
        // calls propagate without wrapping.
        while (response.code() / 100 == 3 && count < 5) {
            okHttpCall = okHttpClient.newCall(request);
            response = okHttpCall.execute();
            count++;
        }
        String errorMessage = NetErrorUtils.getErrorMessage(code);
        if (errorMessage != null) {
            throw new IOException(errorMessage);
        } else {
            // A null errorMessage means the first status was neither 4xx nor 5xx, so the body of
            // the last response is read as a string.
            return response.body().string();
        }
    }

    public static String post(String url, String json) throws IOException {
        OkHttpClient okHttpClient = getOkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.method("POST", RequestBody.create(JSON, json == null ? "" : json));
        return getResponseBody(okHttpClient, requestBuilder.build());

    }


    /**
     * Used by post and follows the same flow as get. The difference is that a
     * SocketTimeoutException without a message is rethrown as one saying the connection timed out.
     * A timeout that has a message falls through to the wrapping below.
     */
    public static String getResponseBody(OkHttpClient client, Request request) throws IOException {
        Call call = client.newCall(request);
        Response response = null;
        try {
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
            if (e instanceof SocketTimeoutException) {
                if (e.getMessage() == null) {
                    throw new SocketTimeoutException("连接超时");
                }
            }
            if (e.getMessage() != null && e.getMessage().contains("No address associated with hostname")) {
                throw new IOException("域名错误!");
            } else {
                throw new IOException(e);
            }
        }
        int code = response.code();
        int count = 0;
        while (response.code() / 100 == 3 && count < 5) {
            call = client.newCall(request);
            response = call.execute();
            count++;
        }
        String errorMessage = NetErrorUtils.getErrorMessage(code);
        if (errorMessage != null) {
            throw new IOException(errorMessage);
        } else {
            return response.body().string();
        }
    }

    /**
     * The shared client comes from AppCore's data engine, not from the builder field or
     * OkHttpClientManager.
     */
    public static OkHttpClient getOkHttpClient() {
        return AppCore.getInstance().dataEngine.httpClient;
    }
}
