/*
 * Receives an order DTO from a request pipeline and publishes it through a MediatorLiveData. On
 * failure it toasts the message and leaves the live data unchanged.
 */
package app.paper.request;

import androidx.lifecycle.MediatorLiveData;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;

import app.util.ToastUtil;

public final class SingleBusinessOrderObserver extends BaseDataObserver {

    public final MediatorLiveData<SingleBusinessOrderDTO> liveData;

    public SingleBusinessOrderObserver(MediatorLiveData<SingleBusinessOrderDTO> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onDataError(DataException dataException) {
        ToastUtil.showToast(BaseApplicationLib.getInstance(), dataException.getMessage(), 1);
    }

    @Override
    public void onNext(Object data) {
        SingleBusinessOrderDTO orderDTO = (SingleBusinessOrderDTO) data;
        // Expects the DTO produced by SingleBusinessOrderParser; setValue requires the main
        // thread, so the pipeline must observe on it first.
        liveData.setValue(orderDTO);
    }
}
