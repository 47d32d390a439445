package app.net.interceptor;

import app.api.AppCore;

import base.common.util.StringUtils;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import okio.Buffer;

import java.io.IOException;

public class HeaderInterceptor implements Interceptor {
    public AppCore session;

    public HeaderInterceptor(AppCore session) {
        this.session = session;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request;
        HttpUrl.Builder builder = request.url.newBuilder();
        builder.c(request.url.a);
        builder.b(request.url.d);
        // The auth code is added to the query only for a logged-in session; a logged-out session
        // may get a "token" parameter instead, never both.
        if (session.isLoggedIn()) {
            builder.c("authCode", !session.isLoggedIn() ? null : session.getUser().getAuthCode());
        } else {
            String method_type = request.method;
            RequestBody body = request.body;
            // POST bodies other than form and multipart bodies are signed into a "token" parameter
            if ("POST".equals(method_type)
                    && !(body instanceof FormBody)
                    && !(body instanceof MultipartBody)) {

                // The body is copied into a buffer to get its text, which is signed together with
                // the session token key.
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                String request_json = buffer.i();
                builder.c("token",
                        StringUtils.sign(request_json + session.getTokenKey()));
            }
        }

        // Only the URL is replaced; method, headers and body carry over from the original request.
        Request.Builder builder2 = new Request.Builder(request);
        builder2.url(builder.build());
        return realChain.proceed(builder2.build(), realChain.b_4, realChain.c, realChain.d);
    }
}
