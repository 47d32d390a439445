/*
 * Subscriber that delivers a single business order into the LiveData given at construction. Data
 * errors show a long toast and leave the LiveData untouched.
 */
package vip.vm.callbacks;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;

import app.util.ToastUtil;

public final class SingleOrderObserver extends BaseDataObserver {
    public final MutableLiveData liveData;

    public SingleOrderObserver(MutableLiveData orderLiveData) {
        liveData = orderLiveData;
    }

    @Override
    public void onDataError(DataException e) {
        ToastUtil.showToast(BaseApplicationLib.getInstance(), e.getMessage(), Toast.LENGTH_LONG);
    }

    @Override
    public void onNext(Object o) {
        SingleBusinessOrderDTO dto = (SingleBusinessOrderDTO) o;
        // setValue must be called on the main thread, so items must be observed there. The raw
        // MutableLiveData takes the DTO without any type check.
        liveData.setValue(dto);
    }
}
