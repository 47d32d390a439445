/*
 * Drives the VIP commit screen from a VipCommitVM: share opens the view model's agreement URL, and
 * commit launches payment when isSubmitting is true or else shows a toast built from the title.
 */
package app.vip.bridge;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.base.tools.AppUtils;
import app.bind.search.listener.SearchFragmentCallback;

import app.util.ToastUtil;
import app.payment.PaymentLauncher;

import com.calvera.vip.R;
import com.calvera.vip.vm.VipCommitVM;

public class VipCommitPresenter extends SearchFragmentCallback {

    public VipCommitPresenter(Fragment f) {
        super(f);
    }

    public void share(Context context, VipCommitVM vm) {
        AppUtils.openHtml(context, vm.agreementUrl, "");
    }

    public void commit(Context context, VipCommitVM vm) {
        if (vm.isSubmitting.get()) {
            // Unlike the membership presenter, which passes null here, this passes the current
            // error message value as the third argument.
            PaymentLauncher.launchPayment(vm.orderResult, "calvera", vm.errorMessage.getValue());
        } else {
            ToastUtil.show(context, String.format(context.getString(R.string.vip_commit_agreement_hint), vm.title.getValue()), 1);
        }
    }
}
