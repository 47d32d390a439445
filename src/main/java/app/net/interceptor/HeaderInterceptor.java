/*
 * Adds an authentication value to the query string of each outgoing request's URL before passing
 * it down the chain. When the session reports a logged-in user, that user's auth code is added as
 * "authCode". Otherwise, a POST whose body is neither form nor multipart is read as UTF-8 text.
 * That text plus the session's net token is given to StringUtils.sign, and the result is added as
 * "token". The method, headers and body are kept by rebuilding from the original request.
 */
package app.net.interceptor;

import app.api.AppCore;

import common.utils.StringUtils;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import java.io.IOException;

public class HeaderInterceptor implements Interceptor {
    public AppCore session;

    public HeaderInterceptor(AppCore session) {
        this.session = session;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder builder = request.url().newBuilder();
        builder.scheme(request.url().scheme());
        builder.host(request.url().host());
        if (session.isLoggedIn()) {
            builder.addQueryParameter("authCode", !session.isLoggedIn() ? null : session.getUser().getAuthCode());
        } else {
            String method_type = request.method();
            RequestBody body = request.body();
            // POST bodies other than form and multipart bodies are signed into a "token" parameter
            if ("POST".equals(method_type)
                    && !(body instanceof FormBody)
                    && !(body instanceof MultipartBody)) {

                Buffer buffer = new Buffer();
                // The body is written into a separate buffer only to read its text for signing;
                // the request that proceeds still carries the original body object.
                body.writeTo(buffer);
                String request_json = buffer.readUtf8();
                builder.addQueryParameter("token",
                        StringUtils.sign(request_json + session.getNetToken()));
            }
        }

        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.url(builder.build());
        return chain.proceed(requestBuilder.build());
    }
}
