/*
 * Watches a loading flag for the membership me page, casting each value to Boolean and skipping
 * null; the fragment given to the constructor is not stored.
 */
package app.vip.observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calvera.vip.ui.MembershipMeFragment;

public class MembershipMeLoadingObserver implements Observer {

    public MembershipMeLoadingObserver(MembershipMeFragment f) {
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
