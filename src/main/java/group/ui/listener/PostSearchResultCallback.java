/*
 * Merges a page of post search results into the fragment. Pages after the first are appended to
 * the adapter, while page 1 replaces postList. A missing list is treated as empty. On success and
 * failure alike, hasMore is set before finishLoading.
 */
package group.ui.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.group.model.entity.Post;
import com.calvera.group.ui.GroupSearchFragment;

import java.util.ArrayList;
import java.util.List;

public class PostSearchResultCallback extends NetResponseListener {

    public final GroupSearchFragment fragment;

    public PostSearchResultCallback(GroupSearchFragment fragment) {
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
        List list = pagination.getList(Post.class);
        // A null list becomes empty, so both the append and the rebuild branch get a real list.
        if (list == null) {
            list = new ArrayList<>();
        }
        // pageNo 2 or more appends; 1 or less rebuilds the list from this page alone.
        if (fragment.pageNo > 1) {
            // 追加下一页
            fragment.postAdapter.appendData(list);
        } else {
            fragment.postList = new ArrayList<>();
            fragment.postList.addAll(list);
            fragment.postAdapter.setData(fragment.postList);
        }
        // hasMore stays true until the server marks the last page.
        fragment.hasMore = !pagination.isLastPage();
        fragment.finishLoading();
    }
}
