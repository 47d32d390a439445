/*
 * Static text helpers. They build a StringBuilder or a joined String from parts, set TextView
 * text, colour every match of a word in a Spannable and write log lines. A few hand view and
 * window calls on to other utility classes. Many methods differ only in name and give the same
 * result.
 */
package app.common.text.util;

import android.app.Activity;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.user.AppUtils;

import java.text.DateFormat;
import java.util.Date;

/**
 * Text built from parts, shown in views, coloured and logged.
 */
public class StringUtils {

    /**
     * Log tag used by logInt, logValue and logError; log takes its own tag.
     */
    static final String TAG = "StringUtils";

    // builders: a StringBuilder that starts with the text

    public static StringBuilder newBuilder(Object text) {
        // append(Object) writes String.valueOf, so a null text starts the builder with "null".
        return new StringBuilder().append(text);
    }

    /**
     * Returns the same as newBuilder, as do the other single-argument builders down to
     * buildKey(Object).
     */
    public static StringBuilder builder(Object text) {
        return newBuilder(text);
    }

    public static StringBuilder createBuilder(Object text) {
        return newBuilder(text);
    }

    public static StringBuilder startBuilder(Object text) {
        return newBuilder(text);
    }

    public static StringBuilder builderOf(Object text) {
        return newBuilder(text);
    }

    public static StringBuilder toBuilder(Object text) {
        return newBuilder(text);
    }

    public static StringBuilder toStringBuilder(Object text) {
        return newBuilder(text);
    }

    public static StringBuilder buildKey(Object prefix) {
        return newBuilder(prefix);
    }

    /**
     * The second part is appended after the first, so ("id=", 7) gives a builder holding "id=7";
     * concatParam and indexPrefix work the same way.
     */
    public static StringBuilder concatToBuilder(Object first, Object second) {
        return newBuilder(first).append(second);
    }

    public static StringBuilder concatParam(Object url, Object parameter) {
        return newBuilder(url).append(parameter);
    }

    public static StringBuilder indexPrefix(Object index, Object separator) {
        return newBuilder(index).append(separator);
    }

    // parts joined into one string

