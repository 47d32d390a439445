/*
 * Normalizes loosely typed argument lists for the bridging methods. getRealParameters walks the
 * required types in order and takes the next input whenever matchClass accepts it. Otherwise it
 * fills the slot with getDefaultInstance's zero value or null. matchClass maps each primitive type
 * to its wrapper so boxed arguments can fill primitive slots.
 */
package blockslot.internal;

/**
 * @describe 调用方法参数判断
 */

public class BlockslotParameterUtils {

    /**
     * 返回基本类型的默认值，或null
     */
    public static Object getDefaultInstance(Class clz) {
        Object object = null;
        // Each primitive gets its zero, with false for boolean. Any reference type, including
        // wrappers such as Integer, yields null.
        if (clz == byte.class) {
            object = (byte) 0;
        } else if (clz == short.class) {
            object = (short) 0;
        } else if (clz == int.class) {
            object = (int) 0;
        } else if (clz == long.class) {
            object = (long) 0;
        } else if (clz == float.class) {
            object = (float) 0;
        } else if (clz == double.class) {
            object = (double) 0;
        } else if (clz == char.class) {
            object = (char) 0;
        } else if (clz == boolean.class) {
            object = false;
        }
        return object;
    }

    /**
     * 判断并返回正确类型的参数，如果不能返回基本类型默认值或null
     */
    public static Object[] getRealParameters(Class[] needTypes, Object... parameters) {
        Object[] objects = new Object[needTypes.length];
        int paramterIndex = 0;
        for (int i = 0; i < needTypes.length; i++) {
            Class needType = needTypes[i];
            objects[i] = getDefaultInstance(needType);
            // A null parameters array, or running out of inputs, simply leaves the remaining slots
            // at their defaults.
            if (parameters != null && paramterIndex < parameters.length) {
                Object parameter = parameters[paramterIndex];
                // Only a match consumes an input, and a mismatch leaves paramterIndex where it is.
                // For types {String, Listener}, inputs (listener) give {null, listener}, while
                // inputs (5, listener) give {null, null} because 5 blocks both slots. A null input
                // never matches, so it blocks every later input, and extra inputs are ignored.
                if (matchClass(needType, parameter)) {
                    objects[i] = parameter;
                    paramterIndex++;
                }
            }
        }
        return objects;
    }

    /**
     * 按类型匹配
     */
    public static boolean matchClass(Class needClass, Object parameter) {
        if (needClass == byte.class) {
            return Byte.class.isInstance(parameter);
        } else if (needClass == short.class) {
            return Short.class.isInstance(parameter);
        } else if (needClass == int.class) {
            return Integer.class.isInstance(parameter);
        } else if (needClass == long.class) {
            return Long.class.isInstance(parameter);
        } else if (needClass == float.class) {
            return Float.class.isInstance(parameter);
        } else if (needClass == double.class) {
            return Double.class.isInstance(parameter);
        } else if (needClass == char.class) {
            return Character.class.isInstance(parameter);
        } else if (needClass == boolean.class) {
            return Boolean.class.isInstance(parameter);
        }

        // Reference types accept subclasses and implementers. Primitives accept only their exact
        // wrapper, so an Integer never fills a long or double slot.
        return needClass.isInstance(parameter);
    }
}
