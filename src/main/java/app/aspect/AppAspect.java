/*
 * Holds one eagerly created AppAspect that receives activity lifecycle events through
 * AppAspectLifecycleCallbacks once registerLifecycleCallbacks has been called. Each event goes
 * through the static dispatchLifecycle into logLifecycle. logLifecycle builds a text made of the
 * activity's simple class name, any attached support fragments and the callback name.
 */
package app.aspect;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvera.baselibrary.base.BaseApplicationLib;

import org.aspectj.lang.NoAspectBoundException;

import java.util.List;

public class AppAspect {

    public static AppAspect INSTANCE;
    public static Throwable  initError;

    static {
        // A failure to create the instance is kept in initError instead of being thrown, so class
        // loading still succeeds and getInstance reports the cause later.
        try {
            INSTANCE = new AppAspect();
        } catch (Throwable th) {
            initError = th;
        }
    }

    public static AppAspect getInstance() {
        if (INSTANCE == null) {
            throw new NoAspectBoundException("com.calvera.cmpt.aop.aspect.AppAspect", initError);
        }
        return INSTANCE;
    }

    public void registerLifecycleCallbacks() throws Throwable {
        BaseApplicationLib.getInstance().registerActivityLifecycleCallbacks(new AppAspectLifecycleCallbacks(this));
    }

    public static void dispatchLifecycle(AppAspect aspect, Activity activity, String callback) {
        aspect.logLifecycle(activity, callback);
    }

    public final void logLifecycle(Activity activity, String lifecycleCallback) {
        StringBuilder sb = new StringBuilder(activity.getClass().getSimpleName());
        // Only a FragmentActivity exposes the support fragment manager; for any other activity the
        // text holds just the class name and the callback.
        if (activity instanceof FragmentActivity) {
            List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
            if (fragments.size() > 0) {
                StringBuilder fragmentsString = new StringBuilder();
                for (int j = 0; j < fragments.size(); j++) {
                    // The separator goes only between entries. Fragments A and B give "A, B", so
                    // the full text reads "MainActivity with [ A, B ]-->onActivityResumed()".
                    fragmentsString.append(fragments.get(j).getClass().getSimpleName()).append((j != fragments.size() - 1) ? ", " : "");
                }
                sb.append(" with")
                          .append(" [ ")
                          .append(fragmentsString)
                          .append(" ]");
            }
        }
        sb.append("-->").append(lifecycleCallback).append("()");
    }
}
