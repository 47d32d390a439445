/*
 * Builds one shared OkHttpClient from the app configuration and hands it to Retrofit instances
 * created per base URL. The constructor wires in a persistent cookie jar, an on-disk response
 * cache, header, token and logging interceptors, TLS settings from SslConfig, 8-second timeouts
 * and a connection pool. buildRetrofit then reuses that client with a JSON converter and an
 * RxJava2 call adapter, so every Retrofit built here shares cookies, cache and connections.
 */
package net.garrobex;

import android.content.Context;

import app.api.AppCore;
import app.util.JsonMapper;

import net.garrobex.converter.ResponseConverterFactory;
import com.calvera.baselibrary.engine.net.cookie.PersistentCookieJar;
import com.calvera.baselibrary.engine.net.cookie.SetCookieCache;
import com.calvera.baselibrary.engine.net.cookie.SharedPrefsCookiePersistor;
import app.net.interceptor.HeaderInterceptor;
import app.net.interceptor.TokenInterceptor;
import app.net.interceptor.logging.LogLevel;
import app.net.interceptor.logging.LoggingInterceptor;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {
    public AppCore config;
    public OkHttpClient httpClient;
    public boolean verbose = false;
    /**
     * Pattern handed to the JsonMapper in buildRetrofit, so date fields in request and response
     * bodies use this layout.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public ApiClient(Context context, AppCore config) {
        this.config = config;
        // Logging below is switched on only when the configuration is in debug mode.
        this.verbose = this.config.debugMode;

        SharedPrefsCookiePersistor prefsStore = new SharedPrefsCookiePersistor(context.getApplicationContext());
        File httpCacheDirectory = new File(this.config.fileDirs.cacheDir);
        // 10 * 1024 * 1024 = 10,485,760 bytes of disk cache under the configured cache directory.
        int cacheSize = 10 * 1024 * 1024;
        Cache cache = new Cache(httpCacheDirectory, cacheSize);
        CookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), prefsStore);
        Interceptor loggingInterceptor = new LoggingInterceptor.Builder()
                .loggable(verbose)
                .setLevel(LogLevel.BASIC)
                .log(4)
                .request("Request")
                .response("Response")
                .build();

        // Keeps up to 8 idle connections, each evicted after 15 seconds unused.
        ConnectionPool pool = new ConnectionPool(8, 15, TimeUnit.SECONDS);

        SslConfig.SslSettings sslSettings = SslConfig.buildSslConfig();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cookieJar(cookieJar);
        builder.addInterceptor(new HeaderInterceptor(this.config));
        builder.addInterceptor(new TokenInterceptor(this.config));
        builder.sslSocketFactory(sslSettings.socketFactory, sslSettings.trustManager);
        builder.hostnameVerifier(SslConfig.defaultHostnameVerifier);
        builder.connectTimeout(8, TimeUnit.SECONDS);
        builder.readTimeout(8, TimeUnit.SECONDS);
        builder.writeTimeout(8, TimeUnit.SECONDS);
        // Built once and discarded; the same builder is then extended for the real client.
        builder.build();

        builder.cache(cache);
        // Added after the header and token interceptors; OkHttp runs application interceptors in
        // the order they were added, so the logger sees requests after those two have changed
        // them.
        builder.addInterceptor(loggingInterceptor);
        builder.connectionPool(pool);
        httpClient = builder.build();
    }

    public Retrofit buildRetrofit(String host) {
        // Appends the trailing slash Retrofit needs on a base URL with a path, so a host ending in
        // "/v1" ends in "/v1/"; a null host is passed on unchanged.
        if (host != null && !host.endsWith("/")) {
            host = host + "/";
        }

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(host);
        builder.client(httpClient);
        builder.addConverterFactory(new ResponseConverterFactory(config, new JsonMapper(dateFormat)));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build();
    }
}
