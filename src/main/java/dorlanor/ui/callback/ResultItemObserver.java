/*
 * Observer for an action on one item in the result list. Any emitted value, true or false, takes
 * the success path: the result list is reloaded and the apply-success message is shown for that
 * item. A data error shows the message and closes the progress dialog.
 */
package dorlanor.ui.callback;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.dorlanor.activity.DorlanorListResultActivity;
import com.calvera.dorlanor.vm.DorlanorItemVm;

public class ResultItemObserver extends BaseDataObserver {
    public final DorlanorItemVm itemVm;
    public final DorlanorListResultActivity activity;

    public ResultItemObserver(DorlanorListResultActivity activity, DorlanorItemVm itemVm) {
        this.activity = activity;
        this.itemVm = itemVm;
    }

    @Override
    public void onDataError(DataException e) {
        DorlanorListResultActivity.showMessage(activity, e.getMsg());
        activity.dismissProgressDialog();
    }

    @Override
    public void onNext(Object o) {
        Boolean result = (Boolean) o;
        DorlanorListResultActivity.reloadData(activity);
        activity.showApplySuccess(itemVm);
    }
}
