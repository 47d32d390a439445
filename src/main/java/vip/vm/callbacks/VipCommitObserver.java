/*
 * Subscriber for the VIP commit stream. Data errors are shown as a long toast through the
 * application context.
 */
package vip.vm.callbacks;

import android.widget.Toast;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.vip.vm.VipCommitVM;

import app.util.ToastUtil;

public final class VipCommitObserver extends BaseDataObserver {

    @Override
    public void onDataError(DataException e) {
        ToastUtil.showToast(BaseApplicationLib.getInstance(), e.getMessage(), Toast.LENGTH_LONG);

    }

    @Override
    public void onNext(Object o) {
        // The cast requires the emitted item to be a VipCommitVM, the type VipCommitCombiner
        // returns.
        VipCommitVM viewmodel = (VipCommitVM) o;

    }
}
