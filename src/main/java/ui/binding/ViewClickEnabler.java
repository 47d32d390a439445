/*
 * Mapping step for an activity's click stream that makes each view clickable again and returns it,
 * undoing ViewClickDisabler.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.base.BaseClickActivity;

public class ViewClickEnabler implements Function {

    public ViewClickEnabler(BaseClickActivity activity) {

    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        View view = (View) o;
        view.setClickable(true);
        return view;
    }
}
