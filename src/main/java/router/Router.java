/*
 * An instance-style front for Router2 that opens a URL with the extras and flags copied from an
 * optional Intent. Without a host it starts from Router2.context, so Router2.init must run first.
 * With a request code it starts from an activity or fragment, so the result comes back there.
 */
package router;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * The router's instance form: opens a URL with the extras and flags of an Intent, from the
 * application context or, for a result, from an activity or fragment. Runs through Router2.
 */
public class Router {

    /**
     * The shared instance is created the first time Holder is accessed.
     */
    public static class Holder {
        public static final Router INSTANCE = new Router();
    }

    public static RouteBuilder build(String url) {
        return Router2.build(url);
    }

    public static RouteBuilder route(String url) {
        return Router2.build(url);
    }

    public void open(String url) {
        open(url, null);
    }

    public void open(String url, Intent extras) {
        // Router2.context is seldom an activity, so RouteBuilder adds FLAG_ACTIVITY_NEW_TASK to
        // the start; no result can come back this way.
        builder(url, extras).navigate(Router2.context);
    }

    public void open(Activity activity, String url, int requestCode) {
        open(activity, url, requestCode, null);
    }

    public void open(Activity activity, String url, int requestCode, Intent extras) {
        builder(url, extras).setRequestCode(requestCode).navigate(activity);
    }

    public void open(Fragment fragment, String url, int requestCode) {
        open(fragment, url, requestCode, null);
    }

    public void open(Fragment fragment, String url, int requestCode, Intent extras) {
        builder(url, extras).setRequestCode(requestCode).navigate(fragment);
    }

    private static RouteBuilder builder(String url, Intent intent) {
        RouteBuilder builder = Router2.build(url);
        if (intent != null) {
            if (intent.getExtras() != null) {
                // putAll runs after the URL's query parameters are stored, so the Intent wins on a
                // shared key. A URL ending in ?id=1 with an Intent extra id=2 gives id "2".
                builder.extras.putAll(intent.getExtras());
            }
            // The Intent's flags are ORed in, adding to any flags already set rather than
            // replacing them.
            builder.flags |= intent.getFlags();
        }
        return builder;
    }
}
