/*
 * Applies a paged exam-list response to the fragment. It copies the page number and last-page
 * flag, ends the list's loading state, and then appends records for later pages or replaces the
 * list for page 1. On failure it ends the refresh and shows the server message as a toast.
 */
package exam.online.main.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.exam.model.entity.OfflineEvveVanRecord;
import com.calvera.exam.online.fragment.OnlineExamMainFragment;

import app.core.base.util.json.JsonUtils;

/**
 * 获取在线考试列表回调监听
 *
 */

public class OnlineExamPageListener extends NetResponseListener {

    public final OnlineExamMainFragment fragment;

    public OnlineExamPageListener(OnlineExamMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        JsonUtils.toJson(resultO.getData());
        PaginationO paginationO = resultO.getObject(PaginationO.class);
        fragment.pageNo = paginationO.getPageNo();
        fragment.canLoadMore = !paginationO.isLastPage();
        fragment.recyclerView.finishLoading(fragment.canLoadMore);
        fragment.records = paginationO.getList(OfflineEvveVanRecord.class);
        // A screen stopped since the request has dropped its adapter; its next start loads page 1 again.
        if (fragment.records != null && fragment.adapter != null) {
            // Page 1 replaces the data, so a refresh drops earlier pages. Any later page, for
            // example 3, is appended.
            if (fragment.pageNo > 1) {
                fragment.adapter.addData(fragment.records);
            } else {
                fragment.adapter.setData(fragment.records);
            }
        }
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        fragment.recyclerView.finishRefresh();
        fragment.showToast(resultO.getMessage());
    }
}
