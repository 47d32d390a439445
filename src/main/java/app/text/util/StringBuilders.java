package app.text.util;

/**
 * Text builders (see app.common.text.util.StringUtils).
 */
public class StringBuilders {

    public static StringBuilder newBuilder(Object text) {
        return app.common.text.util.StringUtils.newBuilder(text);
    }

    /**
     * A path under the app's working folder.
     */
    public static String buildPath(StringBuilder builder, Object path) {
        return app.common.text.util.StringUtils.appendPath(builder, path);
    }
}
