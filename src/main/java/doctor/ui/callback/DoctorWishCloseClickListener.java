/*
 * Click handler that finishes DoctorWishActivity and closes the screen, whichever view it is set
 * on.
 */
package doctor.ui.callback;

import android.view.View;

import com.calvera.doctor.ui.DoctorWishActivity;

public class DoctorWishCloseClickListener implements View.OnClickListener {
    public final DoctorWishActivity activity;

    public DoctorWishCloseClickListener(DoctorWishActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
