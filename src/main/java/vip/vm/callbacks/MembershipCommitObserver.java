/*
 * Subscriber for the membership commit stream. Data errors are shown as a long toast through the
 * application context.
 */
package vip.vm.callbacks;

import android.widget.Toast;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.vip.vm.MembershipCommitVM;

import app.util.ToastUtil;

public final class MembershipCommitObserver extends BaseDataObserver {

    @Override
    public void onDataError(DataException e) {
        ToastUtil.showToast(BaseApplicationLib.getInstance(), e.getMessage(), Toast.LENGTH_LONG);

    }

    @Override
    public void onNext(Object o) {
        // The cast requires the emitted item to be a MembershipCommitVM, the type
        // MembershipCommitCombiner returns.
        MembershipCommitVM viewmodel = (MembershipCommitVM) o;


    }
}
