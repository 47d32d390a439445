/*
 * Shows a paged list of posts for one group on top of the data-page base fragment, which calls
 * these hooks for the URL, the query, the adapter and list parsing. The query is limited to
 * groupId, filtered by title when a keyword is given, and ordered by sortMode. setSortMode stores
 * the mode and refreshes the list. A tapped post opens PostActivity with its id.
 */
package com.calvera.group.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.core.group.PostApiUrls;

import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.group.adapter.PostAdapterRec;
import com.calvera.group.model.entity.Post;
import com.calvera.group.model.qo.GroupQO;
import com.calvera.group.model.qo.PostQO;
import com.calvera.group.ui.PostActivity;

import java.util.List;

public class BaseGroupDetailFragment extends BaseDataPageViewFragment<Post> {

    public String groupId;

    /**
     * Defaults to newest-first, one of the two codes that buildQuery checks.
     */
    public int sortMode = 694408;

    @Override
    public void onItemClick(int pos, Post item) {
        openPost(item);
    }

    @Override
    public String getApiUrl() {
        return PostApiUrls.queryListApiUrl;
    }

    public void setSortMode(int sortMode) {
        this.sortMode = sortMode;
        refreshList();
    }

    @Override
    public BaseQO buildQuery(String keyword) {
        PostQO postQO = new PostQO();
        // An empty keyword adds no title filter; otherwise the title is matched with like.
        if (!TextUtils.isEmpty(keyword)) {
            postQO.setTitle(keyword);
            postQO.setTitleLike(true);
        }
        GroupQO groupQO = new GroupQO();
        groupQO.setId(groupId);
        postQO.setGroupQO(groupQO);
        // Asks for images and group data to be fetched with each post.
        postQO.setFetchImages(true);
        postQO.setFetchGroup(true);
        // 694408: newest posts first, 11110535: latest replies first
        if (sortMode == 694408) {
            postQO.setOrderByCreateDate(BaseQO.ORDER_DESC);
            postQO.setOrderByLastReplyDate(0);
        } else if (sortMode == 11110535) {
            postQO.setOrderByCreateDate(0);
            postQO.setOrderByLastReplyDate(BaseQO.ORDER_DESC);
        }
        // For any other sortMode neither order setter runs, so both orderings keep PostQO's own
        // values.
        return postQO;
    }

    @NonNull
    @Override
    public IAdapter<Post> createAdapter() {
        // Reuses an existing adapter instead of building a new one.
        if (adapter == null) {
            adapter = new PostAdapterRec(getContext());
        }
        return (IAdapter<Post>) adapter;
    }

    @Override
    public List<Post> parseList(PaginationO page) {
        return page.getList(Post.class);
    }

    public void openPost(Post post) {
        Intent intent = new Intent(context, PostActivity.class);
        intent.putExtra("post_id", post.getId());
        startActivity(intent);
    }
}
