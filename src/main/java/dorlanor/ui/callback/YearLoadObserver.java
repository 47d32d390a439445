/*
 * Stores the year of a server Date in the list view model's currentYear. Date.getYear counts from
 * 1900, so adding 1900 gives the calendar year; for example, 117 becomes 2017. A data error is
 * shown through showApplyError.
 */
package dorlanor.ui.callback;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.dorlanor.activity.DorlanorListActivity;

import java.util.Date;

public class YearLoadObserver extends BaseDataObserver {

    public final DorlanorListActivity activity;

    public YearLoadObserver(DorlanorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataError(DataException e) {
        DorlanorListActivity.showApplyError(activity, e.getMsg());
    }

    @Override
    public void onNext(Object o) {
        Date date = (Date) o;
        activity.viewModel.currentYear.set(date.getYear() + 1900);
    }
}
