/*
 * Handles the remove-from-favorites response. Failure toasts the server message. Success with
 * result code "0" deselects the favorite button and shows a short toast; other codes change
 * nothing.
 */
package doctor.ui.callback;

import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.doctor.ui.DoctorDetailActivity;

public class DoctorUnfavoriteListener extends NetResponseListener {

    private final DoctorDetailActivity activity;

    public DoctorUnfavoriteListener(DoctorDetailActivity activity) {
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
            // Only the button's selected state is cleared; activity.favorite keeps its old value.
            activity.favoriteButton.setSelected(false);
            Toast.makeText(activity, "取消收藏", Toast.LENGTH_SHORT)
                 .show();
        }
    }
}
