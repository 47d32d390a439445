package common.utils;

import shared.util.text.NameUtils;

/**
 * Fixed-length digests of text: cache file names of URLs and the request signature.
 */
public class StringUtils {

    public static String hash(String text) {
        return NameUtils.toFileName(text);
    }

    public static String toHash(String text) {
        return NameUtils.toFileName(text);
    }

    public static String digest(String text) {
        return NameUtils.toFileName(text);
    }

    public static String toFileKey(String text) {
        return NameUtils.toFileName(text);
    }

    public static String toFileName(String text) {
        return NameUtils.toFileName(text);
    }

    /**
     * The signature sent with a request: the digest of its JSON followed by the token key.
     */
    public static String sign(String text) {
        return NameUtils.toFileName(text);
    }
}
