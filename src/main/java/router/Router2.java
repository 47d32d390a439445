package router;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * The router: every screen opens by a URL (calvera://biz/<module>/...) or by the name of its class.
 * A URL is looked up in the table that mrouter generated for its module
 * (mrouter.compiler.generator.<module>.findActivity), found by name, so that a module's table
 * takes part as soon as it is in the build; a module whose table is not there routes nowhere.
 */
public class Router2 {

    private static final String TABLE_PACKAGE = "mrouter.compiler.generator.";

    static Context context;
    static RouteNavigator navigator;
    static RouteBuilder.Serializer serializer;

    /**
     * @param context    starts the routes that are opened without a host (Router.open(url))
     * @param navigator  opens the routes whose class is no activity
     * @param serializer turns the objects put into a route's extras into strings
     */
    public static void init(Context context, RouteNavigator navigator, RouteBuilder.Serializer serializer) {
        Router2.context = context;
        Router2.navigator = navigator;
        Router2.serializer = serializer;
    }

    public static RouteBuilder build(String url) {
        return new RouteBuilder(url);
    }

    public static RouteBuilder route(String url) {
        return build(url);
    }

    public static RouteBuilder navigate(String url) {
        return build(url);
    }

    public static RouteBuilder open(String url) {
        return build(url);
    }

    /**
     * The class that a URL (its query left out) or a class name names, or null when no table or
     * class in the build knows it.
     */
    static Class findClass(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        int query = url.indexOf('?');
        String path = query < 0 ? url : url.substring(0, query);
        try {
            if (!path.contains("://")) {
                return Class.forName(path);
            }
            List<String> segments = Uri.parse(path).getPathSegments();
            if (segments.isEmpty()) {
                return null;
            }
            Class<?> table = Class.forName(TABLE_PACKAGE + segments.get(0));
            return (Class) table.getMethod("findActivity", String.class).invoke(null, path);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return null;
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("route table failed for " + url, e);
        }
    }
}
