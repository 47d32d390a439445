/*
 * Applies one page of authorization application records to ApplyRecordListActivity. The page
 * number and more-data flag are copied from the pagination before the rows, and refresh labels are
 * updated, all before the list is touched.
 */
package doctor.ui.callback;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.user.entity.MedicalWorkerAuthApplyRecord;
import com.calvera.doctor.ui.ApplyRecordListActivity;

import java.util.List;

public class ApplyRecordListLoadListener extends NetResponseListener {
    public final ApplyRecordListActivity activity;

    public ApplyRecordListLoadListener(ApplyRecordListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        PaginationO pagination = resultO.getObject(PaginationO.class);
        this.activity.pageNo = pagination.getPageNo();
        this.activity.hasMoreData = !pagination.isLastPage();
        this.activity.updateRefreshLabels();
        List<MedicalWorkerAuthApplyRecord> list = pagination.getList(MedicalWorkerAuthApplyRecord.class);
        // An empty or missing list leaves the adapter as it was. Page 1 replaces the rows, and any
        // later page appends to them.
        if (list != null && list.size() > 0) {
            if (this.activity.pageNo > 1) {
                this.activity.adapter.addItems(list);
            } else {
                this.activity.adapter.setItems(list);
            }
        }
    }
    @Override
    public void onFailed(JSONResultO resultO) {
        // Failure only tells the list view there is no more data; pageNo and the adapter rows are
        // left unchanged.
        this.activity.pullRefreshListView.setHasMoreData(false);
    }
}
