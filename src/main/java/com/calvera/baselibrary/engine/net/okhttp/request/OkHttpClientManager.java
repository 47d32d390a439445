/*
 * Builds and shares an OkHttpClient whose certificate and hostname checks are handed to the
 * platform defaults. The constructor installs the socket factory and verifier on the given builder
 * or a new one, then builds the client. getInstance creates the static instance lazily. getClient
 * replaces that instance when the client's HTTP cache has been closed. The builder is kept so that
 * a rebuilt client carries the same settings.
 */
package com.calvera.baselibrary.engine.net.okhttp.request;

import android.annotation.SuppressLint;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 获取OkHttpClient客户端
 */

public class OkHttpClientManager {
    public static OkHttpClientManager instance;

    public OkHttpClient client;
    public OkHttpClient.Builder builder;


    /**
     * A builder passed in by the caller is changed in place, so its socket factory and verifier
     * are replaced for any other use of it as well.
     */
    public OkHttpClientManager(OkHttpClient.Builder builder) {
        if (builder == null) {
            if (this.builder == null) {
                this.builder = new OkHttpClient.Builder();
            }
        } else {
            this.builder = builder;
        }
        this.builder.sslSocketFactory(createSSLSocketFactory());
        this.builder.hostnameVerifier(new TrustAllHostnameVerifier());
        this.client = this.builder.build();
    }

    public class TrustAllHostnameVerifier implements HostnameVerifier {
        private TrustAllHostnameVerifier() {
        }

        @Override
        public boolean verify(String hostname, SSLSession sslSession) {
            // 使用系统默认的主机名校验
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
        }
    }

    public class TrustAllManager implements X509TrustManager {
        private final X509TrustManager systemTrustManager;

        // 委托给系统默认信任库进行证书校验
        private TrustAllManager() throws GeneralSecurityException {
            // Initializing the factory with a null KeyStore loads the platform's default trusted
            // CA certificates, and the first manager it returns is cast to X509TrustManager.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            systemTrustManager = (X509TrustManager) factory.getTrustManagers()[0];
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            systemTrustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            systemTrustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return systemTrustManager.getAcceptedIssuers();
        }

    }

    /**
     * Builds a TLS context around the delegating trust manager. Any exception during setup is
     * caught, and the method then returns null.
     */
    @SuppressLint("TrulyRandom")
    private SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory sSLSocketFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{new TrustAllManager()},
                    new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return sSLSocketFactory;
    }

    public static OkHttpClientManager getInstance() {
        return getInstance(null);
    }

    public OkHttpClient getClient() {
        // Makes sure the static instance exists, built from this manager's builder, before the
        // cache check.
        if (instance == null) {
            getInstance(builder);
        }

        //如果Client 的Cache被关闭 重新创建一个Client
        Cache clientCache = client.cache();
        // With no cache configured, a new manager replaces the static instance, but this method
        // still returns this manager's own client.
        if (clientCache == null) {
            instance = new OkHttpClientManager(builder);
        } else {
            if (clientCache.isClosed()) {
                // The builder still holds the closed cache, so it gets a new one in the same place.
                instance = new OkHttpClientManager(builder.cache(new Cache(clientCache.directory(), clientCache.maxSize())));
                // Adopts the rebuilt client, so this manager and the static instance hand out the
                // same client from now on.
                client = instance.client;
            }
        }
        return client;
    }

    /**
     * The builder argument is used only when no instance exists yet; later calls return the
     * existing instance and ignore it.
     */
    public static OkHttpClientManager getInstance(OkHttpClient.Builder builder) {
        if (instance == null) {
            instance = new OkHttpClientManager(builder);
        }
        return instance;
    }
}
