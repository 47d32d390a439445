/*
 * Builds the TLS socket factory and trust manager that ApiClient passes to OkHttp. buildSslConfig
 * tries to load client keys and bundled certificates; with none given, both loaders return null
 * and the SSL context falls back to the platform's default X509 trust manager, which is created
 * once at class load. The hostname verifier is the platform default taken from HttpsURLConnection.
 */
package net.garrobex;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslConfig {
    /**
     * Computed during class initialisation; if systemTrustManager throws, the class fails to load.
     */
    public static X509TrustManager defaultTrustManager = systemTrustManager();

    public static HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    // Platform default trust manager, used when no bundled certificates are given.
    private static X509TrustManager systemTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new AssertionError(e);
        }
        // Reached only if the factory offers no X509TrustManager.
        throw new AssertionError("No default X509TrustManager");
    }

    public static SslSettings buildSslConfig() {
        KeyManager[] keyManagers;
        TrustManager[] trustManagers;
        X509TrustManager trustManager;
        SslSettings sslSettings = new SslSettings();
        // No certificates are bundled, so loadTrustManagers returns null and the default trust
        // manager is chosen below.
        InputStream[] certIns = new InputStream[]{};
        // A null stream and password make this return null, so no client key is presented.
        keyManagers = loadKeyManagers(null, null);
        trustManagers = loadTrustManagers(certIns);
        if (trustManagers != null) {
            X509TrustManager x509TrustManager = null;
            // Only the first X509TrustManager is kept, because OkHttp takes a single trust manager
            // matching the socket factory.
            for (TrustManager tm : trustManagers) {
                if (tm instanceof X509TrustManager) {
                    x509TrustManager = (X509TrustManager) tm;
                    break;
                }
            }
            trustManager = x509TrustManager;
        } else {
            trustManager = defaultTrustManager;
        }
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers and a null SecureRandom leave both to the SSLContext defaults.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            sslSettings.socketFactory = sslContext.getSocketFactory();
            sslSettings.trustManager = trustManager;
            return sslSettings;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }
    }

    public static KeyManager[] loadKeyManagers(InputStream bksePfx, String password) {
        // If either argument is null there is no client certificate, and null is returned without
        // reading anything.
        if (bksePfx == null || password == null) {
            return null;
        }
        try {
            // The same password unlocks the BKS store and its keys; any failure is printed and
            // yields null.
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(bksePfx, password.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(clientKeyStore, password.toCharArray());
            return kmf.getKeyManagers();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static TrustManager[] loadTrustManagers(InputStream... certificates) {
        if (certificates == null || certificates.length <= 0) {
            return null;
        }
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                int nextIndex = index + 1;
                // Each certificate is stored under its position as alias, so two streams become
                // entries "0" and "1", and each stream is closed after parsing.
                keyStore.setCertificateEntry(Integer.toString(index), certificateFactory.generateCertificate(certificate));
                if (certificate != null) {
                    try {
                        certificate.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                index = nextIndex;
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Pairs a socket factory with the trust manager behind it, the two values OkHttp's
     * sslSocketFactory call takes together.
     */
    public static class SslSettings {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }
}
