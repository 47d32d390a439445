/*
 * Writes a Double result from a request pipeline into an ObservableDouble, and shows the error
 * message as a toast on failure.
 */
package app.paper.request;

import androidx.databinding.ObservableDouble;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;

import app.util.ToastUtil;

public final class DoubleDataObserver extends BaseDataObserver {

    public final ObservableDouble observable;

    public DoubleDataObserver(ObservableDouble observableDouble) {
        this.observable = observableDouble;
    }

    @Override
    public void onDataError(DataException dataException) {
        ToastUtil.showToast(BaseApplicationLib.getInstance(), dataException.getMessage(), 1);
    }

    @Override
    public void onNext(Object data) {
        // Expects the Double produced by DoubleResultParser; set notifies views bound to the
        // observable.
        Double cost = (Double) data;
        observable.set(cost);
    }
}
