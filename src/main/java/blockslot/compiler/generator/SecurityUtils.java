/*
 * Dispatches a string key to a static helper that returns the network token from the security
 * module. The only key recognized is "SecurityUtils#getNetToken"; any other key yields null.
 */
package blockslot.compiler.generator;

import blockslot.internal.BlockslotParameterUtils;

public class SecurityUtils {
    public static Object invoke(String method, Object receiver, Object... parameters) {
        // A null method name throws NullPointerException at hashCode().
        switch (method.hashCode() != 1235522432 || !method.equals("SecurityUtils#getNetToken") ? -1 : 0) {
            case 0:
                return getNetToken(parameters);
            default:
                return null;
        }
    }

    public static String getNetToken(Object... parameters) {
        BlockslotParameterUtils.getRealParameters(new Class[0], parameters);
        return com.calvera.security.SecurityUtils.getToken();
    }
}
