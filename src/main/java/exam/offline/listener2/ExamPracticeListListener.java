/*
 * Handles the response to a practice-list request for the exam main fragment. On failure it resets
 * the refresh header and shows the server message. On success it reads the pagination object,
 * updates the fragment's page state and fills its list adapter.
 */
package exam.offline.listener2;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.exam.model.entity.Practice;
import com.calvera.exam.offline.fragment.ExamMainFragment;

import java.util.List;

public class ExamPracticeListListener extends NetResponseListener {
    public final ExamMainFragment fragment;

    public ExamPracticeListListener(ExamMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(JSONResultO result) {
        ExamMainFragment.refreshHeader(fragment);
        fragment.showToast(result.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO result) {
        List<Practice> practices;
        PaginationO paginationO = result.getObject(PaginationO.class);
        // pageNo comes from the response, so the next pull-up asks for this page plus one, and a
        // page-1 response replaces the list below.
        fragment.pageNo = paginationO.getPageNo();
        fragment.hasMoreData = !paginationO.isLastPage();
        fragment.finishRefreshing();
        practices = paginationO.getList(Practice.class);
        // later pages are appended, the first page replaces the list
        if (fragment.pageNo > 1) {
            fragment.listAdapter.addItems(practices);
        } else {
            fragment.listAdapter.setItems(practices);
        }
    }
}
