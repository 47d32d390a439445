/*
 * Returns the home activity's class object for the key "home#getHomeActivityClass" without
 * creating an activity; any other key, or one failing the hash-and-equals check, returns null.
 */
package blockslot.compiler.generator;

import blockslot.internal.BlockslotParameterUtils;

import com.calvera.home.ui.HomeActivity;

public class home {
    public static Object invoke(String method, Object receiver, Object... parameters) {
        switch (method.hashCode() != -1865946760 || !method.equals("home#getHomeActivityClass") ? -1 : 0) {
            case 0:
                return getHomeActivityClass(parameters);
            default:
                return null;
        }
    }

    public static Class getHomeActivityClass(Object... parameters) {
        BlockslotParameterUtils.getRealParameters(new Class[0], parameters);
        return HomeActivity.class;
    }
}
