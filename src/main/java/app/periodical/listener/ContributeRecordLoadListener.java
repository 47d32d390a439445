/*
 * Network callback for pages of contribution records. Both outcomes end the pull-to-refresh state.
 * A success also records the returned page number and whether more pages follow, then replaces the
 * list for page one or appends to it for later pages.
 */
package app.periodical.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.contribution.model.entity.Contribution;
import com.calvera.periodical.activity.ContributeRecodeActivity;

public class ContributeRecordLoadListener extends NetResponseListener {
    public final ContributeRecodeActivity activity;

    public ContributeRecordLoadListener(ContributeRecodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        ContributeRecodeActivity.finishRefresh(this.activity);
        this.activity.showToast(jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        PaginationO pagination = jsonResultO.getObject(PaginationO.class);
        this.activity.pageNo = pagination.getPageNo();
        // hasMore is the inverse of the server's last-page flag and is set before the list check,
        // so an empty page still updates it.
        this.activity.hasMore = !pagination.isLastPage();
        ContributeRecodeActivity.finishRefresh(this.activity);
        this.activity.contributions = pagination.getList(Contribution.class);
        // A null or empty list leaves the adapter's current rows as they are.
        if (this.activity.contributions != null && this.activity.contributions.size() > 0) {
            // Page 1 replaces the adapter's data, and any later page is appended; for example,
            // page 2's items follow page 1's.
            if (this.activity.pageNo > 1) {
                this.activity.adapter.addData(this.activity.contributions);
            } else {
                this.activity.adapter.setData(this.activity.contributions);
            }
        }

    }
}
