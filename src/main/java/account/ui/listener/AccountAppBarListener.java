package account.ui.listener;

import app.lib.common.util.LoadingDialogs;

import com.calvera.home.ui.account.AccountFragment;
import com.google.android.material.appbar.AppBarLayout;

public class AccountAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Despite its name, true means the collapsed state has been applied.
     */
    public boolean expanded;
    public final AccountFragment fragment;

    public AccountAppBarListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Switches once the bar has scrolled past a third of its height, e.g. an offset below -100
        // for a 300 px bar.
        if (verticalOffset < -appBarLayout.getHeight() / 3) {
            // The flag makes each state apply once per crossing, not on every offset event.
            if (!expanded) {
                LoadingDialogs.applyCollapsedState(fragment.getActivity());
                expanded = !expanded;
            }
        } else {
            if (expanded) {
                LoadingDialogs.applyExpandedState(fragment.getActivity());
                expanded = !expanded;
            }
        }
    }

}
