/*
 * Receives a Boolean from a repository call and stores it in the list view model's showFreeStatus
 * field. A data error shows its message through showOrderError instead. The raw emitted object is
 * cast to Boolean, so any other type would throw.
 */
package dorlanor.ui.callback;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.dorlanor.activity.DorlanorListActivity;

public class FreeStatusObserver extends BaseDataObserver {

    public final DorlanorListActivity activity;

    public FreeStatusObserver(DorlanorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataError(DataException e) {
        DorlanorListActivity.showOrderError(activity, e.getMsg());
    }

    @Override
    public void onNext(Object o) {
        Boolean hasFreeLesson = (Boolean) o;
        activity.viewModel.showFreeStatus.set(hasFreeLesson);
    }
}
