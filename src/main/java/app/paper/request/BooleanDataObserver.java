/*
 * Feeds a Boolean result from a request pipeline into a MediatorLiveData, and shows the server's
 * error message as a toast on failure.
 */
package app.paper.request;

import androidx.lifecycle.MediatorLiveData;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;

import app.util.ToastUtil;

public final class BooleanDataObserver extends BaseDataObserver {

    public final MediatorLiveData<Boolean> liveData;

    public BooleanDataObserver(MediatorLiveData<Boolean> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onDataError(DataException dataException) {
        // Only a toast is shown here; liveData gets no value on failure.
        ToastUtil.showToast(BaseApplicationLib.getInstance(), dataException.getMessage(), 1);
    }

    @Override
    public void onNext(Object data) {
        Boolean booleanData = (Boolean) data;
        // setValue must run on the main thread, so the pipeline needs to observe on it before
        // subscribing this observer.
        liveData.setValue(booleanData);
    }
}
