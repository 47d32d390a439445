/*
 * Subscriber for the membership intro stream. A DataException that reaches onDataError, such as
 * the one for an empty URL, is shown as a long toast.
 */
package vip.vm.callbacks;

import android.widget.Toast;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.vip.vm.MembershipIntroVM;

import app.util.ToastUtil;

public final class MembershipIntroObserver extends BaseDataObserver {
    @Override
    public void onDataError(DataException e) {
        ToastUtil.showToast(BaseApplicationLib.getInstance(), e.getMessage(), Toast.LENGTH_LONG);
    }

    @Override
    public void onNext(Object o) {
        // The cast requires a MembershipIntroVM item. The URL was already posted by
        // MembershipIntroCombiner.
        MembershipIntroVM viewmodel = (MembershipIntroVM) o;

    }
}
