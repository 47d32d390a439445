/*
 * Applies one page of alliance auth records to TechIdfRecordListActivity: success updates the page
 * number and more-data flag, refreshes the list state, then fills or extends the adapter; failure
 * only marks that no more data can be loaded.
 */
package app.knowledge.alliance.ui;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.knowledge.alliance.model.entity.AllianceAuthRecord;
import com.calvera.knowledge.alliance.ui.activity.TechIdfRecordListActivity;

import java.util.List;

public class AuthRecordListListener extends NetResponseListener {

    public final TechIdfRecordListActivity activity;

    public AuthRecordListListener(TechIdfRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        activity.refreshListView.setHasMoreData(false);
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        PaginationO paginationO = jsonResultO.getObject(PaginationO.class);

        activity.pageNo = paginationO.getPageNo();
        // hasMoreData is the inverse of isLastPage, and updateRefreshState runs before the empty
        // check so the refresh view is updated even when the page brings no items.
        activity.hasMoreData = paginationO.isLastPage() ? false : true;
        activity.updateRefreshState();
        // 填数据
        List<AllianceAuthRecord> list = paginationO.getList(AllianceAuthRecord.class);
        if (list == null || list.size() <= 0) {
            return;
        }
        // pageNo 1 or lower replaces the adapter's list; pageNo 3, for example, appends to the
        // items already loaded.
        if (activity.pageNo > 1) {
            // 追加数据
            activity.adapter.addList(list);
        } else {
            // 填充数据
            activity.adapter.setList(list);
        }
    }
}
