package blockslot;

import java.lang.reflect.InvocationTargetException;

import blockslot.compiler.model.MethodInfo;

/**
 * Calls across modules: a flag "<module>#<name>" goes to the invoke method of the table that
 * blockslot generated for the module (blockslot.compiler.generator.<module>), found by name, so
 * that a module's table takes part as soon as it is in the build. A flag whose table is not in
 * the build, or that its table does not know, gives null.
 */
public class Blockslot {

    /**
     * A static call.
     */
    public static Object invokeS(String flag, Object... parameters) {
        return invoke(null, flag, parameters);
    }

    /**
     * A call on target, an object that an earlier call handed out.
     */
    public static Object invoke(Object target, String flag, Object... parameters) {
        int split = flag.indexOf('#');
        if (split < 0) {
            return null;
        }
        try {
            Class<?> table = Class.forName(MethodInfo.generateClsPackage + "." + flag.substring(0, split));
            return table.getMethod("invoke", String.class, Object.class, Object[].class)
                    .invoke(null, flag, target, parameters);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return null;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(flag, e);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw new IllegalStateException(flag, e.getCause());
        }
    }

    /**
     * An object that a module builds (a popup, a fragment) for later calls.
     */
    public static Object newInstance(String flag, Object... parameters) {
        return invoke(null, flag, parameters);
    }
}
