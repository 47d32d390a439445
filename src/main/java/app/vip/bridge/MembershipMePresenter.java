/*
 * Opens the membership commit screen from the membership me page, using the fragment's canonical
 * class name as the route, in two modes: openRenew puts KEY_IS_RENEW as true in the route bundle,
 * and openCommit sends no extras.
 */
package app.vip.bridge;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.bind.search.listener.SearchFragmentCallback;

import com.calvera.vip.ui.MembershipCommitFragment;
import com.calvera.vip.vm.MembershipMeVM;

import router.RouteBuilder;
import router.Router2;

/**
 * Both actions open the commit screen only once canRenew holds true; null or false ignores the
 * tap.
 */
public class MembershipMePresenter extends SearchFragmentCallback {

    public MembershipMePresenter(Fragment f) {
        super(f);
    }

    public void openRenew(Context context, MembershipMeVM vm) {
        // The null check has to come first, because unboxing a null Boolean in the second test
        // would throw NullPointerException.
        if (vm.canRenew.getValue() != null && vm.canRenew.getValue()) {
            RouteBuilder builder = Router2.build(MembershipCommitFragment.class.getCanonicalName());
            builder.bundle.putBoolean("KEY_IS_RENEW", true);
            builder.navigate(context);
        }
    }

    public void openCommit(Context context, MembershipMeVM vm) {
        if (vm.canRenew.getValue() != null && vm.canRenew.getValue()) {
            Router2.build(MembershipCommitFragment.class.getCanonicalName()).navigate(context);
        }
    }
}
