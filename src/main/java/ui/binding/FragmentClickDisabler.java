/*
 * Mapping step that marks each clicked view non-clickable and returns the same view;
 * FragmentClickEnabler can later make it clickable again.
 */
package ui.binding;

import android.view.View;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.base.BaseClickFragment;

public class FragmentClickDisabler implements Function {

    public FragmentClickDisabler(BaseClickFragment fragment) {

    }

    @Override
    public Object apply(Object o) throws Exception {
        View view = (View) o;
        view.setClickable(false);
        return view;
    }
}
