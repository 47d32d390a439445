/*
 * Handles each page response for the point bill list of AccountPointBillActivity. Page 1 replaces
 * the adapter's contents with a new list, later pages append, and the last-page flag sets
 * hasMoreData. Both outcomes end the refresh indicator, and a failure stops further paging.
 */
package user.pay.point.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.point.entity.PointTrade;
import com.calvera.user.ui.pay.point.AccountPointBillActivity;

import java.util.ArrayList;
import java.util.List;

public class PointBillDataListener extends NetResponseListener {

    public final AccountPointBillActivity activity;

    public PointBillDataListener(AccountPointBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        activity.hasMoreData = false;
        activity.finishRefresh();
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        PaginationO pagination = resultO.getObject(PaginationO.class);
        List<PointTrade> pageData = pagination.getList(PointTrade.class);
        // A null page list is treated as empty, so an empty first page still clears the adapter.
        pageData = pageData == null ? new ArrayList<PointTrade>() : pageData;
        // Branches on the activity's pageNo, so that field must hold the page this response
        // belongs to when it arrives.
        if (activity.pageNo > 1) {
            activity.billAdapter.addItems(pageData);
        } else {
            activity.bills = new ArrayList<>();
            activity.bills.addAll(pageData);
            activity.billAdapter.setItems(activity.bills);
        }
        activity.hasMoreData = !pagination.isLastPage();
        activity.finishRefresh();
    }
}
