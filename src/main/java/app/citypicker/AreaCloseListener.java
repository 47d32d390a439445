/*
 * Click handler that closes the given area-picker activity by calling finish on it, whichever view
 * the listener is attached to.
 */
package app.citypicker;

import android.view.View;

import com.calvera.baselibrary.view.pickerview.style.citythreelist.AreaActivity;

public class AreaCloseListener implements View.OnClickListener {

    public final AreaActivity activity;

    public AreaCloseListener(AreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
