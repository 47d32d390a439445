package router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

/**
 * One route, from Router2.build(url): the class that the URL resolves to, the extras (the URL's
 * query parameters first), intent flags and request code. An activity route starts an Intent to
 * its class; any other class goes to the RouteNavigator; a web address that no table knows opens
 * in the browser; a route that resolves to nothing is logged and does nothing.
 */
public class RouteBuilder {

    private static final String TAG = "RouteBuilder";

    /**
     * Turns an object put into the extras into the string that the target reads back.
     */
    public interface Serializer {
        String serialize(Object object);
    }

    /**
     * What the route resolved to; type is null when nothing in the build knows the URL.
     */
    public static class Target {
        public final Class type;

        Target(Class type) {
            this.type = type;
        }
    }

    public final String url;
    public final Target target;
    public final Bundle extras = new Bundle();
    /**
     * The extras, under the name that fragment routes use.
     */
    public final Bundle bundle = extras;
    public int flags;
    public Integer requestCode;
    /**
     * Read by the RouteNavigator: opens a fragment route in the basic container.
     */
    public Boolean flag;

    RouteBuilder(String url) {
        this.url = url;
        this.target = new Target(Router2.findClass(url));
        if (target.type != null && url.contains("?")) {
            Uri uri = Uri.parse(url);
            for (String name : uri.getQueryParameterNames()) {
                extras.putString(name, uri.getQueryParameter(name));
            }
        }
    }

    public static RouteBuilder build(String url) {
        return Router2.build(url);
    }

    public boolean isRouteValid() {
        return target.type != null || isWebAddress();
    }

    public Bundle getBundle() {
        return extras;
    }

    public Boolean getFlag() {
        return flag;
    }

    public Integer getRequestCode() {
        return requestCode;
    }

    public RouteBuilder setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public RouteBuilder withRequestCode(int requestCode) {
        return setRequestCode(requestCode);
    }

    public RouteBuilder requestCode(int requestCode) {
        return setRequestCode(requestCode);
    }

    public RouteBuilder forResult(int requestCode) {
        return setRequestCode(requestCode);
    }

    /**
     * A String goes in as it is, any other object as the Serializer's string (JSON), which the
     * target parses back.
     */
    public RouteBuilder put(String key, Object value) {
        if (value == null || value instanceof String) {
            extras.putString(key, (String) value);
        } else {
            extras.putString(key, Router2.serializer.serialize(value));
        }
        return this;
    }

    public RouteBuilder putExtra(String key, Object value) {
        return put(key, value);
    }

    public RouteBuilder with(String key, Object value) {
        return put(key, value);
    }

    public RouteBuilder withExtra(String key, Object value) {
        return put(key, value);
    }

    public RouteBuilder withObject(String key, Object value) {
        return put(key, value);
    }

    public RouteBuilder withBundle(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }

    /**
     * Starts without a result, so the request code is not used; from a context that is no
     * activity, an activity starts in a new task.
     */
    public void navigate(Context context) {
        Intent intent = intent(context);
        if (intent != null) {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else if (resolved()) {
            Router2.navigator.navigate(context, target.type, this);
        }
    }

    public void navigate(Activity activity) {
        Intent intent = intent(activity);
        if (intent == null) {
            if (resolved()) {
                Router2.navigator.navigate(activity, target.type, this);
            }
        } else if (requestCode != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * The result of a route with a request code comes back to the fragment.
     */
    public void navigate(Fragment fragment) {
        Intent intent = intent(fragment.getContext());
        if (intent == null) {
            if (resolved()) {
                Router2.navigator.navigate(fragment, target.type, this);
            }
        } else if (requestCode != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivity(intent);
        }
    }

    public void navigate(android.app.Fragment fragment) {
        Intent intent = intent(fragment.getActivity());
        if (intent == null) {
            if (resolved()) {
                Router2.navigator.navigate(fragment, target.type, this);
            }
        } else if (requestCode != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivity(intent);
        }
    }

    public void start(Context context) {
        navigate(context);
    }

    public void start(Activity activity) {
        navigate(activity);
    }

    public void start(Fragment fragment) {
        navigate(fragment);
    }

    public void start(android.app.Fragment fragment) {
        navigate(fragment);
    }

    public void go(Context context) {
        navigate(context);
    }

    public void open(Context context) {
        navigate(context);
    }

    public void navigateFrom(Fragment fragment) {
        navigate(fragment);
    }

    public void startFrom(Fragment fragment) {
        navigate(fragment);
    }

    public void navigateForResult(Fragment fragment) {
        navigate(fragment);
    }

    public void openForResult(Fragment fragment) {
        navigate(fragment);
    }

    public void startForResult(Fragment fragment) {
        navigate(fragment);
    }

    /**
     * Opens the route from fragment, which receives its result.
     */
    public void setTargetFragment(Fragment fragment) {
        navigate(fragment);
    }

    /**
     * The Intent that starts this route's activity, or its web page; null when the route's class is
     * no activity or nothing resolved.
     */
    private Intent intent(Context context) {
        Intent intent;
        if (target.type != null) {
            if (!Activity.class.isAssignableFrom(target.type)) {
                return null;
            }
            intent = new Intent(context, target.type).putExtras(extras);
        } else if (isWebAddress()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else {
            return null;
        }
        return intent.addFlags(flags);
    }

    private boolean resolved() {
        if (target.type == null) {
            Log.w(TAG, "no route in the build for " + url);
            return false;
        }
        return true;
    }

    private boolean isWebAddress() {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
