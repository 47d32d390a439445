package app.util.text.builder;

/**
 * Text builders that are handed on to be appended to.
 */
public class StringUtils {

    public static StringBuilder newBuilder(Object text) {
        return app.common.text.util.StringUtils.newBuilder(text);
    }

    public static StringBuilder concat(Object first, Object second, Object third) {
        return newBuilder(first).append(second).append(third);
    }

    public static String join(Object first, Object second) {
        return app.common.text.util.StringUtils.join(first, second);
    }
}
