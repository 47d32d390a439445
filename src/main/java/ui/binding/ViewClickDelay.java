/*
 * Activity counterpart of FragmentClickDelay: it blocks the running thread for the activity's
 * debounceInterval in milliseconds, then returns the clicked view unchanged.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.base.BaseClickActivity;

public class ViewClickDelay implements Function {

    public final BaseClickActivity activity;

    public ViewClickDelay(BaseClickActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        View view = (View) o;
        Thread.sleep(activity.debounceInterval);
        return view;
    }
}
