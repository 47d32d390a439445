/*
 * Mapping step for a fragment's click stream: it blocks the current thread for the fragment's
 * debounceInterval in milliseconds, then passes the clicked view on unchanged.
 */
package ui.binding;

import android.view.View;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.base.BaseClickFragment;

public class FragmentClickDelay implements Function {

    public final BaseClickFragment fragment;

    public FragmentClickDelay(BaseClickFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object o) throws Exception {
        View view = (View) o;
        Thread.sleep(fragment.debounceInterval);
        return view;
    }
}
