/*
 * Drives the membership commit screen from a MembershipCommitVM: commit launches payment with the
 * view model's order result when isSubmitting is true and otherwise shows a toast, and share opens
 * the view model's agreement URL.
 */
package app.vip.bridge;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.base.tools.AppUtils;
import app.bind.search.listener.SearchFragmentCallback;

import app.util.ToastUtil;
import app.payment.PaymentLauncher;

import com.calvera.vip.R;
import com.calvera.vip.vm.MembershipCommitVM;

public class MembershipCommitPresenter extends SearchFragmentCallback {

    public MembershipCommitPresenter(Fragment f) {
        super(f);
    }

    public void commit(Context context, MembershipCommitVM vm) {
        if (vm.isSubmitting.get()) {
            PaymentLauncher.launchPayment(vm.orderResult, "yancheng", null);
        } else {
            // The hint string is formatted with the view model's title; length 1 is the same value
            // as Toast.LENGTH_LONG.
            ToastUtil.show(context, String.format(context.getString(R.string.vip_commit_agreement_hint), vm.title.getValue()), 1);
        }
    }

    public void share(Context context, MembershipCommitVM vm) {
        AppUtils.openHtml(context, vm.agreementUrl, "");
    }
}
