/*
 * Mapping step that makes each clicked view non-clickable and hands it on; ViewClickEnabler
 * reverses this for the same view.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.base.BaseClickActivity;

public class ViewClickDisabler implements Function {

    public ViewClickDisabler(BaseClickActivity activity) {

    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        View view = (View) o;
        view.setClickable(false);
        return view;
    }
}
