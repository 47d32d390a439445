/*
 * Switches the hosting fragment's activity between collapsed and expanded styling as the
 * AppBarLayout scrolls. It calls the matching LoadingDialogs method once each time the offset
 * crosses a third of the bar's height, not on every offset event.
 */
package account.ui.listener;

import app.lib.common.util.LoadingDialogs;

import com.calvera.home.ui.account.AccountFragment;
import com.google.android.material.appbar.AppBarLayout;

public class AccountAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * True while the collapsed state is applied.
     */
    public boolean collapsed;
    public final AccountFragment fragment;

    public AccountAppBarListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when fully expanded and grows more negative while collapsing; with a
        // height of 300 the threshold is -100, so -120 collapses and -80 expands.
        if (verticalOffset < -appBarLayout.getHeight() / 3) {
            if (!collapsed) {
                LoadingDialogs.applyCollapsedState(fragment.getActivity());
                // Flipping the flag only on a crossing keeps repeated scroll events from
                // reapplying the same state.
                collapsed = !collapsed;
            }
        } else {
            if (collapsed) {
                LoadingDialogs.applyExpandedState(fragment.getActivity());
                collapsed = !collapsed;
            }
        }
    }

}
