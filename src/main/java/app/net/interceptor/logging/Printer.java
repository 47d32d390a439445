package app.net.interceptor.logging;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 网络日志排版：把请求、响应写成带左边框的多行日志
 */
public class Printer {

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * Longest piece of a line that is logged at once.
     */
    public static final int MAX_LINE_LENGTH = 110;

    public static final String BORDER = "\u2502 ";

    /**
     * Indents JSON objects and arrays; any other text is kept as it is.
     */
    public static String format(String text) {
        if (text == null) {
            return "";
        }
        String trimmed = text.trim();
        try {
            if (trimmed.startsWith("{")) {
                return new JSONObject(trimmed).toString(3);
            }
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(3);
            }
        } catch (JSONException e) {
            return text;
        }
        return text;
    }

    /**
     * Logs each line with the left border (left out when a custom Logger is set); with
     * withLineSize, long lines are cut into pieces of MAX_LINE_LENGTH.
     */
    public static void logLines(int priority, String tag, String[] lines, Logger logger, boolean withLineSize) {
        String prefix = logger == null ? BORDER : "";
        for (String line : lines) {
            if (line == null) {
                continue;
            }
            int step = withLineSize ? MAX_LINE_LENGTH : Math.max(line.length(), 1);
            for (int from = 0; from < line.length(); from += step) {
                Log.println(priority, tag, prefix + line.substring(from, Math.min(from + step, line.length())));
            }
        }
    }

    /**
     * The method, and the headers from level HEADERS on.
     */
    public static String[] requestLines(Request request, LogLevel level) {
        List<String> lines = new ArrayList<>();
        lines.add("Method: @" + request.method());
        if (level == LogLevel.HEADERS || level == LogLevel.BODY) {
            String headers = request.headers().toString();
            if (!TextUtils.isEmpty(headers)) {
                lines.add("Headers:" + LINE_SEPARATOR + headers.trim());
            }
        }
        return lines.toArray(new String[0]);
    }

    public static String[] responseLines(String url, long tookMs, int code, boolean isSuccessful, LogLevel level, List<String> segments) {
        List<String> lines = new ArrayList<>();
        lines.add("/" + TextUtils.join("/", segments) + " - is success : " + isSuccessful + " - Received in: " + tookMs + "ms");
        lines.add("Status Code: " + code);
        if (level == LogLevel.HEADERS || level == LogLevel.BODY) {
            lines.add("URL: " + url);
        }
        return lines.toArray(new String[0]);
    }

    /**
     * A request whose body is no text: only its address, method and headers.
     */
    public static void printRequest(LoggingInterceptor.Builder builder, Request request) {
        String tag = builder.tagFor(true);
        logLines(builder.logPriority, tag, new String[]{"URL: " + request.url()}, builder.logger, false);
        logLines(builder.logPriority, tag, requestLines(request, builder.level), builder.logger, true);
        if (builder.level == LogLevel.BASIC || builder.level == LogLevel.BODY) {
            logLines(builder.logPriority, tag, new String[]{"Omitted request body"}, builder.logger, false);
        }
    }

    /**
     * A response whose body is no text: its status and timing, body left unread.
     */
    public static void printResponse(LoggingInterceptor.Builder builder, long tookMs, boolean isSuccessful, int code, String url, List<String> segments) {
        String tag = builder.tagFor(false);
        logLines(builder.logPriority, tag, responseLines(url, tookMs, code, isSuccessful, builder.level, segments), builder.logger, true);
        if (builder.level == LogLevel.BASIC || builder.level == LogLevel.BODY) {
            logLines(builder.logPriority, tag, new String[]{"Omitted response body"}, builder.logger, false);
        }
    }
}
