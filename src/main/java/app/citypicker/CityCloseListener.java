/*
 * Click handler that closes the given city-picker activity by calling finish on it, whichever view
 * the listener is attached to.
 */
package app.citypicker;

import android.view.View;

import com.calvera.baselibrary.view.pickerview.style.citythreelist.CityActivity;

public class CityCloseListener implements View.OnClickListener {

    public final CityActivity activity;

    public CityCloseListener(CityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
