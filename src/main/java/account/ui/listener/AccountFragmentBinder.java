/*
 * Keeps an AccountFragment reference as a FloatViewCallback and declares no methods of its own.
 */
package account.ui.listener;

import app.ui.share.callback.FloatViewCallback;

import com.calvera.home.ui.account.AccountFragment;

public class AccountFragmentBinder implements FloatViewCallback {

    public final AccountFragment fragment;

    public AccountFragmentBinder(AccountFragment fragment) {
        this.fragment = fragment;
    }
}
