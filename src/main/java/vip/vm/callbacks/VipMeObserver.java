package vip.vm.callbacks;

import android.widget.Toast;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.vip.vm.VipMeVM;

import app.util.ToastUtil;

/**
 * Observer for the VIP "me" stream. On error it shows a toast and ends the loading state.
 */
public final class VipMeObserver extends BaseDataObserver {

    public final VipMeVM vm;

    public VipMeObserver(VipMeVM vipMeVM) {
        vm = vipMeVM;
    }

    @Override
    public void onDataError(DataException e) {
        ToastUtil.showToast(BaseApplicationLib.getInstance(), e.getMessage(), Toast.LENGTH_LONG);

        // Without this reset a failed load would leave the loading indicator on.
        vm.loadingState.postValue(false);
    }

    @Override
    public void onNext(Object o) {
        VipMeVM viewmodel = (VipMeVM) o;




    }
}
