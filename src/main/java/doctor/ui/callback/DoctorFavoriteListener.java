/*
 * Handles the add-to-favorites response for DoctorDetailActivity. Failure toasts the server
 * message. Success selects the favorite button and toasts only when the result code is "0"; other
 * codes change nothing.
 */
package doctor.ui.callback;

import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.doctor.ui.DoctorDetailActivity;

public class DoctorFavoriteListener extends NetResponseListener {

    private final DoctorDetailActivity activity;

    public DoctorFavoriteListener(DoctorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO result) {
        Toast.makeText(activity, result.getMessage(), Toast.LENGTH_SHORT)
                                .show();
    }

    @Override
    public void onSuccess(JSONResultO result) {
        if (result != null && result.getCode()
                                    .equals("0")) {
            // Only the button's selected state changes here; activity.favorite is not updated.
            activity.favoriteButton.setSelected(true);
            Toast.makeText(activity, "收藏成功！", Toast.LENGTH_SHORT)
                 .show();
        }
    }
}