    public static String concat(Object first, Object second) {
        // String.valueOf makes this string concatenation whatever the types: (1, 2) gives "12",
        // not 3, and (null, "x") gives "nullx".
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /**
     * The builder's text followed by the class name, e.g. the cache key prefix + class.
     */
    public static String concat(Class<?> type, StringBuilder builder) {
        // Appends to the caller's builder, which keeps the class name afterwards, and returns its
        // text: "key_" with String.class gives "key_java.lang.String".
        return builder.append(type.getName()).toString();
    }

    public static String appendClass(Class<?> type, StringBuilder builder) {
        return builder.append(type.getName()).toString();
    }

    /**
     * The join, format and build names below all return concat of their arguments.
     */
    public static String join(Object first, Object second) {
        return concat(first, second);
    }

    public static String join(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String format(Object label, Object value) {
        return concat(label, value);
    }

    public static String formatContact(Object primary, Object secondary) {
        return concat(primary, secondary);
    }

    public static String buildHint(Object prompt, Object title) {
        return concat(prompt, title);
    }

    public static String buildKey(Object key, Object type) {
        return concat(key, type);
    }

    public static String appendSuffix(Object value, Object suffix) {
        return concat(value, suffix);
    }

    /**
     * The caller's builder is changed, so reusing it accumulates text; appendAll, appendAndBuild
     * and appendName behave the same.
     */
    public static String append(StringBuilder builder, Object value, Object suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAll(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, Object suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendName(StringBuilder builder, Object version, Object suffix) {
        return builder.append(version).append(suffix).toString();
    }

    /**
     * A path under the app's working folder, e.g. "/apkTemp/" gives its apkTemp folder.
     */
    public static String appendPath(StringBuilder builder, Object path) {
        // The storage root from AppUtils goes between the builder's text and the path.
        return builder.append(AppUtils.getStorageRoot()).append(path).toString();
    }

    public static String substring(String text, int start, int end) {
        // Throws an out-of-bounds exception when start or end lies outside the text or start
        // exceeds end.
        return text.substring(start, end);
    }

    /**
     * The mobile number without spaces and dashes.
     */
    public static String normalize(String mobile) {
        // Removes every whitespace character and hyphen, so "12 34-56" gives "123456"; null stays
        // null.
        return mobile == null ? null : mobile.replaceAll("[\\s-]", "");
    }

    public static String formatTime(long time, DateFormat format) {
        // time is in milliseconds since the epoch and is shown in the given format's pattern and
        // time zone.
        return format.format(new Date(time));
    }

    public static String formatDate(long time, DateFormat format) {
        return formatTime(time, format);
    }

    // text of views

    public static String getText(TextView view) {
        return view.getText().toString();
    }

    public static void setText(Object text, Object suffix, TextView view) {
        // The parts are joined by concat, so a null part shows as "null"; the setters below do the
        // same.
        view.setText(concat(text, suffix));
    }

    public static void setPrefixText(Object prefix, Object text, TextView view) {
        view.setText(concat(prefix, text));
    }

    public static void setJoinedText(Object first, Object second, TextView view) {
        view.setText(concat(first, second));
    }

    public static void setLabelText(Object label, Object text, TextView view) {
        view.setText(concat(label, text));
    }

    public static void setLabeledText(Object label, Object text, TextView view) {
        view.setText(concat(label, text));
    }

    public static void setTextOrDefault(String text, String fallback, TextView view) {
        // TextUtils.isEmpty treats both null and "" as empty, and either one shows the fallback.
        view.setText(TextUtils.isEmpty(text) ? fallback : text);
    }

    // colour spans

    /**
     * Colours each occurrence of the target in the spannable text; an empty target colours nothing.
     */
    public static void setColorSpan(String target, int color, Spannable text) {
        // Without this guard an empty target would loop forever, because indexOf would keep
        // finding it at the same index.
        if (TextUtils.isEmpty(target) || text == null) {
            return;
        }
        String whole = text.toString();
        // Each search restarts after the end of the last match, so matches never overlap: "aa" in
        // "aaaa" colours 0-2 and 2-4, but in "aaa" only 0-2.
        for (int start = whole.indexOf(target); start >= 0; start = whole.indexOf(target, start + target.length())) {
            // Each match gets a span of its own; EXCLUSIVE_EXCLUSIVE keeps text typed at either
            // edge uncoloured.
            text.setSpan(new ForegroundColorSpan(color), start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * applyColor, highlight and setKeywordColor only forward to setColorSpan.
     */
    public static void applyColor(String target, int color, Spannable text) {
        setColorSpan(target, color, text);
    }

    public static void highlight(String target, int color, Spannable text) {
        setColorSpan(target, color, text);
    }

    public static void setKeywordColor(String target, int color, Spannable text) {
        setColorSpan(target, color, text);
    }

    // log lines

    public static void log(int priority, String tag, String message) {
        // priority is one of the Log levels, such as Log.DEBUG.
        Log.println(priority, tag, message);
    }

    public static void logInt(String label, int value) {
        // Label and value are joined as written, so ("count=", 3) logs "count=3" at debug level.
        Log.d(TAG, label + value);
    }

    public static void logValue(String label, Object value) {
        Log.d(TAG, label + value);
    }

    public static void logError(String label, Object value) {
        Log.e(TAG, label + value);
    }

    // helpers of other kinds that screens using these texts call through this class

    public static View findView(Activity activity, int id) {
        return support.view.StringUtils.findView(activity, id);
    }

    public static void setBackgroundAlpha(float alpha, Activity activity) {
        // Forwards to core.util.StringUtils, as DeviceUtils.setWindowAlpha does.
        core.util.StringUtils.setBackgroundAlpha(alpha, activity);
    }
}
