package router;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Opens a route whose class is no activity (a fragment): the application hands one in through
 * Router2.init, and RouteBuilder calls the form that matches the host it was started from.
 */
public interface RouteNavigator {

    void navigate(Context context, Class cls, RouteBuilder builder);

    void navigate(Activity activity, Class cls, RouteBuilder builder);

    void navigate(Fragment fragment, Class cls, RouteBuilder builder);

    void navigate(android.app.Fragment fragment, Class cls, RouteBuilder builder);
}
