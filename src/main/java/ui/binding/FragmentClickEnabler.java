/*
 * Mapping step that marks each view clickable again and passes it on, undoing
 * FragmentClickDisabler for that view.
 */
package ui.binding;

import android.view.View;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.base.BaseClickFragment;

public class FragmentClickEnabler implements Function {

    public FragmentClickEnabler(BaseClickFragment fragment) {

    }

    @Override
    public Object apply(Object o) throws Exception {
        View view = (View) o;
        view.setClickable(true);
        return view;
    }
}
