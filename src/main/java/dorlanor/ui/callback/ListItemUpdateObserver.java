/*
 * Observer for an action on one list item. Any emitted value, true or false, takes the success
 * path: the list is reloaded and the apply-success message is shown for that item. A data error
 * shows the message and closes the progress dialog.
 */
package dorlanor.ui.callback;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.dorlanor.activity.DorlanorListActivity;
import com.calvera.dorlanor.vm.DorlanorItemVm;

public class ListItemUpdateObserver extends BaseDataObserver {
    public final DorlanorItemVm itemVm;
    public final DorlanorListActivity activity;

    public ListItemUpdateObserver(DorlanorListActivity activity, DorlanorItemVm itemVm) {
        this.activity = activity;
        this.itemVm = itemVm;
    }

    @Override
    public void onDataError(DataException e) {
        DorlanorListActivity.showCancelError(activity, e.getMsg());
        activity.dismissProgressDialog();
    }

    @Override
    public void onNext(Object o) {
        Boolean result = (Boolean) o;
        DorlanorListActivity.reloadData(activity);
        activity.showApplySuccess(itemVm);
    }
}
