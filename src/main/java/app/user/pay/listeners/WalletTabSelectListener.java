/*
 * Tapping a tab on the wallet's TopTab switches walletPager to that page, passing false for smooth
 * scrolling so the page jumps directly.
 */
package app.user.pay.listeners;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.user.ui.pay.DoctorWalletActivity;

public class WalletTabSelectListener implements TopTab.OnItemClickListener {

    public final DoctorWalletActivity activity;

    public WalletTabSelectListener(DoctorWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        activity.walletPager.setCurrentItem(position, false);
    }
}
