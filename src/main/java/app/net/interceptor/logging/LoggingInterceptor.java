/*
 * Adds configured default headers to every request and, when enabled, logs each request and
 * response around chain.proceed with the elapsed time. Request and response bodies whose subtype
 * contains json, xml, plain or html are printed in bordered blocks through Printer and
 * StringUtils.log. Other types are handed to Printer.printRequest or Printer.printResponse. A
 * text-like response body is read fully for logging, then replaced by a new body holding that text
 * so callers can still read it. Settings are read from the Builder on each call, except enabled,
 * which is copied once.
 */
package app.net.interceptor.logging;

import android.text.TextUtils;

import app.common.text.util.StringUtils;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class LoggingInterceptor implements Interceptor {
    /**
     * Copied at construction, so calling loggable on the builder afterwards has no effect; level,
     * headers and tags are read live from the builder.
     */
    public boolean enabled;
    public Builder logger;

    private LoggingInterceptor(Builder logger) {
        this.logger = logger;
        this.enabled = logger.enabled;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Builds a new Headers object on each call just to test for emptiness; with nothing
        // configured the request is left as is.
        if (logger.headers.build().size() > 0) {
            request = addConfiguredHeaders(request);
        }

        // Configured headers are already applied above, so even with logging off the request that
        // proceeds carries them.
        if (enabled && logger.level != LogLevel.NONE) {
            String body = null;

            // log for Request
            String contentType = null;
            RequestBody rb = request.body();
            if (rb != null) {
                MediaType mediaType = rb.contentType();
                if (mediaType != null) contentType = mediaType.subtype();
            }

            if (contentType != null && (contentType.contains("json")
                    || contentType.contains("xml")
                    || contentType.contains("plain")
                    || contentType.contains("html"))) {

                String requestBody;
                try {
                    Request copy = request.newBuilder().build();
                    Buffer buffer = new Buffer();
                    RequestBody copyBody = copy.body();
                    if (copyBody == null) {
                        requestBody = "";
                    } else {
                        copyBody.writeTo(buffer);
                        requestBody = Printer.format(buffer.readUtf8());
                    }
                } catch (IOException e) {
                    // On a read failure the log shows a small JSON object carrying the exception
                    // message in place of the body.
                    requestBody = "{\"err\": \"" + e.getMessage() + "\"}";
                }
                // Prepared here but printed only for BASIC or BODY.
                body = Printer.LINE_SEPARATOR +
                        "Body:" +
                        Printer.LINE_SEPARATOR +
                        requestBody;

                String tag = logger.tagFor(true);
                // Border lines are written only when no custom Logger is set.
                if (logger.logger == null) StringUtils.log(logger.logPriority, tag,
                        "\u250c\u2500\u2500\u2500\u2500\u2500\u2500 Request \u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500");

                Printer.logLines(logger.logPriority, tag, new String[]{"URL: " + request.url()}, logger.logger, false);
                Printer.logLines(logger.logPriority, tag, Printer.requestLines(request, logger.level), logger.logger, true);

                // form parameters as name=value pairs joined by '&'
                if (request.body() instanceof FormBody) {
                    StringBuilder formParams = new StringBuilder();
                    FormBody formBody = (FormBody) request.body();
                    if (formBody != null && formBody.size() != 0) {
                        for (int i = 0; i < formBody.size(); i++) {
                            formParams.append(formBody.encodedName(i) + "=" + formBody.encodedValue(i) + "&");
                        }
                        // Drops the trailing '&'; for fields a=1 and b=2 the text "a=1&b=2&"
                        // becomes "a=1&b=2". The size check above guarantees there is an '&' to
                        // remove.
                        formParams.delete(formParams.length() - 1, formParams.length());
                        Printer.logLines(logger.logPriority, tag, new String[]{formParams.toString()}, logger.logger, true);
                    }
                }

                LogLevel level = logger.level;
                // HEADERS logs only the URL and request lines, without the body.
                if (level == LogLevel.BASIC || level == LogLevel.BODY) {
                    StringUtils.log(logger.logPriority, tag, body);
                }

                if (logger.logger == null) StringUtils.log(logger.logPriority, tag,
                        "\u2514\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500");
            } else {
                Printer.printRequest(logger, request);
            }

            // 耗时
            long startNs = System.nanoTime();

            Response response = chain.proceed(request);

            List<String> segmentList = request.url().pathSegments();
            long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

            // 以下 log for response
            String url = response.request().url().toString();
            int code = response.code();
            boolean isSuccessful = response.isSuccessful();
            ResponseBody responseBody = response.body();
            MediaType mediaType = responseBody.contentType();
            contentType = null;
            if (mediaType != null) contentType = mediaType.subtype();
            if (contentType != null && (contentType.contains("json")
                    || contentType.contains("xml")
                    || contentType.contains("plain")
                    || contentType.contains("html"))) {
                // Reading with string() consumes the body, so the response must be rebuilt with a
                // new body before it is returned.
                String resp = Printer.format(responseBody.string());
                body = Printer.LINE_SEPARATOR +
                        "Body:" +
                        Printer.LINE_SEPARATOR +
                        Printer.format(resp);

                String tag = logger.tagFor(false);
                // Same border rule as for the request: omitted when a custom Logger is set.
                if (logger.logger == null) StringUtils.log(logger.logPriority, tag,
                        "\u250c\u2500\u2500\u2500\u2500\u2500\u2500 Response \u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500");

                Printer.logLines(logger.logPriority, tag,
                        Printer.responseLines(url, tookMs, code, isSuccessful, logger.level, segmentList),
                        logger.logger, true);

                LogLevel level = logger.level;
                if (level == LogLevel.BASIC || level == LogLevel.BODY) {
                    StringUtils.log(logger.logPriority, tag, body);
                }

                if (logger.logger == null) StringUtils.log(logger.logPriority, tag,
                        "\u2514\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500");

                // Callers receive the text as returned by Printer.format, with the original media
                // type.
                ResponseBody respB =
                        ResponseBody.create(mediaType, resp);
                Response.Builder builder = response.newBuilder();
                builder.body(respB);
                return builder.build();
            } else {
                // Non-text responses are logged without touching the body, so the original
                // response is returned unchanged.
                Printer.printResponse(logger,
                        tookMs,
                        isSuccessful,
                        code,
                        url,
                        segmentList);
            }
            return response;
        } else {
            return chain.proceed(request);
        }
    }

    /**
     * add configured headers
     */
    private Request addConfiguredHeaders(Request originalRequest) {
        // Only header names are iterated below, so a name carrying several values is restored with
        // a single value.
        Headers headers = originalRequest.headers();

        Set<String> headerNames = headers.names();
        Request.Builder builder = originalRequest.newBuilder();

        // add configured headers
        builder.headers(logger.headers.build());

        // restore original headers
        for (String headerName : headerNames) {
            String value = headers.get(headerName);
            // header() replaces any configured value of the same name, so original headers win.
            // For example, configured "Accept: a" and original "Accept: b" give "Accept: b".
            builder.header(headerName, value);
        }

        return builder.build();
    }

    /**
     * Mutable settings holder that the built interceptor keeps a reference to and reads on each
     * intercept.
     */
    public static class Builder {
        public int logPriority = 4;
        /**
         * enabled defaults to false, so nothing is logged until loggable(true) is called, whatever
         * the level.
         */
        public LogLevel level = LogLevel.BASIC;
        public boolean enabled;
        /**
         * Builder has no method for adding headers, so callers fill this Headers.Builder directly.
         */
        public Headers.Builder headers;
        public Logger logger;
        public String requestTag;
        public String responseTag;

        public Builder() {
            headers = new Headers.Builder();
        }

        public Builder loggable(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setLevel(LogLevel level) {
            this.level = level;
            return this;
        }

        /**
         * android.util.Log priority, e.g. 4 (INFO)
         */
        public Builder log(int logPriority) {
            this.logPriority = logPriority;
            return this;
        }

        public Builder request(String requestTag) {
            this.requestTag = requestTag;
            return this;
        }

        public Builder response(String responseTag) {
            this.responseTag = responseTag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }

        /**
         * An empty or null tag falls back to "LoggingI". For example, request("Net") alone gives
         * "Net" for requests and "LoggingI" for responses.
         */
        public String tagFor(boolean isRequest) {
            String tag = "LoggingI";
            if (isRequest) {
                tag = (TextUtils.isEmpty(requestTag) ? tag : requestTag);
            } else {
                tag = (TextUtils.isEmpty(responseTag) ? tag : responseTag);
            }
            return tag;
        }

    }

}
