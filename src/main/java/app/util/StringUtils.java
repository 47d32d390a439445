package app.util;

import android.os.Bundle;

import router.RouteBuilder;
import router.Router2;

/**
 * Routes to a screen or fragment class, with the request code that its result comes back with.
 */
public class StringUtils {

    /**
     * The route to the class (an activity, or a fragment shown in the container screen).
     */
    public static RouteBuilder routeTo(Class<?> target, int requestCode) {
        return Router2.build(target.getName()).setRequestCode(requestCode);
    }

    public static RouteBuilder route(Class<?> target, int requestCode) {
        return routeTo(target, requestCode);
    }

    public static RouteBuilder buildRoute(Class<?> target, int requestCode) {
        return routeTo(target, requestCode);
    }

    public static RouteBuilder startForResult(Class<?> target, int requestCode) {
        return routeTo(target, requestCode);
    }

    public static RouteBuilder fragmentRoute(Class<?> target, int requestCode) {
        return routeTo(target, requestCode);
    }

    public static RouteBuilder newFragmentRoute(Class<?> target, int requestCode) {
        return routeTo(target, requestCode);
    }

    /**
     * Arguments holding one string.
     */
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    // screens that route also build text through this class

    public static StringBuilder newBuilder(Object text) {
        return app.common.text.util.StringUtils.newBuilder(text);
    }
}
