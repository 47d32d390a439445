/*
 * Subscriber for the VIP intro stream. A DataException reaching onDataError, such as the one for
 * an empty URL, is shown as a long toast.
 */
package vip.vm.callbacks;

import android.widget.Toast;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.vip.vm.VipIntroVM;

import app.util.ToastUtil;

public final class VipIntroObserver extends BaseDataObserver {
    @Override
    public void onDataError(DataException e) {
        ToastUtil.showToast(BaseApplicationLib.getInstance(), e.getMessage(), Toast.LENGTH_LONG);
    }

    @Override
    public void onNext(Object o) {
        // The cast requires a VipIntroVM item. The URL was already posted by VipIntroCombiner.
        VipIntroVM viewmodel = (VipIntroVM) o;
    }
}
