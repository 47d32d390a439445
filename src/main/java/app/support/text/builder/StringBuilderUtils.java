package app.support.text.builder;

/**
 * Path building on a StringBuilder.
 */
public class StringBuilderUtils {

    /**
     * Appends the prefix and the path and gives the builder back for more.
     */
    public static StringBuilder appendTo(StringBuilder builder, String prefix, String path) {
        return builder.append(prefix).append(path);
    }

    /**
     * Appends the prefix and the path and gives the whole text.
     */
    public static String appendPath(StringBuilder builder, String prefix, String path) {
        return appendTo(builder, prefix, path).toString();
    }
}
