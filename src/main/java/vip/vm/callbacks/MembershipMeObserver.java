package vip.vm.callbacks;

import android.widget.Toast;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.vip.vm.MembershipMeVM;

import app.util.ToastUtil;

/**
 * Observer for the membership "me" stream. On error it shows a toast and clears the renew flag.
 */
public final class MembershipMeObserver extends BaseDataObserver {

    public final MembershipMeVM vm;

    public MembershipMeObserver(MembershipMeVM vipMeVM) {
        vm = vipMeVM;
    }

    @Override
    public void onDataError(DataException e) {
        ToastUtil.showToast(BaseApplicationLib.getInstance(), e.getMessage(), Toast.LENGTH_LONG);

        vm.canRenew.postValue(false);
    }

    @Override
    public void onNext(Object o) {
        MembershipMeVM viewmodel = (MembershipMeVM) o;


    }
}
