/*
 * Receives the VIP me loading flag, casting it to Boolean and ignoring null; the fragment argument
 * is dropped, so the observer holds no reference to it.
 */
package app.vip.observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calvera.vip.ui.VipMeFragment;

public class VipMeLoadingObserver implements Observer {

    public VipMeLoadingObserver(VipMeFragment f) {
    }

    @Override
    public void onChanged(@Nullable Object o) {
        Boolean loading = (Boolean) o;
        if (loading != null) {
            // Neither state triggers any action.
            if (loading) {
            } else {
            }
        }
    }
}
