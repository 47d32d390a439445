/*
 * Merges a page of group search results into the fragment. Pages after the first are appended to
 * the adapter, while page 1 replaces the list. On both success and failure, hasMore is set before
 * finishLoading, so the fragment sees the new flag.
 */
package group.ui.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.group.model.entity.Group;
import com.calvera.group.ui.GroupSearchFragment;

import java.util.ArrayList;
import java.util.List;

public class GroupSearchResultCallback extends NetResponseListener {

    public final GroupSearchFragment fragment;

    public GroupSearchResultCallback(GroupSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        // A failed request stops further paging.
        fragment.hasMore = false;
        fragment.finishLoading();
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        PaginationO pagination = jsonResultO.getObject(PaginationO.class);
        List list = pagination.getList(Group.class);
        // The fragment's current pageNo decides the branch: 2 or more appends, 1 or less rebuilds
        // groupList.
        if (fragment.pageNo > 1) {
            // 追加下一页
            fragment.groupAdapter.appendData(list);
        } else {
            // A new list is built and handed to the adapter, so the old page's data is dropped.
            fragment.groupList = new ArrayList<>();
            fragment.groupList.addAll(list);
            fragment.groupAdapter.setData(fragment.groupList);
        }
        fragment.hasMore = !pagination.isLastPage();
        fragment.finishLoading();
    }
}
