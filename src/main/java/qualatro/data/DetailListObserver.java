/*
 * The final subscriber of the credit detail load. On success it publishes the rows and then marks
 * the load as succeeded. On a data error it shows the message as a toast and marks the load as
 * failed, leaving the previous rows.
 */
package qualatro.data;

import androidx.lifecycle.MutableLiveData;

import app.util.ToastUtil;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;

import qualatro.vm.CreditListItemVM;

import java.util.List;

/**
 * Hands the rows to the list and reports whether the load succeeded; a failure shows its message.
 */
public class DetailListObserver extends BaseDataObserver<List<CreditListItemVM>> {

    public final MutableLiveData<List<CreditListItemVM>> records;

    public final MutableLiveData<Boolean> loadSucceeded;

    /**
     * Both LiveData objects are owned by the caller and written here. setValue requires this
     * observer to run on the main thread.
     */
    public DetailListObserver(MutableLiveData<List<CreditListItemVM>> records, MutableLiveData<Boolean> loadSucceeded) {
        this.records = records;
        this.loadSucceeded = loadSucceeded;
    }

    @Override
    public void onNext(List<CreditListItemVM> items) {
        // The rows are set before the flag, so anything observing the flag can already read the
        // new rows.
        records.setValue(items);
        loadSucceeded.setValue(true);
    }

    @Override
    public void onDataError(DataException e) {
        ToastUtil.showToast(BaseApplicationLib.getInstance(), e.getMessage(), 1);
        loadSucceeded.setValue(false);
    }
}
