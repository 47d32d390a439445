package com.calvera.baselibrary.engine.net.cookie;

import okhttp3.CookieJar;

/**
 * 可清空的 CookieJar
 */
public interface ClearableCookieJar extends CookieJar {

    /**
     * 清空全部 cookie（内存与持久化）
     */
    void clear();
}
